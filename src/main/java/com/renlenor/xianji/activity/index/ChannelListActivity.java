/*
 * Shows a paged list of channels in a pull-to-refresh list. onCreate builds the presenter with
 * this activity as both context and view, asks for the current page, then installs the refresh
 * listener. Pulling down resets the page counter to 1 and asks again in NORMAL mode, and pulling
 * up advances it and asks in PULL_UP mode. Results come back through setChannelList, which
 * replaces the adapter, or addChannelList, which appends to the existing one.
 */
package com.renlenor.xianji.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.ParentActivity;
import com.renlenor.xianji.R;
import com.renlenor.xianji.adapter.ChannelAdapter;
import com.renlenor.xianji.bean.ChannelsBean;
import com.renlenor.xianji.mvp.presenter.ChannelListPresenter;
import com.renlenor.xianji.mvp.view.IChannelListView;

import utils.OkhttpUtil;

/**
 * 渠道列表
 */
public class ChannelListActivity extends ParentActivity implements IChannelListView {

    ChannelListActivity mActivity;
    ChannelListPresenter mPresenter;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.lv_list)
    PullToRefreshListView lvList;
    ChannelAdapter mAdapter;

    /**
     * PAGE is shared by initData and both refresh callbacks: after the first load and two pull-ups
     * it is 3, and a pull-down sets it back to 1.
     */
    int PAGE = 1;//当前页
    int SIZE = 10;//每次加载数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cannel_list);
        ButterKnife.bind(this);
        mActivity = this;
        // Must exist before initData runs, because initData calls the presenter directly.
        mPresenter = new ChannelListPresenter(mActivity, mActivity);
        initData(OkhttpUtil.GetUrlMode.NORMAL);
        initRefresh();
    }

    private void initRefresh() {
        lvList.setMode(PullToRefreshBase.Mode.BOTH);
        lvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                PAGE = 1;
                initData(OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request, so the next page is asked for: PAGE 1 becomes 2,
                // and "2" is sent with size "10".
                PAGE++;
                initData(OkhttpUtil.GetUrlMode.PULL_UP);
            }
        });
    }

    void initData(OkhttpUtil.GetUrlMode modle) {
        mPresenter.getChannelList(PAGE + "", SIZE + "", modle);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void setChannelList(ChannelsBean bean) {
        // The first load is not started by a pull, so the refresh indicator is stopped only when
        // one is showing.
        if (lvList.isRefreshing()) {
            lvList.onRefreshComplete();
        }
        // A new adapter replaces the old one, so pages appended earlier are discarded and mAdapter
        // now holds only this page.
        mAdapter= new ChannelAdapter(mActivity,bean.getBody().getData());
        lvList.setAdapter(mAdapter);
    }

    @Override
    public void addChannelList(ChannelsBean bean) {
        if (lvList.isRefreshing()) {
            lvList.onRefreshComplete();
        }
        // If no first page has arrived yet there is no adapter, and the appended data is dropped.
        if (mAdapter!=null){
            mAdapter.addDatas(bean.getBody().getData());
        }
    }
}
