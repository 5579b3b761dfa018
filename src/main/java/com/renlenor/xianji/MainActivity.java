package com.renlenor.xianji;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.renlenor.xianji.bean.NewsCountsBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.fragment.IndexFragment;
import com.renlenor.xianji.fragment.MainOneFragment;
import com.renlenor.xianji.fragment.MainThreeFragment;
import com.renlenor.xianji.fragment.MainTwoFragment;
import com.renlenor.xianji.fragment.index.AuditFailureFragment;
import com.renlenor.xianji.fragment.index.BackMoneyFragment;
import com.renlenor.xianji.fragment.index.CashLoanslFragment;
import com.renlenor.xianji.fragment.index.RecommendFragment;
import com.renlenor.xianji.fragment.index.ReviewStatusFragment;
import com.renlenor.xianji.fragment.index_excessive.EstimateQuotationFragment;
import com.renlenor.xianji.fragment.index_excessive.IntelligentDetectionFragment;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.listeners.IGetNewMsgListener;
import com.renlenor.xianji.mvp.Impl.NewsCountImpl;
import com.renlenor.xianji.mvp.Impl.UpdateAPKImpl;
import com.renlenor.xianji.utils.ActivityManager;
import com.renlenor.xianji.utils.ApplicationStateManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import bean.UpdateVisionBean;
import utils.INetWorkCallBack;
import utils.MySharedData;

/**
 * 主界面:底部三个标签(首页、我的、更多)。首页标签按用户的借款状态放不同的页面
 */
public class MainActivity extends ParentFragmentActivity {

    /** 打开主界面并回到首页标签,按用户状态刷新首页 */
    public static final String REQUEST_GO_ONE = "request_go_one";
    /** 资料提交完成后打开主界面,首页标签显示申请进度 */
    public static final String PROGRESS_APP = "progress_app";
    /** 退出登录后打开主界面,回到未登录的首页 */
    public static final String EXIT_APP = "exit_app";
    /** 加上任务号作为键:审核未通过后用户选择看推荐,首页标签显示推荐页 */
    public static final String SHOW_RECOMMENDFRAGMENT = "show_recommendfragment";
    /** 打开消息列表的请求码 */
    public static final int REQUEST_MSG = 1001;

    TextView[] tabViews;
    int currentTab = 0;
    int lastTab = 0;
    long backTime = 0;

    MainOneFragment mainOneFragment = new MainOneFragment();
    MainTwoFragment mainTwoFragment = new MainTwoFragment();
    MainThreeFragment mainThreeFragment = new MainThreeFragment();
    /** 首页标签当前的页面 */
    Fragment oneFragment = mainOneFragment;
    /** 正在显示的页面 */
    Fragment current;
    final List<Fragment> added = new ArrayList<>();
    final Map<Class, Fragment> oneFragments = new HashMap<>();
    PassWordBean passWordBean = new PassWordBean();

    /**
     * 按用户状态选择首页标签的页面:1/3/5 审核中,2 审核未通过(驳回期满可重新申请),4 还款中,6/7 可借款、放款中,其余为首页申请
     */
    public ICertificationListener iCertificationListener = new ICertificationListener() {
        @Override
        public void onSuccess(UserBean userBean) {
            hideLoading();
            String stat = userBean.getBody().getUserStat();
            Class page = IndexFragment.class;
            if ("1".equals(stat) || "3".equals(stat) || "5".equals(stat)) {
                page = ReviewStatusFragment.class;
            } else if ("4".equals(stat)) {
                page = BackMoneyFragment.class;
            } else if ("6".equals(stat) || "7".equals(stat)) {
                page = CashLoanslFragment.class;
            } else if ("2".equals(stat) && !isRejectOver(userBean)) {
                page = MySharedData.sharedata_ReadBoolean(MainActivity.this, SHOW_RECOMMENDFRAGMENT + userBean.getBody().getTaskId())
                        ? RecommendFragment.class : AuditFailureFragment.class;
            }
            showOne(getOne(page));
        }

        @Override
        public void onError() {
            hideLoading();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 页面由本界面自己建立和切换,不恢复系统保存的旧页面
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        tabViews = new TextView[]{(TextView) findViewById(R.id.tv_tab_one), (TextView) findViewById(R.id.tv_tab_two),
                (TextView) findViewById(R.id.tv_tab_three)};
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            tabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
        }
        showTab(0);
        handleIntent(getIntent());
        // 检查新版本:回复的版本高于本应用时 OkhttpUtil 回调 onUpdateApp,弹出更新提示
        new UpdateAPKImpl().getVisionCode(this, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T response, Class cla) {
            }

            @Override
            public void onError(int status, String msg, Class cla, String url) {
            }

            @Override
            public void noNetWork() {
            }

            @Override
            public boolean onUpdateApp(UpdateVisionBean v) {
                updateApps(v);
                return true;
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent.hasExtra(EXIT_APP)) {
            if (mainTwoFragment.getView() != null) {
                mainTwoFragment.resetUI();
            }
            showOne(mainOneFragment);
            getNewsMsgs();
        } else if (intent.hasExtra(REQUEST_GO_ONE) || intent.hasExtra(PROGRESS_APP)) {
            setMainOneFragment();
        } else if (isLogin()) {
            // 启动或登录后回到这里:按已登录用户刷新正在显示的标签
            if (currentTab == 1 && mainTwoFragment.getView() != null) {
                mainTwoFragment.onRefresh();
            } else if (currentTab == 0) {
                reFreshMainUI(null);
            }
        }
    }

    private boolean isLogin() {
        passWordBean = MySharedData.getAllDate(this, passWordBean);
        return passWordBean.getToken() != null && !passWordBean.getToken().isEmpty();
    }

