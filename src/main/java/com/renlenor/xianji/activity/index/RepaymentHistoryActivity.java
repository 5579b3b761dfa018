/*
 * Lists the signed-in user's borrowing history. onCreate shows loading, requests the list through
 * RepaymentHistoryPresenter once the sign-in check supplies a user id, and registers pull-down
 * refresh to repeat that request. The presenter answers through setListData, which fills the list,
 * makes each row open RepaymentDetailActivity with that row's task id, and shows the bottom area.
 * It can instead answer through noHistory, which replaces this screen with BorrrowRecordActivity.
 */
package com.renlenor.xianji.activity.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.renlenor.xianji.activity.users.BorrrowRecordActivity;
import com.renlenor.xianji.adapter.RepaymentHistoryAdapter;
import com.renlenor.xianji.bean.RepaymentHistoryBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.presenter.RepaymentHistoryPresenter;
import com.renlenor.xianji.mvp.view.IRepaymentHistoryView;
import com.renlenor.xianji.utils.ApplicationStateManager;

import utils.MyUtils;
import utils.OkhttpUtil;

/**
 * 项目名称： xianji
 * 包名：     com.renlenor.xianji.activity.index
 *
 * 还款历史列表页面
 */

public class RepaymentHistoryActivity extends ParentActivity implements IRepaymentHistoryView {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.lv_listView)
    ListView lvListView;
    @Bind(R.id.ll_botom)
    LinearLayout llBotom;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;

    RepaymentHistoryActivity mActivity;
    RepaymentHistoryPresenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_history);
        ButterKnife.bind(this);
        mActivity = RepaymentHistoryActivity.this;
        setHeadName(tvHeadName, mActivity.getString(R.string.borrow_record));
        // The activity is passed both as context and as IRepaymentHistoryView, so results arrive
        // in setListData or noHistory.
        presenter = new RepaymentHistoryPresenter(mActivity, mActivity);
        showLoading();
        initUI();
        onRefreshing();
    }

    /**
     * 下拉刷新
     */
    void onRefreshing() {
        // Only pull-down reloads the list; pulling up does nothing.
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }


    private void initUI() {
        // The history is requested only after the sign-in check succeeds, because the request
        // needs the user id; if the check fails, nothing is loaded and a running refresh is not
        // ended here.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                // Every refresh repeats the same full request in NORMAL mode rather than loading
                // further pages.
                presenter.getHistory(userBean.getBody().getUserId(), OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onError() {

            }
        });
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setListData(RepaymentHistoryBean bean) {
        // Ends the refresh indicator only when a pull started this load; the first load never sets
        // it refreshing.
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // A new adapter replaces the old one on each result, so a refresh rebuilds the whole list.
        RepaymentHistoryAdapter adapter = new RepaymentHistoryAdapter(mActivity, bean.getBody());
        lvListView.setAdapter(adapter);
        lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read from the adapter attached at click time, so the task id matches
                // the list currently shown.
                RepaymentHistoryBean.BodyBean bean = (RepaymentHistoryBean.BodyBean) parent.getAdapter().getItem(position);
                String task_id = bean.getTaskId();
                Intent intent = new Intent(mActivity, RepaymentDetailActivity.class);
                intent.putExtra(RepaymentDetailActivity.TASK_ID, task_id);
                startActivity(intent);
            }
        });
        // Called after the adapter is set, so the helper sees the new rows of a list laid out
        // inside the scroll view.
        MyUtils.setListViewHeightBasedOnChildren(lvListView);
        // The bottom area is shown only once data has arrived.
        llBotom.setVisibility(View.VISIBLE);
    }

    @Override
    public void noHistory() {
        // With no history, this screen is replaced by BorrrowRecordActivity rather than showing an
        // empty list.
        startActivity(new Intent(mActivity,BorrrowRecordActivity.class));
        finish();
        // Passing zero for both animations makes the switch to the other screen instant.
        overridePendingTransition(0,0);
    }
}
