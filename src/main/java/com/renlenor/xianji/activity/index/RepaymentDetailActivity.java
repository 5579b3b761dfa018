/*
 * Shows the detail of one repayment task. onCreate reads the task id from the launching Intent,
 * checks that the user is signed in, and asks RepayDetailPresenter for the detail, which comes
 * back through setUIData. setUIData keeps the bean in repayDetailBean, fills the summary views and
 * the instalment list, and decides whether the calendar button stays visible. Clicks open
 * prepayment configuration for a result, open the loan agreement in a web view, or write calendar
 * events for unpaid instalments once calendar permission is granted. A successful return from
 * prepayment reloads the detail through the same sign-in and presenter path.
 */
package com.renlenor.xianji.activity.index;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.adapter.RepaymentDetailListAdapter;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.RepayDetailBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.constants.ConstantsDatas;
import com.renlenor.xianji.constants.ConstantsUrls;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IPermissionCallBack;
import com.renlenor.xianji.mvp.presenter.RepayDetailPresenter;
import com.renlenor.xianji.mvp.view.IRepaymentDetailView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.CalendarUtils;
import com.renlenor.xianji.utils.DateToolsUtils;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.MySharedData;

/**
 * 还款明细
 * 历史交易 --> 点击单个列表 -- > 本页面
 */
