/*
 * Shows the user's spending transaction records as a paged list inside a pull-to-refresh scroll
 * view, with an empty-state panel and a button that returns to the main screen. onCreateView binds
 * the views, builds the presenter and calls initUI, which asks for page 1 of 10 spending records.
 * A pull-down runs initUI again, and a pull-up fetches the next page. Replies arrive through
 * getLists, which installs a new adapter, and addLists, which extends the current one.
 */
package com.renlenor.xianji.activity.users.records;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MainActivity;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.users.MyTransactionRecordActivity;
import com.renlenor.xianji.adapter.TransactionRecordsAdapter;
import com.renlenor.xianji.bean.TransRecodeBean;
import com.renlenor.xianji.bean.UserBean;
import com.renlenor.xianji.listeners.ICertificationListener;
import com.renlenor.xianji.mvp.presenter.TransactionRecordPresenter;
import com.renlenor.xianji.mvp.view.ITranscRecordsIView;
import com.renlenor.xianji.utils.ApplicationStateManager;

import utils.OkhttpUtil;

import view.MyListView;

public class SpendingRecordsFragment extends ParentFragment implements ITranscRecordsIView {


    @Bind(R.id.lv_list)
    MyListView lvList;

    @Bind(R.id.tv_tvmsg)
    TextView tvTvmsg;
    @Bind(R.id.ll_no_message_tips)
    LinearLayout llNoMessageTips;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;


    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.ll_no_transaction)
    LinearLayout llNoTransaction;

    /**
     * Sends the record requests and calls back into this fragment, because the fragment passes
     * itself as the view.
     */
    TransactionRecordPresenter mPresenter;
    /**
     * Null until getLists gets a non-empty page; addLists ignores results while it is null.
     */
    TransactionRecordsAdapter mAdapter;
    private int PAGE;
    private int PAGE_SIZE;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_small_secretary, null);
        ButterKnife.bind(this, view);
        mPresenter = new TransactionRecordPresenter(getActivity(), this);
        initUI();
        return view;
    }

    private void initUI() {
        lvList.setDividerHeight(3);  //设置平分线的高度
        PAGE = 1;
        PAGE_SIZE = 10;
        // With PAGE 1 and PAGE_SIZE 10, the presenter receives "1" and "10" in NORMAL mode, tagged
        // as spending records.
        mPresenter.getTransRecords("" + PAGE,
                "" + PAGE_SIZE,
                OkhttpUtil.GetUrlMode.NORMAL,
                MyTransactionRecordActivity.SPENDING_RECORDS);

        pullRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down sets PAGE back to 1 and repeats the first-page request.
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The counter is incremented first, so the second pull-up after a fresh load moves
                // PAGE from 2 to 3 and requests page "3" in PULL_UP mode.
                PAGE++;
                mPresenter.getTransRecords("" + PAGE,
                        "" + PAGE_SIZE,
                        OkhttpUtil.GetUrlMode.PULL_UP,
                        MyTransactionRecordActivity.SPENDING_RECORDS);
            }
        });


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields when the view is destroyed; a new onCreateView binds them
        // again.
        ButterKnife.unbind(this);
    }

    @Override
    public void getLists(TransRecodeBean data) {
        // The pull header keeps spinning until onRefreshComplete is called, so it is stopped
        // before the result is shown.
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // A non-empty page replaces the list with a new adapter over that data and makes the
        // scroll view visible.
        if (data.getBody().getData() != null && data.getBody().getData().size() > 0) {
            mAdapter = new TransactionRecordsAdapter(getActivity(), data.getBody().getData());
            lvList.setAdapter(mAdapter);     //将适配器设置到列表视图中
            llNoMessageTips.setVisibility(View.GONE);
            llNoTransaction.setVisibility(View.GONE);
            pullRefresh.setVisibility(View.VISIBLE);
        } else {
            // A null or empty list hides the scroll view and shows the no-transaction panel with
            // the no-more-records text.
            if (data.getBody().getData() == null || data.getBody().getData().size() == 0) {
                llNoMessageTips.setVisibility(View.GONE);
                tvTvmsg.setText(getString(R.string.o_more_records));
                llNoTransaction.setVisibility(View.VISIBLE);
                pullRefresh.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void addLists(TransRecodeBean data) {
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // Appending only works once getLists has created an adapter; before that the result is
        // ignored.
        if (mAdapter != null) {
            // A null or empty page leaves the current rows alone and only sets the no-more-records
            // text; otherwise the new rows are appended to the adapter.
            if (data.getBody().getData() == null || data.getBody().getData().size() == 0) {
                llNoMessageTips.setVisibility(View.GONE);
                tvTvmsg.setText(getString(R.string.o_more_records));
            } else {
                llNoMessageTips.setVisibility(View.GONE);
                mAdapter.addDatas(data.getBody().getData());
            }

        }
    }


    @OnClick(R.id.btn_commint)
    public void onClick() {
        // The loading indicator stays until the authorization check reports success or error.
        showLoading();
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean mUserBean) {
                hideLoading();
                // After a successful check, MainActivity is started with REQUEST_GO_ONE set to "1"
                // and the hosting activity is finished, so it is not left on the back stack.
                Intent mIntent = new Intent(getActivity(), MainActivity.class);
                mIntent.putExtra(MainActivity.REQUEST_GO_ONE, "1");
                startActivity(mIntent);
                getActivity().finish();
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }
}
