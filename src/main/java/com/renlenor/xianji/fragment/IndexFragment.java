/*
 * Drives the home screen. It loads the stored login record; if a token is present it checks
 * authorization through ApplicationStateManager before asking IndexFragmentPresenter for home
 * data, and otherwise it requests the data directly. The presenter calls back getIndexDatas and
 * getHeadStr, which fill the phone image, model and memory fields and show a one-time activity
 * popup and a one-time notification-permission prompt. phoneName, phoneType, phoneId and
 * memoryList are shared state, set from that data and from the two picker popups, and read when
 * the continue button forwards to detection or submits an application. The view fields must be
 * bound in onCreateView before any callback touches them.
 */
package com.renlenor.xianji.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.index.MessageListActivity;
import com.renlenor.xianji.activity.users.MyUserInfoActivity;
import com.renlenor.xianji.bean.ChooseSelectBean;
import com.renlenor.xianji.bean.IndexDatasBeans;
import com.renlenor.xianji.bean.IndexHeadBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IGetNewMsgListener;
import com.renlenor.xianji.listeners.OnPopuWindowDissmissListener;
import com.renlenor.xianji.mvp.Impl.SubmitappImpl;
import com.renlenor.xianji.mvp.iBiz.ISubmitappBiz;
import com.renlenor.xianji.mvp.presenter.IndexFragmentPresenter;
import com.renlenor.xianji.mvp.view.IIndexFragmentView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.NotificationUtils;
import com.renlenor.xianji.utils.PopupWindowManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

/**
 * 首页
 */
