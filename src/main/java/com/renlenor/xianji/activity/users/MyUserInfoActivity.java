/*
 * Shows the signed-in user's certification checklist, fetched from the server, and sends a tap on
 * each row to the screen that the row's status calls for. Every fetch goes through
 * ApplicationStateManager.isAuthorized, whose onSuccess hands the UserBean's user id to
 * UserInfoPresenter.getUserInfo. The presenter answers through the IUserInfoView callbacks, and
 * getInfo stores the result in userInfoListBean and draws it with setUI. That cached bean is the
 * shared state that onClick and isExit read, so rows guarded by a null check ignore taps until the
 * first response arrives. The list is fetched again on create, pull-down, resume, a new intent and
 * any RESULT_OK return.
 */
package com.renlenor.xianji.activity.users;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.bean.UserInfoListBean;
import com.renlenor.xianji.bean.UserStateBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.presenter.InformationAuthPresenter;
import com.renlenor.xianji.mvp.presenter.UserInfoPresenter;
import com.renlenor.xianji.mvp.view.IParentInformationAuthView;
import com.renlenor.xianji.mvp.view.IUserInfoView;
import com.renlenor.xianji.utils.ApplicationStateManager;
import com.renlenor.xianji.utils.PopupWindowManager;

import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

/***
 * 我的信息 activity
 */
