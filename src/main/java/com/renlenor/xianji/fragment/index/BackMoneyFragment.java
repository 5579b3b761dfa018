/*
 * Shows the current loan's repayment details: the amount, period count, cash-out time and state,
 * plus the per-period list and links for the agreement, messages, early repayment and calendar
 * reminders. initUI checks authorization and asks RepayDetailPresenter for details when the user
 * status is "4"; otherwise it switches MainActivity to its first fragment. setUIData is the view
 * callback that stores the result in repayDetailBean and fills the views. Pull-down refresh,
 * un-hiding, and an OK result for REQUEST_BACK_MONEY all rerun initUI. The click handlers and
 * calendar code read repayDetailBean, which is null until the first setUIData.
 */
package com.renlenor.xianji.fragment.index;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.AdvanceRepaymentConfigActivity;
import com.renlenor.xianji.activity.index.MessageListActivity;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.adapter.RepaymentDetailListAdapter;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.RepayDetailBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.constants.ConstantsDatas;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IGetNewMsgListener;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.listeners.PermissionManager;
import com.renlenor.xianji.mvp.presenter.RepayDetailPresenter;
import com.renlenor.xianji.mvp.view.IRepaymentDetailView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.CalendarUtils;
import com.renlenor.xianji.utils.DateToolsUtils;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.LogUtil;
import utils.MySharedData;

import view.MyListView;

/**
 * 包名: com.renlenor.xianji.fragment.index
 */