    /** 驳回期已过(当前日期不早于驳回日期),可以重新申请 */
    private boolean isRejectOver(UserBean userBean) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        try {
            return format.parse(userBean.getBody().getCurrentTime()).getTime()
                    - format.parse(userBean.getBody().getRejectTime()).getTime() >= 0;
        } catch (Exception e) {
            return false;
        }
    }

    private Fragment getOne(Class page) {
        Fragment fragment = oneFragments.get(page);
        if (fragment == null) {
            try {
                fragment = (Fragment) page.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            oneFragments.put(page, fragment);
        }
        return fragment;
    }

    /** 换一个带参数的新页面,替掉同类的旧页面 */
    private Fragment newOne(Fragment fragment, String[] keys, String... values) {
        Fragment old = oneFragments.put(fragment.getClass(), fragment);
        if (old != null && added.remove(old)) {
            if (current == old) {
                current = null;
            }
            getSupportFragmentManager().beginTransaction().remove(old).commitAllowingStateLoss();
        }
        Bundle bundle = new Bundle();
        for (int i = 0; i < keys.length; i++) {
            bundle.putString(keys[i], values[i]);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showFragment(Fragment fragment) {
        if (fragment == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (added.contains(fragment)) {
            transaction.show(fragment);
        } else {
            added.add(fragment);
            transaction.add(R.id.fl_main_content, fragment);
        }
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    private void showTab(int tab) {
        if (tab == 2 && currentTab != 2) {
            lastTab = currentTab;
        }
        currentTab = tab;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == tab);
        }
        showFragment(tab == 0 ? oneFragment : tab == 1 ? mainTwoFragment : mainThreeFragment);
    }

    private void showOne(Fragment fragment) {
        oneFragment = fragment;
        showTab(0);
    }

    /** 回到首页标签,显示用户当前状态对应的页面;未登录时显示首页 */
    public void setMainOneFragment() {
        if (!isLogin()) {
            showOne(mainOneFragment);
            return;
        }
        showLoading();
        ApplicationStateManager.isAuthorized(this, MainActivity.class, iCertificationListener);
    }

    /** 首页标签换成用户状态对应的页面 */
    public void toOpenTwoTabFragment(UserBean userBean) {
        iCertificationListener.onSuccess(userBean);
    }

    /** 审核未通过页换成推荐页 */
    public void replactTwoFragment() {
        showOne(getOne(RecommendFragment.class));
    }

    /** 已登录且不是新用户时,首页标签换成用户状态对应的页面 */
    public void reFreshMainUI(UserBean userBean) {
        if (userBean != null) {
            if (!"0".equals(userBean.getBody().getUserStat())) {
                iCertificationListener.onSuccess(userBean);
            }
            return;
        }
        if (isLogin()) {
            ApplicationStateManager.isAuthorized(this, MainActivity.class, new ICertificationListener() {
                @Override
                public void onSuccess(UserBean userBean) {
                    reFreshMainUI(userBean);
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    /** "我的"页里的"更多" */
    public void showMoreFragment() {
        showTab(2);
    }

    /** 更多页的返回:回到打开它之前的标签 */
    public void openThreeFragment() {
        showTab(lastTab);
    }

    public void goIntelligentDetectionFragment(String phoneName, String phoneType, String phoneId) {
        showOne(newOne(new IntelligentDetectionFragment(), new String[]{IntelligentDetectionFragment.PHONE_NAME,
                IntelligentDetectionFragment.PHONE_TYPE, IntelligentDetectionFragment.PHONE_ID}, phoneName, phoneType, phoneId));
    }

    public void goEstimateQuotationFragment(String phoneName, String phoneType, String phoneId) {
        showOne(newOne(new EstimateQuotationFragment(), new String[]{EstimateQuotationFragment.PHONE_NAME,
                EstimateQuotationFragment.PHONE_TYPE, EstimateQuotationFragment.PHONE_ID}, phoneName, phoneType, phoneId));
    }

    /** 取未读消息数,交给各页面显示提示;未登录为 0 */
    public void getNewsMsgs() {
        if (!isLogin()) {
            onNewsCount(0);
            return;
        }
        new NewsCountImpl().getNewsCounts(this, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T response, Class cla) {
                NewsCountsBean.BodyBean body = ((NewsCountsBean) response).getBody();
                onNewsCount(body.getAct() + body.getNotice() + body.getNormal());
            }

            @Override
            public void onError(int status, String msg, Class cla, String url) {
            }

            @Override
            public void noNetWork() {
            }
        });
    }

    private void onNewsCount(int count) {
        for (Fragment fragment : added) {
            if (fragment instanceof IGetNewMsgListener && fragment.getView() != null) {
                ((IGetNewMsgListener) fragment).onNewListener(String.valueOf(count));
            }
        }
    }

    /** 设备指纹:首次启动时生成一次,随个人信息一起提交 */
    public void initTongDun() {
        passWordBean = MySharedData.getAllDate(this, passWordBean);
        if (passWordBean.getTongDunID() == null || passWordBean.getTongDunID().isEmpty()) {
            passWordBean.setTongDunID(UUID.randomUUID().toString());
            MySharedData.putAllDate(this, passWordBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 由本界面(而非某个页面)发起的请求,结果交给正在显示的页面
        if ((requestCode & 0xffff0000) == 0) {
            for (Fragment fragment : new ArrayList<>(added)) {
                if (fragment.isAdded() && !fragment.isHidden()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (backTime == 0 || SystemClock.elapsedRealtime() - backTime > 2000) {
            backTime = SystemClock.elapsedRealtime();
            showToast(getString(R.string.main_exit_tips));
        } else {
            ActivityManager.finishAllContainMain(true);
        }
    }
}