public class RepaymentDetailActivity extends ParentActivity implements IRepaymentDetailView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_time_data)
    TextView tvTimeData;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.lv_histroy_detail)
    ListView lvHistroyDetail;
    @Bind(R.id.tv_jiehu_agreement)
    TextView tvJiehuAgreement;
    @Bind(R.id.tv_go_to_set)
    TextView tvGoToSet;
    @Bind(R.id.btn_prepayment)
    Button btnPrepayment;
    @Bind(R.id.all_repament)
    TextView allRepament;


    /**
     * Holds this activity so the anonymous callbacks, the presenter and the adapter can all
     * receive it as context and as view.
     */
    RepaymentDetailActivity mActivity;

    /**
     * 任务id
     */
    String taskId = "";
    PassWordBean passWordBean = new PassWordBean();
    /**
     * Set only in setUIData and null until the presenter delivers a detail; the agreement and
     * calendar handlers check it before use.
     */
    RepayDetailBean repayDetailBean;
    RepayDetailPresenter repayDetailPresenter;
    PopupWindowManager popupWindowManager;
    WindowManager windowManager;
    private WindowManager.LayoutParams windowManagerParams;
    private int REQUEST_WINDOW = 88;

    /**
     * 写日程事件 需要权限
     */
    final String[] permiss = {Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR};
    /**
     * Intent extra key for the task id; RepaymentHistoryActivity uses it when opening this screen.
     */
    public static String TASK_ID = "task_id";
    /**
     * When getIsCalendar equals this value, the calendar button is hidden without querying the
     * calendar.
     */
    private static final String NO_INSERT = "0" ;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_detail);
        ButterKnife.bind(this);
        mActivity = RepaymentDetailActivity.this;
        setHeadName(tvHeadName, this.getString(R.string.cashdetail));

        // The activity is passed both as context and as IRepaymentDetailView, so the presenter's
        // result arrives in setUIData.
        repayDetailPresenter = new RepayDetailPresenter(mActivity, mActivity);
        popupWindowManager = new PopupWindowManager(mActivity);
        // getStringExtra returns null when the extra is absent, which replaces the empty default.
        taskId = getIntent().getStringExtra(TASK_ID);
        showLoading();
        initUI();
    }

    private void initWindowManager() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 调用提前还款后
         */
        if (requestCode == RepaymentDetailListAdapter.REQUEST_BACK_MONEY) {
            // A cancelled return leaves the current data on screen and shows no loading.
            if (resultCode == mActivity.RESULT_OK) {
                showLoading();
                initUI();
            }
        }

    }

    private void initUI() {
        // The detail is requested only after the sign-in check succeeds, because the presenter
        // needs the user id; if the check fails, nothing is loaded.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {

                repayDetailPresenter.getDetail(taskId, userBean.getBody().getUserId());
            }

            @Override
            public void onError() {

            }
        });
    }

    @OnClick({R.id.tv_back, R.id.btn_prepayment, R.id.tv_go_to_set, R.id.tv_jiehu_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_go_to_set:

                this.addCalendar();
                break;
            case R.id.btn_prepayment:
                // The task id is read from repayDetailBean, so clicks are ignored until setUIData
                // has run.
                if (repayDetailBean == null) break;
                Intent intents = new Intent(mActivity, AdvanceRepaymentConfigActivity.class);
                intents.putExtra(AdvanceRepaymentConfigActivity.TASK_ID, repayDetailBean.getBody().getTaskId());
                // Started for a result so that onActivityResult can reload the detail after
                // RESULT_OK.
                startActivityForResult(intents, RepaymentDetailListAdapter.REQUEST_BACK_MONEY);
                break;
            case R.id.tv_jiehu_agreement:
                passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
                // Clicks are ignored until the detail is loaded, since the URL needs its task id.
                if (repayDetailBean != null) {
                    PassWordBean passWordBeans = new PassWordBean();
                    PassWordBean passWordBean1 = MySharedData.getAllDate(mActivity, passWordBeans);
                    // For example, task id T1 and token K give jiekuanXieYiUrl followed by
                    // "?taskId=T1&accessToken=K".
                    String xieyiUrl = ConstantsUrls.jiekuanXieYiUrl +
                            "?taskId=" + repayDetailBean.getBody().getTaskId() +
                            "&accessToken=" + passWordBean1.getToken();
                    Intent intent = new Intent(mActivity, MyWebViewActivity.class);
                    intent.putExtra(MyWebViewActivity.WEB_URL, xieyiUrl);
                    startActivity(intent);

                }
                break;
        }
    }

    @Override
    public void setUIData(final RepayDetailBean bean) {
        repayDetailBean = bean;
        // Status "7A" disables prepayment and every other status enables it, so a reload after a
        // status change resets the button either way.
        if (bean.getBody().getTaskStat().equals("7A")) {
            btnPrepayment.setEnabled(false);
        }else {
            btnPrepayment.setEnabled(true);
        }

        allRepament.setText(bean.getBody().getAllRepayment());
        tvMoney.setText(bean.getBody().getSumAmount() + "元");
        tvTime.setText("分" + bean.getBody().getPeriodNum() + "期还清");
        tvTimeData.setText(bean.getBody().getCashTime());
        tvState.setText(ConstantsDatas.getStateStr(bean.getBody().getTaskStat()));
        // The adapter receives the instalment list, the task id and the activity; a new adapter
        // replaces the old one on every reload.
        RepaymentDetailListAdapter adapter = new RepaymentDetailListAdapter(mActivity, bean.getBody().getList(), bean.getBody().getTaskId(), mActivity);
        lvHistroyDetail.setAdapter(adapter);

        // For status "7A" the calendar button is hidden outright; otherwise a flag equal to
        // NO_INSERT hides it, and any other flag leaves it to selectCalendar, which hides it only
        // when the events are found.
        if (!bean.getBody().getTaskStat().equals("7A")) {
            this.initWindowManager();
            if (bean.getBody().getIsCalendar().equals(NO_INSERT)) {
                tvGoToSet.setVisibility(View.GONE);

            } else {
                selectCalendar(bean);

            }
        } else {
            tvGoToSet.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否需要去设置
     *
     * @param bean
     */
    void selectCalendar(RepayDetailBean bean) {

        // Collects every instalment's account number in list order; these are the same values
        // addCalendar passes to CalendarUtils.addCalendarEvent.
        String[] accountNums = new String[bean.getBody().getList().size()];
        for (int i = 0; i < bean.getBody().getList().size(); i++) {
            accountNums[i] = bean.getBody().getList().get(i).getAccountNum();
        }
        // Request code 11 is shared with addCalendar; if permission is refused, the calendar
        // button stays visible.
        permissionManager.requestPermission(11, permiss, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {


                if (CalendarUtils.selectCalendarIsChecked(mActivity, accountNums)) {
                    tvGoToSet.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onPermissionError(int requestCode) {
                return true;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * 添加日历
     */
    void addCalendar() {

        permissionManager.requestPermission(11, permiss, new IPermissionCallBack() {
            @Override
            public void onPermissionSuccessful(int requestCode) {

                // With no detail or an empty instalment list, nothing is written and the button
                // remains.
                if (repayDetailBean != null && repayDetailBean.getBody().getList().size() > 0) {

                    /**
                     * 添加事项到系统日历
                     */
                    for (int i = 0; i < repayDetailBean.getBody().getList().size(); i++) {
                        if (!repayDetailBean.getBody().getList().get(i).getStatus().equals("2A")) {//已还清的日历不显示
                            String dateStr = repayDetailBean.getBody().getList().get(i).getAccountEnd();
                            // Start and end both come from the same due-date string through
                            // getBeginTime, with offsets 0 and 1.
                            long startTime = DateToolsUtils.getBeginTime(dateStr, 0);
                            long endTime = DateToolsUtils.getBeginTime(dateStr, 1);
                            String cTitle = repayDetailBean.getBody().getList().get(i).getCalendarContent();
                            // The account number goes with each event so that
                            // selectCalendarIsChecked can later find it.
                            CalendarUtils.addCalendarEvent(mActivity, cTitle, repayDetailBean.getBody().getList().get(i).getAccountNum(), startTime, endTime);
                        }

                    }
                    /**是否已经写入日历，如果已经写入，则隐藏写入按钮*/
                    String[] accountNums = new String[repayDetailBean.getBody().getList().size()];
                    // Paid instalments are included here, so the check covers every account
                    // number, not only those just written.
                    for (int i = 0; i < repayDetailBean.getBody().getList().size(); i++) {
                        accountNums[i] = repayDetailBean.getBody().getList().get(i).getAccountNum();
                    }

                    // The button is hidden and the toast shown only when CalendarUtils reports the
                    // events as present; otherwise the screen stays unchanged.
                    if (CalendarUtils.selectCalendarIsChecked(mActivity, accountNums)) {
                        tvGoToSet.setVisibility(View.GONE);
                        Toast.makeText(mActivity, mActivity.getString(R.string.aleardy_set_caldar), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }
}