public class BackMoneyFragment extends ParentFragment implements IRepaymentDetailView, IGetNewMsgListener {

    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_time_data)
    TextView tvTimeData;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.lv_histroy_detail)
    MyListView lvHistroyDetail;
    /**
     * Pull-down reruns initUI. Both setUIData and the non-loading branches of initUI call
     * onRefreshComplete to stop the spinner.
     */
    @Bind(R.id.sc_refresh_push)//添加的scrollView
    PullToRefreshScrollView scRefreshPush;
    @Bind(R.id.tv_jiehu_agreement)
    TextView tvJiehuAgreement;
    @Bind(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.tv_go_to_set)
    TextView tvGoToSet;

    /**
     * Null until setUIData first runs; the agreement link and prepayment button check it before
     * use.
     */
    RepayDetailBean repayDetailBean;//还款data
    RepayDetailPresenter presenter;
    PermissionManager permissionManager;
    PopupWindowManager popupWindowManager;
    WindowManager windowManager;

    private WindowManager.LayoutParams windowManagerParams;

    /**
     * Self-reference set in onCreate, which runs before onCreateView, so it is non-null when
     * onCreateView builds the managers through it.
     */
    BackMoneyFragment context;

    /**
     * Passed to startActivityForResult when opening the agreement web page.
     */
    private int REQUEST_JIEKUANGXIEYI = 10;
    private int REQUEST_MESSAGE = 12;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // resolved against container.
        View view = inflater.inflate(R.layout.fragment_also_money, null);
        // Binding must come before initUI and setOnRefreshListener, which touch scRefreshPush and
        // other bound views.
        ButterKnife.bind(this, view);
        presenter = new RepayDetailPresenter(context.getActivity(), this);
        permissionManager = new PermissionManager(context.getActivity());
        popupWindowManager = new PopupWindowManager(context.getActivity());
        showLoading();
        initUI();
        setOnRefreshListener();
        // Assumes the host activity is a MainActivity; any other host throws ClassCastException
        // here.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.getNewsMsgs();
        return view;
    }

    /**
     * 请求接口
     */
    private void initUI() {
        showLoading();
        // Work runs only after ApplicationStateManager confirms the user. A user status of "4"
        // loads details; any other status leaves this screen by switching MainActivity to its
        // first fragment.
        ApplicationStateManager.isAuthorized(context.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                if (userBean.getBody().getUserStat().equals("4")) {
                    presenter.getDetail(userBean.getBody().getTaskId(), userBean.getBody().getUserId());
                } else {
                    // The spinner and loading view are stopped here because no presenter call
                    // follows to end them.
                    if (scRefreshPush.isRefreshing()) {
                        scRefreshPush.onRefreshComplete();
                    }
                    hideLoading();
                    MainActivity mainActivity = (MainActivity) context.getActivity();
                    mainActivity.setMainOneFragment();
                }
            }

            @Override
            public void onError() {
                // Ends both the spinner and the loading view so a failed check does not leave the
                // screen blocked.
                scRefreshPush.onRefreshComplete();
                hideLoading();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field set in onCreateView, following the view's lifecycle rather than
        // the fragment's.
        ButterKnife.unbind(this);
    }

    /**
     * Values of the isCalendar flag; NO_INSERT, "0", means the calendar link is not offered.
     */
    static String INSERT = "1";
    static String NO_INSERT = "0";

    /**
     * Stores the result and fills the screen. A new adapter is built on each call, so a reload
     * replaces the period list rather than appending to it.
     */
    @Override
    public void setUIData(RepayDetailBean bean) {
        if (scRefreshPush.isRefreshing()) {
            scRefreshPush.onRefreshComplete();
        }
        this.repayDetailBean = bean;

        // isCalendar "0" hides the add-to-calendar link. Any other value shows it, after which
        // selectCalendar hides it again if the periods are already in the calendar.
        if (bean.getBody().getIsCalendar().equals(NO_INSERT)) {
            tvGoToSet.setVisibility(View.GONE);
        } else {
            tvGoToSet.setVisibility(View.VISIBLE);
            selectCalendar(bean);
        }
        //判断任务状态
        if (bean.getBody().getTaskStat().equals("7A")) {
            // Task state "7A" disables early repayment and every other state enables it, so the
            // button follows the latest load.
            btnPrepayment.setEnabled(false);
        } else {
            btnPrepayment.setEnabled(true);
        }

        allRepament.setText(bean.getBody().getAllRepayment());

        // For example, sumAmount 3000 and periodNum 6 give "3000元" and "分6期还清".
        tvMoney.setText(bean.getBody().getSumAmount() + "元");
        tvTime.setText("分" + bean.getBody().getPeriodNum() + "期还清");
        tvTimeData.setText(bean.getBody().getCashTime());
        // ConstantsDatas maps the raw task state code to its display text.
        tvState.setText(ConstantsDatas.getStateStr(bean.getBody().getTaskStat()));
        RepaymentDetailListAdapter adapter = new RepaymentDetailListAdapter(context.getActivity(), bean.getBody().getList(), bean.getBody().getTaskId(), ((MainActivity) getActivity()));
        lvHistroyDetail.setAdapter(adapter);
    }

    ;

    /**
     * 有日历不并未添加
     */
    void selectCalendar(final RepayDetailBean bean) {
        // Collects every period's accountNum; an empty period list yields a zero-length array.
        final String accountNums[] = new String[bean.getBody().getList().size()];
        for (int i = 0; i < bean.getBody().getList().size(); i++) {
            accountNums[i] = bean.getBody().getList().get(i).getAccountNum();
        }
        // Uses the same request code 11 and permission pair as addCalendar. Results are delivered
        // by forwarding onRequestPermissionsResult to permissionManager.
        permissionManager.requestPermission(11, permiss, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {
                // The link is hidden only when CalendarUtils reports these account numbers as
                // already present. If the permission is refused, it stays visible.
                if (CalendarUtils.selectCalendarIsChecked(getActivity(), accountNums)) {
                    tvGoToSet.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onPermissionError(int requestCode) {
                return true;
            }
        });
    }


    /**
     * 下拉刷新时重新请求数据
     */
    void setOnRefreshListener() {
        // Only pull-down is handled, and it reruns initUI; pull-up does nothing.
        scRefreshPush.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    //fragment刷新页面数据
    public void onRefreshUI() {
        // Reloads in the same way as a pull-down.
        initUI();
    }

    //隐藏的更新
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.e("onHiddenChanged" + hidden, getClass());
        // Reloads only when becoming visible again. Any exception, such as getActivity returning
        // null, is caught and printed rather than thrown.
        if (!hidden) {
            try {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.getNewsMsgs();
                initUI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    ;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    ;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    ;

    @OnClick(R.id.tv_jiehu_agreement)
    public void onClick() {
        // Ignored until details have loaded, since the URL needs the task id.
        if (repayDetailBean != null) {
            PassWordBean passWordBean = new PassWordBean();
            // Reads the stored login data, whose token goes into the URL. For example, taskId 123
            // and token abc give jiekuanXieYiUrl?taskId=123&accessToken=abc.
            PassWordBean allData = MySharedData.getAllDate(context.getActivity(), passWordBean);
            String url = ConstantsUrls.jiekuanXieYiUrl + "?taskId=" + repayDetailBean.getBody().getTaskId() + "&accessToken=" + allData.getToken();
            //借款协议
            Intent intent = new Intent(context.getActivity(), MyWebViewActivity.class);
            intent.putExtra(MyWebViewActivity.WEB_TITLE, context.getResources().getString(R.string.jiehu_agreement));
            intent.putExtra(MyWebViewActivity.WEB_URL, url);
            // Started with request code 10, which onActivityResult does not match, so returning
            // from the page triggers no reload.
            context.startActivityForResult(intent, REQUEST_JIEKUANGXIEYI);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e("backmoney_onActivityResult---", getClass());
        // The two checks run independently. Only RESULT_OK from the repayment flow reloads; a
        // cancelled repayment leaves the screen as it is.
        if (requestCode == RepaymentDetailListAdapter.REQUEST_BACK_MONEY) {
            if (resultCode == getActivity().RESULT_OK) {
                showLoading();
                initUI();
            }
        }
        // Returning from the message list refreshes the message state whatever the result code.
        if (requestCode == MainActivity.REQUEST_MSG) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.getNewsMsgs();
        }
    }

    /***
     * 消息是否有更新
     *
     * @param intNewsSize
     */
    @Override
    public void onNewListener(String intNewsSize) {
        // intNewsSize must be a decimal integer string; null or non-numeric text makes parseInt
        // throw NumberFormatException. A positive count shows the badge with empty text so it acts
        // as a dot, and zero or a negative count hides it.
        if (Integer.parseInt(intNewsSize) > 0) {
            tvSmsTips.setText("");
            tvSmsTips.setVisibility(View.VISIBLE);
        } else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_index_right, R.id.tv_go_to_set, R.id.btn_prepayment})
    public void onClick(final View view) {
        // Every click first passes the authorization check; on failure onError does nothing and
        // the click is dropped.
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                switch (view.getId()) {
                    case R.id.tv_index_right:
                        Intent messageIntent = new Intent(getActivity(), MessageListActivity.class);
                        startActivityForResult(messageIntent, MainActivity.REQUEST_MSG);
                        break;
                    case R.id.tv_go_to_set://添加日历
                        addCalendar();
                        break;
                    case R.id.btn_prepayment://提前还款
                        // Without loaded details there is no task id to pass, so the click is
                        // ignored.
                        if (repayDetailBean == null) {
                            break;
                        }
                        Intent intent = new Intent(context.getActivity(), AdvanceRepaymentConfigActivity.class);
                        intent.putExtra(AdvanceRepaymentConfigActivity.TASK_ID, repayDetailBean.getBody().getTaskId());
                        // The OK result for this code reloads the screen in onActivityResult.
                        startActivityForResult(intent, RepaymentDetailListAdapter.REQUEST_BACK_MONEY);//进入还款
                        break;
                }
            }

            @Override
            public void onError() {

            }
        });


    }

    /**
     * Calendar write and read permissions. As an instance field it is set at construction, before
     * either method uses it.
     */
    final String[] permiss = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};

    /**
     * 添加到日历
     */
    void addCalendar() {
        permissionManager.requestPermission(11, permiss, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {
                if (repayDetailBean != null && repayDetailBean.getBody().getList().size() > 0) {

                    for (int i = 0; i < repayDetailBean.getBody().getList().size(); i++) {
                        if (!repayDetailBean.getBody().getList().get(i).getStatus().equals("2A")) {//不是已回款的就可以添加
                            //这里确定时间
                            String dateStr = repayDetailBean.getBody().getList().get(i).getAccountEnd();
                            // The event window is getBeginTime on the period's accountEnd with
                            // offsets 0 and 1, used as start and end. For periods with statuses
                            // "2A", "1" and "1", two events are added and the first period is
                            // skipped.
                            long startTime = DateToolsUtils.getBeginTime(dateStr, 0);
                            long endTime = DateToolsUtils.getBeginTime(dateStr, 1);
                            String cTitle = repayDetailBean.getBody().getList().get(i).getCalendarContent();
                            // The accountNum passed here is the same value given to
                            // selectCalendarIsChecked below.
                            CalendarUtils.addCalendarEvent(getActivity(), cTitle,
                                    repayDetailBean.getBody().getList().get(i).getAccountNum(), startTime, endTime);
                        }
                    }
                }
                final String accountNums[] = new String[repayDetailBean.getBody().getList().size()];
                for (int i = 0; i < repayDetailBean.getBody().getList().size(); i++) {
                    accountNums[i] = repayDetailBean.getBody().getList().get(i).getAccountNum();
                }
                // The link is hidden and a toast confirms only if the check finds the events;
                // otherwise the link stays for another try.
                if (CalendarUtils.selectCalendarIsChecked(getActivity(), accountNums)) {
                    tvGoToSet.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), getActivity().getString(R.string.aleardy_set_caldar), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Forwards permission results so the callbacks given to requestPermission run.
     * permissionManager is null before onCreateView.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Bound like the other views; setUIData sets btnPrepayment's enabled state and allRepament's
     * text.
     */
    @Bind(R.id.btn_prepayment)
    Button btnPrepayment;
    @Bind(R.id.all_repament)
    TextView allRepament;
}