public class MyUserInfoActivity extends ParentActivity implements IUserInfoView {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.rl_info_one)
    RelativeLayout rlInfoOne;
    @Bind(R.id.rl_info_two)
    RelativeLayout rlInfoTwo;
    @Bind(R.id.rl_info_three)
    RelativeLayout rlInfoThree;
    @Bind(R.id.rl_info_four)
    RelativeLayout rlInfoFour;
    @Bind(R.id.rl_info_five)
    RelativeLayout rlInfoFive;
    @Bind(R.id.rl_info_six)
    RelativeLayout rlInfoSix;
    @Bind(R.id.rl_info_seven)
    RelativeLayout rlInfoSeven;
    /**
     * Status labels that setUI fills, one per checklist row; once a branch sets one to GONE,
     * nothing in this class sets it back to VISIBLE.
     */
    @Bind(R.id.tv_info_state)
    TextView tvInfoState;
    @Bind(R.id.tv_info_state_two)
    TextView tvInfoStateTwo;
    @Bind(R.id.tv_info_state_three)
    TextView tvInfoStateThree;
    @Bind(R.id.tv_info_state_four)
    TextView tvInfoStateFour;
    @Bind(R.id.tv_info_state_five)
    TextView tvInfoStateFive;
    @Bind(R.id.tv_info_state_six)
    TextView tvInfoStateSix;
    @Bind(R.id.tv_info_state_seven)
    TextView tvInfoStateSeven;
    @Bind(R.id.tv_info_state_eight)
    TextView tvInfoStateEight;
    @Bind(R.id.iv_img_info)
    ImageView ivImgInfo;
    @Bind(R.id.iv_img_info_two)
    ImageView ivImgInfoTwo;
    @Bind(R.id.iv_img_info_three)
    ImageView ivImgInfoThree;
    @Bind(R.id.iv_img_info_four)
    ImageView ivImgInfoFour;
    @Bind(R.id.iv_img_info_five)
    ImageView ivImgInfoFive;
    @Bind(R.id.iv_img_info_six)
    ImageView ivImgInfoSix;
    @Bind(R.id.iv_img_info_seven)
    ImageView ivImgInfoSeven;
    @Bind(R.id.rl_all_layouts)
    LinearLayout rlAllLayouts;
    /**
     * The refresh header stays in refreshing mode until onRefreshComplete is called, which happens
     * in getInfo, onNoUserInfo, onError and the authorization error path of getData.
     */
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @Bind(R.id.rl_info_eight)
    RelativeLayout rlInfoEight;
    @Bind(R.id.iv_info_state_seven)
    ImageView ivInfoStateSeven;
    @Bind(R.id.iv_img_info_eight)
    ImageView ivImgInfoEight;
    @Bind(R.id.rl_authentication_information)
    RelativeLayout rlAuthenticationInformation;
    @Bind(R.id.tv_text_tips)
    TextView tvTextTips;
    /**
     * Its visibility and enabled state follow the af2 field in setUI; a tap sends the anti-fraud
     * request through postAntiFraudTwo.
     */
    @Bind(R.id.btn_commint)
    Button btnCommint;
    UserInfoPresenter userInfoPresenter;//用户数据网络请求
    /**
     * Holds the last response given to getInfo; it is null until the first one arrives, and
     * onClick and isExit base their navigation on it.
     */
    UserInfoListBean userInfoListBean;//网络请求我的信息数据
    /**
     * onActivityResult checks only resultCode, so these codes do not change what happens on
     * return. REQUEST_FIVE is shared by the work and face screens, and REQUEST_SIX by the phone
     * and payroll screens.
     */
    private int REQUEST_ONE = 1;//基本信息REQUEST_CODE
    private int REQUEST_FIVE = 5;//工作信息、人脸识别REQUEST_CODE
    private int REQUEST_SIX = 6;//手机认证REQUEST_CODE
    private int REQUEST_FOUR = 4;//联系人信息REQUEST_CODE
    public static String SOURCE_INDEX = "sourceIndex";//区分是否从"我的信息"进来
    String sourceIndex = "1";//1 代表首页， 2 代表未完善信息

    PopupWindowManager pWindow;//弹窗管理类
    /**
     * Set to this in onCreate and used as the Context inside anonymous listeners.
     */
    MyUserInfoActivity mActivity;

    /**
     * Binds views, fixes sourceIndex, creates the presenter and popup helper, and then starts the
     * first fetch; initRefresh runs last, so the first fetch is issued before the pull listener
     * exists.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.text_credit_certification));
        // A missing extra falls back to "1", so the later sourceIndex.equals calls never meet
        // null.
        sourceIndex = getIntent().getStringExtra(SOURCE_INDEX);
        if (sourceIndex==null){
            sourceIndex="1";
        }
        // The activity goes into both argument positions; as an IUserInfoView it receives the
        // presenter's answers through getInfo and the other overridden callbacks.
        userInfoPresenter = new UserInfoPresenter(mActivity, mActivity);
        pWindow = new PopupWindowManager(mActivity);
        // onResume runs right after onCreate and also calls showLoading and getData, so a fresh
        // launch sends two requests.
        showLoading();
        getData();//加载网络数据
        initRefresh();
    }

    /**
     * Only pull-down starts a fetch, and it does so without showLoading; pulling up has no effect.
     */
    private void initRefresh() {
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData();//加载网络数据
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    /**
     * 获取网络数据
     */
    void getData() {
        // MainActivity.class is passed along with the listener. On success the request uses the
        // user id from the authorized UserBean and the current sourceIndex, and its answer arrives
        // later in getInfo. On error the refresh header and loading indicator are closed here,
        // because this path never reaches the presenter.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                userInfoPresenter.getUserInfo(OkhttpUtil.GetUrlMode.NORMAL, userBean.getBody().getUserId(), sourceIndex);//获取用户数据
            }

            @Override
            public void onError() {
                if (pullRefresh.isRefreshing()){
                    pullRefresh.onRefreshComplete();
                }
                hideLoading();
            }
        });
    }

    /**
     * Every tap first checks authorization again, and the switch runs only inside onSuccess. The
     * view is final so the anonymous listener can read its id. rl_info_two is not in the id list,
     * so that row has no click handling here.
     */
    @OnClick({R.id.tv_back, R.id.btn_commint, R.id.rl_info_one, R.id.rl_info_three, R.id.rl_info_four, R.id.rl_info_eight, R.id.rl_info_five, R.id.rl_info_six, R.id.rl_info_seven})
    public void onClick(final View view) {
        showLoading();
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(final UserBean userBean) {
                // Loading is hidden before the switch runs; the commit case then shows its own
                // iscommit message straight away.
                hideLoading();
                switch (view.getId()) {
                    case R.id.tv_back://返回
                        isExit();
                        break;
                    case R.id.btn_commint:
                        showLoading(getString(R.string.iscommit));
                        // Posting to the main looper makes the request run after this callback
                        // returns, not inline; the same user id fills both arguments.
                        Handler handler = new Handler(getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                userInfoPresenter.postAntiFraudTwo(userBean.getBody().getUserId(), userBean.getBody().getUserId());
                            }
                        });
                        break;
                    case R.id.rl_info_one://个人基本信息
                        startActivityForResult(new Intent(mActivity, UpdateInfoActivity.class), REQUEST_ONE);
                        break;
                    case R.id.rl_info_three://工作信息
                        // Nothing happens until userInfoListBean holds a response. Person status
                        // "0" opens NoInputInfoActivity in place of the work form, and any other
                        // value opens WorkInfoActivity.
                        if (userInfoListBean != null && userInfoListBean.getBody() != null) {
                            if (userInfoListBean.getBody().getPerson().equals("0")) {//判断个人信息是否完成
                                startActivity(new Intent(mActivity, NoInputInfoActivity.class));
                            } else {
                                startActivityForResult(new Intent(mActivity, WorkInfoActivity.class), REQUEST_FIVE);
                            }
                        }
                        break;
                    case R.id.rl_info_four://联系人信息
                        // Work "0" goes to NoWorkInfoActivity, and any other value opens the
                        // contact form with REQUEST_FOUR.
                        if (userInfoListBean != null && userInfoListBean.getBody() != null) {
                            if (userInfoListBean.getBody().getWork().equals("0")) {//判断工作信息是否完成
                                startActivity(new Intent(mActivity, NoWorkInfoActivity.class));
                            } else {
                                startActivityForResult(new Intent(mActivity, ContactInformationActivity.class), REQUEST_FOUR);
                            }
                        }
                        break;
                    case R.id.rl_info_eight://储蓄卡认证
                        if (userInfoListBean == null || userInfoListBean.getBody() == null) break;
                        // When contact is "0", bindCard "2" shows the card and any other value
                        // shows NoContactAutActivity. For other contact values, bindCard 0, 1 or 6
                        // opens TiedCardCertificationActivity, "2" shows the card, and 3, 4 or 5
                        // open nothing. Example: contact "2" with bindCard "5" leaves the tap with
                        // no effect.
                        if (userInfoListBean.getBody().getContact().equals("0")) {//判断联系人信息是否完成
                            if (userInfoListBean.getBody().getBindCard().equals("2")) {//储蓄卡是否已认证
                                startActivity(new Intent(mActivity, MyDebitCardActivity.class));
                            } else {
                                startActivity(new Intent(mActivity, NoContactAutActivity.class));
                            }
                        } else {
                            if (userInfoListBean.getBody().getBindCard().equals("0") || userInfoListBean.getBody().getBindCard().equals("1") || userInfoListBean.getBody().getBindCard().equals("6")) {
                                startActivity(new Intent(mActivity, TiedCardCertificationActivity.class));
                            } else if (userInfoListBean.getBody().getBindCard().equals("2")) {//储蓄卡是否已认证
                                startActivity(new Intent(mActivity, MyDebitCardActivity.class));
                            }
                        }

                        break;
                    case R.id.rl_info_five://人脸识别
                        if (userInfoListBean == null || userInfoListBean.getBody() == null) break;
                        // When bindCard is "0", face recognition opens only if face is already
                        // "2", and NoBankCardAutActivity opens otherwise. Any other bindCard value
                        // always opens face recognition with REQUEST_FIVE.
                        if (userInfoListBean.getBody().getBindCard().equals("0")) {//判断储蓄卡是否认证
                            if (userInfoListBean.getBody().getFace().equals("2")) {//人脸识别是否已认证
                                startActivityForResult(new Intent(mActivity, FaceRecognitionActivity.class), REQUEST_FIVE);
                            } else {
                                startActivity(new Intent(mActivity, NoBankCardAutActivity.class));
                            }
                        } else {
                            startActivityForResult(new Intent(mActivity, FaceRecognitionActivity.class), REQUEST_FIVE);
                        }
                        break;
                    case R.id.rl_info_six://运营商认证
                        if (userInfoListBean != null && userInfoListBean.getBody() != null) {
                            // When face is "0", mobile "2" opens the passed-result screen tagged
                            // "phoneAuth" and anything else opens NoFaceAutActivity. For other
                            // face values, mobile "0" or "1" opens the phone authentication form
                            // and every other mobile value opens the passed-result screen.
                            if (userInfoListBean.getBody().getFace().equals("0")) {//判断人脸识别是否完成
                                if (userInfoListBean.getBody().getMobile().equals("2")) {//手机认证是否已认证
                                    Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                                    intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, "phoneAuth");
                                    startActivityForResult(intent, REQUEST_SIX);
                                } else {
                                    startActivity(new Intent(mActivity, NoFaceAutActivity.class));
                                }
                            } else {
                                if (userInfoListBean.getBody().getMobile().equals("0") || userInfoListBean.getBody().getMobile().equals("1")) {
                                    startActivityForResult(new Intent(mActivity, PhoneAuthenticationActivity.class), REQUEST_SIX);
                                } else {
                                    Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                                    intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, "phoneAuth");
                                    startActivityForResult(intent, REQUEST_SIX);
                                }
                            }
                        }
                        break;
                    case R.id.rl_info_seven:
                        if (userInfoListBean != null && userInfoListBean.getBody() != null) {
                            // When mobile is "0", the gate works like the rows above, with wage
                            // "2" and the tag "gongziAuth". Otherwise wage 0, 1 or 6 starts the
                            // external flow, "5" opens the in-progress screen, "2" opens the
                            // passed-result screen, and "3" or "4" opens nothing.
                            if (userInfoListBean.getBody().getMobile().equals("0")) {//判断运营商认证是否完成
                                if (userInfoListBean.getBody().getWage().equals("2")) {//工资单是否已认证
                                    Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                                    intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, "gongziAuth");
                                    startActivityForResult(intent, REQUEST_SIX);
                                } else {
                                    startActivity(new Intent(mActivity, NoPhoneAutActivity.class));
                                }
                            } else {
                                if (userInfoListBean.getBody().getWage().equals("0") || userInfoListBean.getBody().getWage().equals("1") || userInfoListBean.getBody().getWage().equals("6")) {
                                    // When the presenter calls refreshUIDatas, the checklist
                                    // reloads with a loading indicator. The task id comes from the
                                    // authorized UserBean, not from userInfoListBean.
                                    InformationAuthPresenter informationAuthPresenter = new InformationAuthPresenter(mActivity, new IParentInformationAuthView() {
                                        @Override
                                        public void refreshUIDatas() {
                                            showLoading();
                                            getData();
                                        }
                                    });
                                    informationAuthPresenter.openMoXie(InformationAuthPresenter.InformationTypes.PARAM_ITEM_TYPE_DEBITCARD, userBean.getBody().getTaskId());//打开摩蝎认证页面
                                } else if (userInfoListBean.getBody().getWage().equals("5")) {
                                    Intent intent = new Intent(mActivity, AuthenticationIngActivity.class);
                                    intent.putExtra(AuthenticationIngActivity.TITLE_NAME, getString(R.string.payroll_certification));//工资单认证中
                                    startActivity(intent);
                                } else if (userInfoListBean.getBody().getWage().equals("2")) {
                                    Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                                    intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, "gongziAuth");
                                    startActivityForResult(intent, REQUEST_SIX);
                                }
                            }
                        }
                        break;
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * Storing the bean, hiding loading and drawing are all skipped when pullRefresh is null, so a
     * response that arrives with no bound view leaves userInfoListBean as it was.
     */
    @Override
    public void getInfo(UserInfoListBean bean) {
        if (pullRefresh!=null){
            if (pullRefresh.isRefreshing()) {
                pullRefresh.onRefreshComplete();
            }
            userInfoListBean = bean;
            hideLoading();
            setUI(bean);
        }

    }

    /**
     * Reloads the checklist and shows a popup with the pass_authn_continu text; the dismiss
     * callback is empty, so closing the popup starts nothing more.
     */
    @Override
    public void onSuccessful() {//征信结果请求成功
        getData();
        pWindow.showPopuDialog(new GesturesLockSetActivity.OnPopuwindowDissMiss() {
            @Override
            public void onDissMiss() {

            }
        }, mActivity.getResources().getString(R.string.pass_authn_continu));
    }

    /**
     * Fetches again on every return to the foreground. This also covers screens opened with plain
     * startActivity, whose results never reach onActivityResult. Any exception from showLoading or
     * getData is caught and dropped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.e("MyUserInfoActivity-onResume", getClass());
        try {
            showLoading();
            getData();
        } catch (Exception e) {

        }
    }

    /**
     * A presenter error closes the refresh header and the loading indicator.
     */
    @Override
    public void onError() {
        if (pullRefresh!=null && pullRefresh.isRefreshing()){
            pullRefresh.onRefreshComplete();
        }
        hideLoading();
    }

    /**
     * Sets the scoring flag through setShowScoring, then opens MainActivity with the PROGRESS_APP
     * extra and finishes this screen.
     */
    @Override
    public void onNoPass() {
        ApplicationStateManager.setShowScoring(mActivity, true);
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra(MainActivity.PROGRESS_APP, "");
        mActivity.startActivity(intent);
        finish();
    }

    /**
     * Opens MainActivity with the REQUEST_GO_ONE extra and finishes, so this screen leaves the
     * back stack.
     */
    public void goMainActivity() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra(MainActivity.REQUEST_GO_ONE, "");
        mActivity.startActivity(intent);
        finish();
    }

    /**
     * Only closes the pull-to-refresh header and the loading indicator; userInfoListBean and the
     * rows keep what they showed before.
     */
    @Override
    public void onNoUserInfo() {
        hideLoading();
        if (pullRefresh!=null){
            if (pullRefresh.isRefreshing()){
                pullRefresh.onRefreshComplete();
            }
        }
    }

    /**
     * 设置界面UI
     *
     * @param bean
     */
    void setUI(UserInfoListBean bean) {
        // The six step statuses are saved to MySharedData before anything is drawn; bindCard and
        // af2 are not part of the saved UserStateBean.
        UserStateBean userStateBean = new UserStateBean();//更新SharedData中数据
        userStateBean.setPerson(bean.getBody().getPerson());
        userStateBean.setWork(bean.getBody().getWork());
        userStateBean.setContact(bean.getBody().getContact());
        userStateBean.setFace(bean.getBody().getFace());
        userStateBean.setMobile(bean.getBody().getMobile());
        userStateBean.setWage(bean.getBody().getWage());
        MySharedData.putAllDate(mActivity, userStateBean);
        if (bean != null) {
            UserInfoListBean.BodyBean resultBean = bean.getBody();
            // When all six statuses from person through wage are "4", every row would be hidden,
            // so the screen is replaced by NoUserInfoActivity with no transition animation.
            // bindCard is not checked for this.
            if (resultBean.getPerson().equals("4") && resultBean.getWork().equals("4")
                    && resultBean.getContact().equals("4") && resultBean.getFace().equals("4")
                    && resultBean.getMobile().equals("4") && resultBean.getWage().equals("4")) {
                startActivity(new Intent(mActivity, NoUserInfoActivity.class));
                finish();
                overridePendingTransition(0, 0);
            } else {
                // rlAllLayouts is made visible only on this branch.
                rlAllLayouts.setVisibility(View.VISIBLE);//界面显示
                // For source 2 every status label is hidden. Later branches that only set text or
                // color leave them hidden, because none of them sets a label back to VISIBLE.
                // Otherwise the labels that a status "3" hid on an earlier fetch are shown again.
                if (sourceIndex.equals("2")){
                    tvInfoState.setVisibility(View.GONE);
                    tvInfoStateTwo.setVisibility(View.GONE);
                    tvInfoStateThree.setVisibility(View.GONE);
                    tvInfoStateFour.setVisibility(View.GONE);
                    tvInfoStateFive.setVisibility(View.GONE);
                    tvInfoStateSix.setVisibility(View.GONE);
                    tvInfoStateSeven.setVisibility(View.GONE);
                    tvInfoStateEight.setVisibility(View.GONE);
                } else {
                    tvInfoState.setVisibility(View.VISIBLE);
                    tvInfoStateThree.setVisibility(View.VISIBLE);
                    tvInfoStateFour.setVisibility(View.VISIBLE);
                    tvInfoStateFive.setVisibility(View.VISIBLE);
                    tvInfoStateSix.setVisibility(View.VISIBLE);
                    tvInfoStateSeven.setVisibility(View.VISIBLE);
                    tvInfoStateEight.setVisibility(View.VISIBLE);
                }
                //个人基本信息
                if (resultBean.getPerson().equals("4")) {
                    rlInfoOne.setVisibility(View.GONE);
                } else {
                    rlInfoOne.setVisibility(View.VISIBLE);
                }
                if (resultBean.getPerson().equals("2")) {//已认证
                    tvInfoState.setText(getResources().getString(R.string.aleary_write));
                    tvInfoState.setTextColor(Color.parseColor("#333333"));

                } else if (resultBean.getPerson().equals("3")) {//认证中
                    tvInfoState.setVisibility(View.GONE);
                } else if (resultBean.getPerson().equals("1")) {//认证不通过
                    tvInfoState.setText(getResources().getString(R.string.aleary_write));
                    tvInfoState.setTextColor(Color.parseColor("#333333"));
                } else {
                    tvInfoState.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoState.setText(getResources().getString(R.string.no_perfect));
                }

                if (resultBean.getWork().equals("4")) {
                    rlInfoThree.setVisibility(View.GONE);
                } else {
                    rlInfoThree.setVisibility(View.VISIBLE);
                }
                if (resultBean.getWork().equals("2")) {//已认证
                    tvInfoStateThree.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateThree.setText(getResources().getString(R.string.aleary_write));
                } else if (resultBean.getWork().equals("3")) {//认证中
                    tvInfoStateThree.setVisibility(View.GONE);
                } else if (resultBean.getWork().equals("1")) {//认证不通过
                    tvInfoStateThree.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateThree.setText(getResources().getString(R.string.aleary_write));
                } else {
                    tvInfoStateThree.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateThree.setText(getResources().getString(R.string.no_perfect));
                }
                if (resultBean.getContact().equals("4")) {
                    rlInfoFour.setVisibility(View.GONE);
                } else {
                    rlInfoFour.setVisibility(View.VISIBLE);
                }
                if (resultBean.getContact().equals("2")) {//已认证
                    tvInfoStateFour.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateFour.setText(getResources().getString(R.string.aleary_write));
                } else if (resultBean.getContact().equals("3")) {//认证中
                    tvInfoStateFour.setVisibility(View.GONE);
                } else if (resultBean.getContact().equals("1")) {//认证不通过
                    tvInfoStateFour.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateFour.setText(getResources().getString(R.string.aleary_write));
                } else {
                    tvInfoStateFour.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateFour.setText(getResources().getString(R.string.no_perfect));
                }
                // For face, "4" also hides rlAuthenticationInformation and every other value shows
                // it, so that header follows the face status alone.
                if (resultBean.getFace().equals("4")) {
                    rlInfoFive.setVisibility(View.GONE);
                    rlAuthenticationInformation.setVisibility(View.GONE);
                } else if (resultBean.getFace().equals("1")) {
                    rlAuthenticationInformation.setVisibility(View.VISIBLE);
                    rlInfoFive.setVisibility(View.VISIBLE);
                    tvInfoStateFive.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateFive.setText(getResources().getString(R.string.aleary_write));
                } else if (resultBean.getFace().equals("2")) {//已认证
                    rlAuthenticationInformation.setVisibility(View.VISIBLE);
                    rlInfoFive.setVisibility(View.VISIBLE);
                    tvInfoStateFive.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateFive.setText(getResources().getString(R.string.aleary_write));
                } else if (resultBean.getFace().equals("3")) {//认证中
                    rlAuthenticationInformation.setVisibility(View.VISIBLE);
                    rlInfoFive.setVisibility(View.VISIBLE);
                    tvInfoStateFive.setVisibility(View.GONE);
                } else {
                    rlAuthenticationInformation.setVisibility(View.VISIBLE);
                    rlInfoFive.setVisibility(View.VISIBLE);
                    tvInfoStateFive.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateFive.setText(getResources().getString(R.string.no_perfect));
                }
                if (resultBean.getMobile().equals("4")) {
                    rlInfoSix.setVisibility(View.GONE);
                } else if (resultBean.getMobile().equals("1")) {
                    rlInfoSix.setVisibility(View.VISIBLE);
                    tvInfoStateSix.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateSix.setText(getResources().getString(R.string.aleary_write));
                } else if (resultBean.getMobile().equals("2")) {//已认证
                    rlInfoSix.setVisibility(View.VISIBLE);
                    tvInfoStateSix.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateSix.setText(getResources().getString(R.string.aleary_write));
                } else if (resultBean.getMobile().equals("3")) {//认证中
                    rlInfoSix.setVisibility(View.VISIBLE);
                    tvInfoStateSix.setVisibility(View.GONE);
                } else {
                    rlInfoSix.setVisibility(View.VISIBLE);
                    tvInfoStateSix.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateSix.setText(getResources().getString(R.string.no_perfect));
                }

                // Wage adds two states: "5" shows authenticationing and "6" shows
                // text_try_authentication, both in index_head_color. Values "1" and "2" also set
                // the icon_indicator image.
                if (resultBean.getWage().equals("4")) {
                    rlInfoSeven.setVisibility(View.GONE);
                } else if (resultBean.getWage().equals("1")) {//未通过
                    rlInfoSeven.setVisibility(View.VISIBLE);
                    tvInfoStateSeven.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateSeven.setText(getResources().getString(R.string.aleary_write));
                    ivInfoStateSeven.setImageResource(R.drawable.icon_indicator);
                } else if (resultBean.getWage().equals("2")) {//已认证
                    rlInfoSeven.setVisibility(View.VISIBLE);
                    // Source 2 hides the passed label for wage as well, on top of the hiding done
                    // above.
                    if (sourceIndex.equals("2")){
                        tvInfoStateSeven.setVisibility(View.GONE);
                    }
                    tvInfoStateSeven.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateSeven.setText(getResources().getString(R.string.aleary_write));
                    ivInfoStateSeven.setImageResource(R.drawable.icon_indicator);
                } else if (resultBean.getWage().equals("3")) {//认证中
                    rlInfoSeven.setVisibility(View.VISIBLE);
                    tvInfoStateSeven.setVisibility(View.GONE);
                } else if (resultBean.getWage().equals("5")) {//认证中
                    rlInfoSeven.setVisibility(View.VISIBLE);
                    tvInfoStateSeven.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateSeven.setText(getResources().getString(R.string.authenticationing));
                } else if (resultBean.getWage().equals("6")) {//认证重试
                    rlInfoSeven.setVisibility(View.VISIBLE);
                    tvInfoStateSeven.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateSeven.setText(getResources().getString(R.string.text_try_authentication));
                } else {
                    rlInfoSeven.setVisibility(View.VISIBLE);
                    tvInfoStateSeven.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateSeven.setText(getResources().getString(R.string.no_perfect));
                }


                // bindCard follows the same branches as wage, but sets no indicator icon.
                if (resultBean.getBindCard().equals("4")) {
                    rlInfoEight.setVisibility(View.GONE);
                } else if (resultBean.getBindCard().equals("1")) {//未通过
                    rlInfoEight.setVisibility(View.VISIBLE);
                    tvInfoStateEight.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateEight.setText(getResources().getString(R.string.aleary_write));
                } else if (resultBean.getBindCard().equals("2")) {//已认证
                    rlInfoEight.setVisibility(View.VISIBLE);
                    if (sourceIndex.equals("2")){
                        tvInfoStateEight.setVisibility(View.GONE);
                    }
                    tvInfoStateEight.setTextColor(Color.parseColor("#333333"));
                    tvInfoStateEight.setText(getResources().getString(R.string.aleary_write));
                } else if (resultBean.getBindCard().equals("3")) {//认证中
                    rlInfoEight.setVisibility(View.VISIBLE);
                    tvInfoStateEight.setVisibility(View.GONE);
                } else if (resultBean.getBindCard().equals("5")) {//认证中
                    rlInfoEight.setVisibility(View.VISIBLE);
                    tvInfoStateEight.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateEight.setText(getResources().getString(R.string.authenticationing));
                } else if (resultBean.getBindCard().equals("6")) {//认证重试
                    rlInfoEight.setVisibility(View.VISIBLE);
                    tvInfoStateEight.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateEight.setText(getResources().getString(R.string.text_try_authentication));
                } else {
                    rlInfoEight.setVisibility(View.VISIBLE);
                    tvInfoStateEight.setTextColor(getResources().getColor(R.color.index_head_color));
                    tvInfoStateEight.setText(getResources().getString(R.string.no_perfect));
                }
                // af2 "1" shows the commit button enabled, "2" shows it disabled, and any other
                // value hides it.
                if (bean.getBody().getAf2().equals("1")){
                    btnCommint.setVisibility(View.VISIBLE);
                    btnCommint.setEnabled(true);
                }else if (bean.getBody().getAf2().equals("2")){
                    btnCommint.setVisibility(View.VISIBLE);
                    btnCommint.setEnabled(false);
                }else{
                    btnCommint.setVisibility(View.GONE);
                    btnCommint.setEnabled(false);
                }
            }
        }
    }

    /**
     * Only RESULT_OK triggers a reload, and that reload does not call showLoading. onResume, which
     * runs after this callback, reloads once more with the indicator.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            getData();
        }
    }

    /**
     * Runs when an existing instance is brought forward with a new intent. sourceIndex is not read
     * again from that intent, so the value set in onCreate stays.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.d("onNewIntent", getClass());
        if (intent != null) {
            showLoading();
            getData();
        }
    }

    /**
     * Source 2 always goes to MainActivity. Otherwise, with no response yet it also goes to
     * MainActivity. When person, work and contact are all "2", it asks through showIsExitWindow if
     * af2 is "1". It leaves directly if face, mobile, wage and bindCard are also "2", and asks
     * otherwise. Any other case asks. Example: person "2", work "2", contact "0" shows the exit
     * window.
     */
    private void isExit() {
        if (sourceIndex.equals("2")){
            goMainActivity();
        }else{
            if (userInfoListBean == null) {
                goMainActivity();
            } else if (userInfoListBean.getBody().getPerson().equals("2")
                    && userInfoListBean.getBody().getWork().equals("2")
                    && userInfoListBean.getBody().getContact().equals("2")) {
                if (userInfoListBean.getBody().getAf2() != null
                        && userInfoListBean.getBody().getAf2().equals("1")) {
                    pWindow.showIsExitWindow();
                } else {
                    if (userInfoListBean.getBody().getFace().equals("2")
                            && userInfoListBean.getBody().getMobile().equals("2")
                            && userInfoListBean.getBody().getWage().equals("2")
                            && userInfoListBean.getBody().getBindCard().equals("2")) {
                        goMainActivity();
                    } else {
                        pWindow.showIsExitWindow();
                    }
                }
            } else {
                pWindow.showIsExitWindow();
            }
        }
    }

    /**
     * The system back key goes through the same decision as the header back button and does not
     * simply finish.
     */
    @Override
    public void onBackPressed() {
        isExit();
    }

    /**
     * A standalone entry point with no tie to the activity; it adds the numbers 1 through 100 and
     * prints 5050.
     */
    public static void main(String[] arg) {
        int s = 0;
        for (int i = 1; i < 100 + 1; i++) {
            s += i;
        }
        System.out.print(s + "");
    }
    /**
     * Only logs. No checklist state is saved, so after the activity is recreated its data comes
     * from the fetch started in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.e("MyUserInfoActivity-onSaveInstanceState",getClass());

    }
}
