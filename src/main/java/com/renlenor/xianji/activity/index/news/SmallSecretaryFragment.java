/*
 * Lists small-secretary messages page by page through SmallSecreataryPresenter in a
 * pull-to-refresh list, with an empty-state panel when the first page is empty. onCreateView binds
 * the views, creates the presenter and calls initData, which requests page 1 and installs the
 * refresh listener. getDatas replaces the adapter with a SmallSecreataryAdapter tagged NORMAL, and
 * addDatas appends a page to it. The first load, pull-down and pull-up all share PAGE.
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
import com.renlenor.xianji.mvp.presenter.SmallSecreataryPresenter;
import com.renlenor.xianji.mvp.view.IGetNewsMsgView;

import utils.OkhttpUtil;

import view.MyListView;

public class SmallSecretaryFragment extends ParentFragment implements IGetNewsMsgView {

    @Bind(R.id.lv_list)
    MyListView lvList;
    @Bind(R.id.ll_no_message_tips)
    LinearLayout llNoMessageTips;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;

    SmallSecreataryPresenter mPresenter;
    SmallSecreataryAdapter mAdapter;
    /**
     * Passed as strings with every request. PAGE returns to 1 on a reload and gains one per
     * pull-up.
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
        View view = inflater.inflate(R.layout.fragment_small_secretary, null);
        ButterKnife.bind(this, view);
        mPresenter = new SmallSecreataryPresenter(getActivity(), this);
        showLoading();
        // An exception while starting the first load is printed and swallowed, so the view is
        // still returned.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    void initData() {
        // Pull-down refreshes call this method too, which resets the paging to page 1 and sets the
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
                // Example: from page 1, one pull-up sends "2","10" in PULL_UP mode, and a later
                // pull-down sends "1","10" in NORMAL mode.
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
        // The initial load is not started by a pull, so the refresh indicator is closed only when
        // one is active.
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }

        if (newMsgBean.getBody().getData().size() > 0) {
            // NORMAL selects the plain-message variant of the adapter that the announcement list
            // uses with NOTICE.
            mAdapter = new SmallSecreataryAdapter(getActivity(), newMsgBean.getBody().getData(), IShowNewMsgBiz.ENewMsgType.NORMAL);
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
        // If the first page was empty, there is no adapter and the appended page is not shown.
        if (mAdapter != null) {
            mAdapter.dataChanged(newMsgBean.getBody().getData());
        }
    }
}