public class IndexFragment extends ParentFragment implements IIndexFragmentView,IGetNewMsgListener {
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.iv_index_phone_img)
    ImageView ivIndexPhoneImg;
    @Bind(R.id.tv_phone_name)
    TextView tvPhoneName;
    @Bind(R.id.tv_phone_memory_size)
    TextView tvPhoneMemorySize;
    @Bind(R.id.btn_continue)
    Button btnContinue;



    /**
     * Refilled from MySharedData before each login check, so the token and user id read later
     * reflect the latest stored values.
     */
    PassWordBean passWordBean = new PassWordBean();

    PopupWindowManager mPopuWindow;
    /**
     * Memory options of the currently selected model; stays null until data arrives with a
     * non-empty model, and the memory picker does nothing while it is null.
     */
    List<String> memoryList;

    /**
     * Last home data received; the model picker reads its phone list, so this must be set before
     * that picker is clicked.
     */
    IndexDatasBeans indexDatasBeans;
    IndexFragmentPresenter presenter;
    ISubmitappBiz iSubmitappBiz;
    /**
     * Selection state passed to detection and submission; phoneId holds the matching phone entry's
     * dict id as text.
     */
    String phoneName = "", phoneType = "", phoneId = "";
    //认证后的用户信息
    UserBean userBeans;


    //是否显示首页的 头数据
    boolean isShowIndexHead = false;
    //是否已经提示过打开通知权限
    boolean isShowNotification = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so the inflater does not apply the root layout params from
        // XML; the views are then bound to the annotated fields.
        View view = inflater.inflate(R.layout.fragment_index,null);
        ButterKnife.bind(this,view);
        // The popup manager and presenter are created before any load starts, so the callbacks
        // below can use them.
        mPopuWindow = new PopupWindowManager(getActivity());
        presenter = new IndexFragmentPresenter(getActivity(),this);

        //load获取数据
        showLoading();
        //重新检测权限,判断用户是登录的
        passWordBean = MySharedData.getAllDate(getActivity(),passWordBean);
        //申请提交请求
        iSubmitappBiz = new SubmitappImpl();

        // A non-empty stored token takes the authorization path, which also refreshes the unread
        // message count; otherwise the UI is reset and data is requested without a login check.
        if(!passWordBean.getToken().isEmpty()){
            getIndexData();
            ((MainActivity)getActivity()).getNewsMsgs();
        }else{
            resetUI();
            //用户是没有登录的,直接更新主页数据
            presenter.getIndexDatas();
        }

        // The pickers are wired after the load has started; both act only on data that
        // getIndexDatas has stored.
        initUI();


        return view;
    }


    private void initUI(){
        tvPhoneName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the phone list from the last received data; does nothing until
                // indexDatasBeans has been set.
                if (indexDatasBeans != null && indexDatasBeans.getBody() != null)
                    showPhoneName(indexDatasBeans.getBody().getPhones());
            }
        });

        tvPhoneMemorySize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(memoryList!=null)
                    showPhoneMemorySize(memoryList);
            }
        });

        // Installed once, for a visitor too; pulling down reruns onHiddenChanged(false), and
        // pulling up does nothing.
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //刷新
                onHiddenChanged(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });



    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references that were set in onCreateView.
        ButterKnife.unbind(this);
    }


    /**
     * Both the message area and the continue button re-check authorization first; the click is
     * handled only once onSuccess returns the current user.
     */
    @OnClick({R.id.rl_right,R.id.btn_continue})
    public void onClick(final View view) {

        //重新检测权限,判断用户是登录的
        showLoading();
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                switch (view.getId()) {
                    case R.id.rl_right://消息
                        hideLoading();
                        startActivityForResult(new Intent(getActivity(),
                                MessageListActivity.class), MainActivity.REQUEST_MSG);
                        break;
                    case R.id.btn_continue://继续,跳转到智能检测
                        hideLoading();
                        // Chooses by user status: "0" opens detection with the current selection,
                        // "8" submits an application, "2" depends on the reject date, and any
                        // other status opens the second tab with the user.
                        if (userBean.getBody().getUserStat().equals("0") ){
                            //跳转到智能检测
                            ((MainActivity) getActivity()).goIntelligentDetectionFragment(phoneName, phoneType, phoneId);
                        } else if(userBean.getBody().getUserStat().equals("8")){
                            showLoading();
                           commitApp();
                        }else if (userBean.getBody().getUserStat().equals("2")) {
                            // Both times are parsed as year/month/day, so times of day are not
                            // compared; for example, a current time on the reject day gives a
                            // difference of 0 and allows detection again.
                            SimpleDateFormat smpFormat = new SimpleDateFormat("yyyy/MM/dd");
                            //当前时间不早于驳回时间时可以重新检测
                            try {
                                Date dateCurrent = smpFormat.parse(userBean.getBody().getCurrentTime());
                                Date rejectCurrent = smpFormat.parse(userBean.getBody().getRejectTime());
                                if (dateCurrent.getTime() - rejectCurrent.getTime() >= 0) {
                                    //跳转到智能检测
                                    ((MainActivity) getActivity()).goIntelligentDetectionFragment(phoneName, phoneType, phoneId);
                                } else {
                                    ((MainActivity) getActivity()).toOpenTwoTabFragment(userBean);
                                }
                            } catch (ParseException e) {
                                // An unparsable date only shows a toast and leaves the screen
                                // unchanged.
                                e.printStackTrace();
                                showToast("时间异常");
                            }
                        } else
                            ((MainActivity) getActivity()).toOpenTwoTabFragment(userBean);
                        break;
                }
            }

            @Override
            public void onError() {
                // On an authorization failure only the loading indicator is cleared.
                hideLoading();
            }
        });

    }



    //提交
    private void commitApp() {
        // Reloads the stored record so the submitted user id is current; the submission sends that
        // id, an empty string, phoneId and phoneType.
        passWordBean= MySharedData.getAllDate(getActivity(),passWordBean);
        //提交申请
        iSubmitappBiz.submitApp(getActivity(), new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                hideLoading();
            }

            @Override
            public <T> void onSuccess(T t, Class classz) {
                // onSuccess only clears the loading indicator and navigates nowhere.
                hideLoading();

            }

            @Override
            public void onError(int code, String str, Class classz, String url) {
                hideLoading();
                // The outcome is decided here by code: 200 opens the user info screen with source
                // "1", and any other code shows the returned message.
                if (code == 200) {
                    //提交申请成功,则直接跳到个人中心界面去做
                    Intent intentUser = new Intent(getActivity(),
                            MyUserInfoActivity.class);
                    //来源 从首页过去的
                    intentUser.putExtra(MyUserInfoActivity.SOURCE_INDEX, "1");
                    getActivity().startActivity(intentUser);
                } else {
                    showToast(str);
                }
            }
        }, passWordBean.getUserID(), "", phoneId, phoneType);
    }




    /**
     * Opens the same user info screen, with the same source extra, as commitApp's code-200 branch.
     */
    @Override
    public void onSubmitAppSuccessful() {
        //提交菜单成功
        Intent intentUser = new Intent(getActivity(),
                MyUserInfoActivity.class);
        //来源 从首页过去的
        intentUser.putExtra(MyUserInfoActivity.SOURCE_INDEX,"1");
        startActivity(intentUser);

    }


    @Override
    public void getIndexDatas(IndexDatasBeans indexDatasBeans) {
        // Ends a pull-to-refresh gesture, if one started this load, before the data is applied.
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }

        this.indexDatasBeans = indexDatasBeans;

        // Any exception in this block, such as an empty phone list, is printed and skipped,
        // leaving the later fields with their previous values; the notification prompt and hiding
        // the loader still run.
        try {
            //手机图片
            String  phoneImg= indexDatasBeans.getBody().getPhoneImg();
            // Empty values in the body fall back to the first phone in the list: its image, its
            // model and its first memory option.
            if (phoneImg.isEmpty()) {
                phoneImg = indexDatasBeans.getBody().getPhones().get(0).getIphoneImg();
            }

            Glide.with(getActivity()).load(phoneImg).into(ivIndexPhoneImg);


            phoneName = indexDatasBeans.getBody().getPhone();
            if (phoneName.isEmpty()){
                phoneName = indexDatasBeans.getBody().getPhones().get(0).getPhoneModel();
            }
            tvPhoneName.setText(phoneName);

            phoneType = indexDatasBeans.getBody().getMemory();
            if (phoneType.isEmpty()){
                phoneType = indexDatasBeans.getBody().getPhones().get(0).getMemoryList().get(0);
            }
            tvPhoneMemorySize.setText(phoneType);
            // The memory list and dict id come from the phone whose model equals phoneName;
            // getMemoryList is called twice for the same lookup.
            if (!phoneName.isEmpty()) {
                //获取手机内存大小
                memoryList = getMemoryList(indexDatasBeans.getBody().getPhones(), phoneName).getMemoryList();
                phoneId =getMemoryList(indexDatasBeans.getBody().getPhones(), phoneName).getDictId()+"";
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after every data load, but shows its prompt at most once per fragment instance.
        showNotification();
        hideLoading();
    }


    /**
     * 显示手机内存大小
     *
     * @param memoryList
     */
    private void showPhoneMemorySize(List<String> memoryList) {
        // Wraps each memory string as a popup item value; choosing one updates the label and
        // phoneType, leaving phoneName and phoneId unchanged.
        List<ChooseSelectBean.BodyBean> bodyBeans = new ArrayList<>();
        for (String memory :
                memoryList) {
            ChooseSelectBean.BodyBean chooeseBean = new ChooseSelectBean.BodyBean();
            chooeseBean.setValue(memory);
            bodyBeans.add(chooeseBean);
        }

        mPopuWindow.showChooeseList(bodyBeans, new OnPopuWindowDissmissListener() {
            @Override
            public void onDissmiss() {

            }

            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                tvPhoneMemorySize.setText(bean.getValue());
                phoneType=bean.getValue();
            }

            @Override
            public void onCancal() {

            }

            @Override
            public void onItemSelect(int selectIndex, String selectStr) {

            }
        });
    }


    /**
     * 显示手机名称
     *
     * @param phoneBeans
     */
    private void showPhoneName(final List<IndexDatasBeans.BodyBean.PhonesBean> phoneBeans) {

        // Each popup item carries the model as its value and its image url as its key, so a choice
        // can update both the label and the picture.
        List<ChooseSelectBean.BodyBean> bodyBeans = new ArrayList<>();
        for (IndexDatasBeans.BodyBean.PhonesBean bean : phoneBeans) {
            ChooseSelectBean.BodyBean chooeseBean = new ChooseSelectBean.BodyBean();
            chooeseBean.setValue(bean.getPhoneModel());
            chooeseBean.setKey(bean.getIphoneImg());

            bodyBeans.add(chooeseBean);
        }

        mPopuWindow.showChooeseList(bodyBeans, new OnPopuWindowDissmissListener() {
            @Override
            public void onDissmiss() {

            }

            @Override
            public void onChooese(ChooseSelectBean.BodyBean bean) {
                //要判断phoneBeans 得到对应的memorySizeList等于这个值的数据更新出来
                tvPhoneName.setText(bean.getValue());
                Glide.with(getActivity()).load(bean.getKey()).into(ivIndexPhoneImg);

                // Changing the model replaces memoryList and phoneId from the matching entry, then
                // selects its first memory option; an empty list keeps the previous phoneType and
                // label.
                phoneName = bean.getValue();
                //重新获取手机内存大小列表
                memoryList = getMemoryList(phoneBeans, phoneName).getMemoryList();

                phoneId = getMemoryList(phoneBeans, phoneName).getDictId()+"";
                if (memoryList.size() > 0) {
                    tvPhoneMemorySize.setText(memoryList.get(0));
                    phoneType=memoryList.get(0);
                }

            }

            @Override
            public void onCancal() {

            }

            @Override
            public void onItemSelect(int selectIndex, String selectStr) {

            }
        });

    }


    /**
     * 通过手机名称获取手机内存大小列表--memoryList
     *
     * @param phoneBeans
     * @param phoneModel
     * @return
     */
    private IndexDatasBeans.BodyBean.PhonesBean  getMemoryList(List<IndexDatasBeans.BodyBean.PhonesBean> phoneBeans, String phoneModel) {

        // Linear search returning the first entry whose model equals phoneModel, or null when none
        // matches; for example, with models [A, B, A] and "A", the entry at index 0 is returned.
        for (int i = 0; i < phoneBeans.size(); i++) {
            if (phoneModel.equals(phoneBeans.get(i).getPhoneModel())) {
                return phoneBeans.get(i);
            }
        }
        return null;
    }


    @Override
    public void getHeadStr(IndexHeadBean indexHeadBean) {
        // The activity popup is shown only for the first header received; later headers are
        // ignored because nothing here resets the flag.
        if (!isShowIndexHead){
            mPopuWindow.showActivityPopuwindow(indexHeadBean.getPicUrl(), indexHeadBean.getTitle(),
                    indexHeadBean.getContent(), indexHeadBean.getUrl(),indexHeadBean.getId()+"", null);
            isShowIndexHead = true;
        }
    }

    /**
     * 判断是否需要打开消息通知
     */
    void showNotification(){
        // The flag is set even when notifications are already enabled, so the check runs only
        // once; when they are disabled, a popup offers a button that opens the system settings.
        if(!isShowNotification){
            if(!NotificationUtils.isNotificationEnabled(getActivity())){
                mPopuWindow.showIsOpenPremissWindow(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //进入到设置页面,去设置开启消息通知权限
                        NotificationUtils.toSetting(getActivity());
                    }
                },getActivity().getResources().getString(R.string.open_notification));
            }

           isShowNotification = true;

        }
    }




    @Override
    public void onHiddenChanged(boolean hidden) {
        // Also called with false by pull-to-refresh, so a refresh repeats the same path as showing
        // the fragment.
        LogUtil.e("IndexFragment-hidden="+hidden,getClass());
        //重新检测权限,判断用户是登录的
        passWordBean= MySharedData.getAllDate(getActivity(),passWordBean);

        if(!hidden){
            if(!passWordBean.getToken().isEmpty()){
                showLoading();
                getIndexData();
                ((MainActivity)getActivity()).getNewsMsgs();
            }else{
                resetUI();
                presenter.getIndexDatas();
            }
        }

    }


    private void getIndexData(){
        // On success the user is kept in userBeans, status "0" resets the UI and any other status
        // calls setUIState, and then home data is requested; on error the load and any running
        // refresh are ended without requesting data.
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                userBeans = userBean;
                hideLoading();
                if(!userBean.getBody().getUserStat().equals("0") ){
                    setUIState();
                } else{
                    resetUI();
                }
               presenter.getIndexDatas();

            }

            @Override
            public void onError() {
                hideLoading();
                if (pullRefresh != null && pullRefresh.isRefreshing())
                    pullRefresh.onRefreshComplete();
            }
        });
    }



    public void setUIState(){

    }

    public void resetUI(){}



    @Override
    public void onNewListener(String intNewsSize) {

        // The count arrives as text; a positive value shows the tip with its text cleared, and
        // zero or a negative value hides it; a non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(intNewsSize) > 0) {
            tvSmsTips.setText("");
            tvSmsTips.setVisibility(View.VISIBLE);
        } else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }


    /**
     * 从消息列表返回后刷新消息数
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Only a return from the message list, started in onClick, refreshes the unread count; the
       // result code is not checked.
       if(requestCode==MainActivity.REQUEST_MSG){
           ((MainActivity)getActivity()).getNewsMsgs();
       }
    }
}
