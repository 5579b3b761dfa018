/*
 * Lists announcements page by page through AnnouncementPresenter in a pull-to-refresh list, with
 * an empty-state panel when the first page is empty. onCreateView binds the views, creates the
 * presenter and calls initData, which requests page 1 and installs the refresh listener. Results
 * arrive through getDatas, which replaces the adapter with a SmallSecreataryAdapter tagged NOTICE,
 * or through addDatas, which appends to that adapter. PAGE is shared between the first load,
 * pull-down and pull-up.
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
import com.renlenor.xianji.adapter.news.SmallSecreataryAdapter;
import com.renlenor.xianji.bean.NewMsgBean;
import com.renlenor.xianji.mvp.iBiz.IShowNewMsgBiz;
import com.renlenor.xianji.mvp.presenter.AnnouncementPresenter;
import com.renlenor.xianji.mvp.view.IGetNewsMsgView;

import utils.OkhttpUtil;

import view.MyListView;

public class AnnouncementFragment extends ParentFragment implements IGetNewsMsgView {

    @Bind(R.id.lv_list)
    MyListView lvList;
    @Bind(R.id.ll_no_message_tips)
    LinearLayout llNoMessageTips;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;

    AnnouncementPresenter mPresenter;
    SmallSecreataryAdapter mAdapter;
    /**
     * Sent as strings with each request. PAGE goes back to 1 on each reload and rises by one with
     * each pull-up.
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
        View view = inflater.inflate(R.layout.fragment_announcement, null);
        ButterKnife.bind(this, view);
        mPresenter = new AnnouncementPresenter(getActivity(), this);
        showLoading();
        // An exception while starting the first load is only printed, so the fragment still gets
        // its view.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    void initData() {
        // A pull-down calls this method again, so a refresh restarts at page 1 and installs the
        // listener again.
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
                // Example: starting from 1, two pull-ups request pages "2" and then "3", each with
                // size "10".
                PAGE++;
                mPresenter.getSmallMsg("" + PAGE, "" + SIZE, OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void getDatas(NewMsgBean newMsgBean) {
        // The first load is not started by a pull, so the indicator is closed only while a pull is
        // showing it.
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        if (newMsgBean.getBody().getData().size() > 0) {
            // NOTICE is what sets this list's adapter apart from the small-secretary list, which
            // uses the same adapter class.
            mAdapter = new SmallSecreataryAdapter(getActivity(), newMsgBean.getBody().getData(), IShowNewMsgBiz.ENewMsgType.NOTICE);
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
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // With no adapter, because the first page was empty, a later page is not shown.
        if (mAdapter != null) {
            mAdapter.dataChanged(newMsgBean.getBody().getData());
        }
    }
}
