/*
 * Shows the user's transaction records under three tabs, each backed by a fragment placed in the
 * ll_group container. onCreate inflates the layout, binds the views through ButterKnife, sets the
 * title and then calls initUI, which builds the tab label array and the fragment list in matching
 * order and adds only the first fragment. A tap on a tab row reaches onClick, which disables that
 * tab's label through setTextViewClick and passes the same index to showFragment. showFragment
 * hides the fragment at currentIndex and then shows or adds the chosen one, so currentIndex is the
 * shared state that ties fmList positions to what is on screen.
 */
package com.renlenor.xianji.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.xianji.ParentFragmentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.users.records.AllRecordsFragment;
import com.renlenor.xianji.activity.users.records.RevenueRecordsFragment;
import com.renlenor.xianji.activity.users.records.SpendingRecordsFragment;
import com.renlenor.xianji.adapter.TransactionRecordsAdapter;
import com.renlenor.xianji.bean.TransRecodeBean;
import com.renlenor.xianji.mvp.view.ITranscRecordsIView;

import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;

/**
 * 我的交易记录
 */
public class MyTransactionRecordActivity extends ParentFragmentActivity implements ITranscRecordsIView {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_all_msg)
    TextView tvAllMsg;
    @Bind(R.id.tv_small_tips)
    TextView tvSmallTips;
    @Bind(R.id.ll_small_secretary)
    RelativeLayout llSmallSecretary;
    @Bind(R.id.tv_revenue)
    TextView tvRevenue;
    @Bind(R.id.tv_report_tips)
    TextView tvReportTips;
    @Bind(R.id.ll_report_all)
    RelativeLayout llReportAll;
    @Bind(R.id.tv_spending)
    TextView tvSpending;
    @Bind(R.id.tv_activity_tips)
    TextView tvActivityTips;
    @Bind(R.id.ll_activity_activity)
    RelativeLayout llActivityActivity;
    @Bind(R.id.ll_group)
    FrameLayout llGroup;

    /**
     * Tab labels in the order all, revenue, spending; index i here matches index i in fmList and
     * the position onClick passes to showFragment.
     */
    TextView[] textViews;
    MyTransactionRecordActivity mActivity;

    TransactionRecordsAdapter mAdapter;
    FragmentManager fragmentManager;
    int PAGE = 1;
    int PAGE_SIZE = 10;
    /**
     * Index into fmList of the fragment now visible; it starts at 0 because initUI adds only the
     * first fragment, and it must stay within 0..2.
     */
    int currentIndex = 0;
    List<Fragment> fmList;
    public static String ALL_RECORDS = "0";
    public static String REVENUE_RECORDS = "1";
    public static String SPENDING_RECORDS = "2";
    AllRecordsFragment allRecordsFragment;
    RevenueRecordsFragment revenueRecordsFragment;
    SpendingRecordsFragment spendingRecordsFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);
        // Must run after setContentView so the views exist, and before tvHeadName is used on the
        // next line, or the bound fields are still null.
        ButterKnife.bind(this);
        mActivity=this;
        tvHeadName.setText(getString(R.string.my_transaction_record));
        // Set before initUI, which commits its first transaction through this manager.
        fragmentManager=getSupportFragmentManager();
        initUI();
    }

    private void initUI() {
        textViews = new TextView[]{
                tvAllMsg,
                tvRevenue,
                tvSpending

        };
        allRecordsFragment=(AllRecordsFragment) fragmentManager.findFragmentByTag(AllRecordsFragment.class.getName());
        if (allRecordsFragment == null) {
            allRecordsFragment=new AllRecordsFragment();
        }
        revenueRecordsFragment=(RevenueRecordsFragment) fragmentManager.findFragmentByTag(RevenueRecordsFragment.class.getName());
        if (revenueRecordsFragment == null) {
            revenueRecordsFragment=new RevenueRecordsFragment();
        }
        spendingRecordsFragment=(SpendingRecordsFragment) fragmentManager.findFragmentByTag(SpendingRecordsFragment.class.getName());
        if (spendingRecordsFragment == null) {
            spendingRecordsFragment=new SpendingRecordsFragment();
        }
        // The add order fixes positions 0, 1 and 2, which the hard-coded indexes in onClick rely
        // on.
        fmList = new ArrayList<>();
        fmList.add(allRecordsFragment);
        fmList.add(revenueRecordsFragment);
        fmList.add(spendingRecordsFragment);
        // Only the all-records fragment is shown now; fragments restored by the manager are
        // reused and hidden, and the others are added on their first selection in showFragment.
        // The class-name tag is what showFragment later searches for,
        // and commitAllowingStateLoss avoids the exception a plain commit raises once state has
        // been saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment f : fmList) {
            if (f != allRecordsFragment && f.isAdded()) {
                transaction.hide(f);
            }
        }
        if (allRecordsFragment.isAdded()) {
            transaction.show(allRecordsFragment);
        } else {
            transaction.add(R.id.ll_group, allRecordsFragment, allRecordsFragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void getLists(TransRecodeBean msFindListsBean) {

    }

    @Override
    public void addLists(TransRecodeBean msFindListsBean) {

    }

    /**
     * 显示fragment
     */
    void showFragment(int position) {
        // The old fragment is hidden before currentIndex changes; tapping the tab already shown
        // hides it and then shows it again, so it stays visible.
        fragmentManager.beginTransaction().hide(fmList.get(currentIndex)).commitAllowingStateLoss();
        currentIndex = position;
        // Looks the fragment up by its class-name tag so an instance already held by the manager
        // is reused, and falls back to the one in fmList.
        Fragment fragment = fragmentManager.findFragmentByTag(fmList.get(currentIndex).getClass().getName());
        if (fragment == null) {
            fragment = fmList.get(currentIndex);
        }
        // Example: from the start, tapping revenue hides index 0, sets currentIndex to 1 and adds
        // the revenue fragment; returning to it later finds it added and only shows it.
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(R.id.ll_group, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        } else {
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
        LogUtil.e("current_show==" + fragment.getClass().getName(), getClass());
    }

    @OnClick({R.id.tv_back, R.id.ll_small_secretary, R.id.ll_report_all, R.id.ll_activity_activity})
    public void onClick(View view) {
        // Each tab row maps to a fixed position, and the label passed to setTextViewClick sits at
        // that same index in textViews.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_small_secretary:
                setTextViewClick(tvAllMsg);
                showFragment(0);
                break;
            case R.id.ll_report_all:
                setTextViewClick(tvRevenue);
                showFragment(1);
                break;
            case R.id.ll_activity_activity:
                setTextViewClick(tvSpending);
                showFragment(2);
                break;
        }
    }
    /**
     * Disables the given label and enables the other two, so exactly one tab reads as selected;
     * the match is by reference, so a view outside the array leaves all three enabled.
     */
    void setTextViewClick(TextView textView) {
        for (int i = 0; i < textViews.length; i++) {
            if (textView == textViews[i]) {
                textViews[i].setEnabled(false);
            } else {
                textViews[i].setEnabled(true);
            }
        }
    }
}
