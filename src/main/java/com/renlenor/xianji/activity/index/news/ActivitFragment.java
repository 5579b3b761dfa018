/*
 * Shows news items in a pull-to-refresh list, fetched page by page through NewsActivePresenter,
 * with an empty-state panel when the first page has nothing. onCreateView binds the views, creates
 * the presenter and calls initData, which requests page 1 and installs the refresh listener.
 * Results come back through getDatas, which builds a new NewsActiveAdapter, or addDatas, which
 * passes a page to the existing adapter. The first load, pull-down and pull-up all share PAGE.
 */
package com.renlenor.xianji.activity.index.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.adapter.news.NewsActiveAdapter;
import com.renlenor.xianji.bean.NewMsgBean;
import com.renlenor.xianji.mvp.presenter.NewsActivePresenter;
import com.renlenor.xianji.mvp.view.IGetNewsMsgView;

import utils.OkhttpUtil;

import view.MyListView;

public class ActivitFragment extends ParentFragment implements IGetNewsMsgView {
    @Bind(R.id.lv_list)
    MyListView lvList;
    @Bind(R.id.ll_no_message_tips)
    LinearLayout llNoMessageTips;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;

    NewsActiveAdapter mAdapter;
    NewsActivePresenter mPresenter;
    /**
     * Page number and page size, sent as strings. PAGE is 1 after every full reload and grows by
     * one with each pull-up.
     */
    int PAGE = 1;
    int SIZE = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activite, null);
        ButterKnife.bind(this, view);
        mPresenter = new NewsActivePresenter(getActivity(), this);
        showLoading();
        // An exception while starting the first load is only printed, so the view is still
        // returned.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void initData() {
        // A pull-down also comes through here, so a refresh always starts again at page 1 with
        // NORMAL mode.
        PAGE = 1;
        SIZE = 10;
        mPresenter.getSmallMsg("" + PAGE, "" + SIZE, OkhttpUtil.GetUrlMode.NORMAL);
        pullRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: after two pull-ups PAGE is 3 and the request is "3","10". A pull-down
                // then resets it to "1".
                PAGE++;
                mPresenter.getSmallMsg("" + PAGE, "" + SIZE, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }

    @Override
    public void getDatas(NewMsgBean newMsgBean) {
        // The first load is not started by a pull, so the indicator is closed only when a pull is
        // in progress.
        if(pullRefresh.isRefreshing()){
            pullRefresh.onRefreshComplete();
        }
        if (newMsgBean.getBody().getData().size() > 0) {
            mAdapter = new NewsActiveAdapter(getActivity(), newMsgBean.getBody().getData());
            lvList.setAdapter(mAdapter);
            llNoMessageTips.setVisibility(View.GONE);
            lvList.setVisibility(View.VISIBLE);
        } else {
            llNoMessageTips.setVisibility(View.VISIBLE);
            lvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void addDatas(NewMsgBean newMsgBean) {
        if(pullRefresh.isRefreshing()){
            pullRefresh.onRefreshComplete();
        }
        // If the first page came back empty, no adapter exists and later pages are dropped here.
        if (mAdapter != null) {
            mAdapter.dataChanged(newMsgBean.getBody().getData());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
