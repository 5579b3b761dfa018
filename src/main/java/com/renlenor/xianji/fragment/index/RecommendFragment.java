/*
 * Shows a paged list, a banner pager and a text line, loading data through RecommendPresenter and
 * receiving it back through the IRecommendView callbacks. onCreateView binds the views and calls
 * initDatas, which restarts at page 1. A pull-down gesture repeats initDatas and a pull-up gesture
 * asks for the next page. getDatas replaces the list adapter and builds the banner once, while
 * addDatas appends to the current adapter. onHiddenChanged reloads the data and starts or stops
 * the banner as the fragment is shown or hidden.
 */
package com.renlenor.xianji.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renlenor.xianji.MyView.BinnerViewPager;
import com.renlenor.xianji.ParentFragment;
import com.renlenor.xianji.R;
import com.renlenor.xianji.activity.more.MyWebViewActivity;
import com.renlenor.xianji.adapter.MyPagerAdapter;
import com.renlenor.xianji.adapter.RecomendAdapter;
import com.renlenor.xianji.bean.IndexHeadBean;
import com.renlenor.xianji.bean.PassWordBean;
import com.renlenor.xianji.bean.RecommendBean;
import com.renlenor.xianji.mvp.presenter.RecommendPresenter;
import com.renlenor.xianji.mvp.view.IRecommendView;
import com.renlenor.xianji.utils.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;

import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 推荐
 */
public class RecommendFragment extends ParentFragment implements IRecommendView {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_banner)
    BinnerViewPager ivBanner;
    @Bind(R.id.lv_list)
    ListView lvList;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    RecommendPresenter recommendPresenter;
    RecomendAdapter mAdapter;
    /**
     * A 1-based page counter. initDatas resets it to 1 and each pull-up raises it before the
     * request, so two pull-ups after a load ask for pages 2 and then 3. SIZE is the page size sent
     * with every request.
     */
    int PAGE = 1;
    int SIZE = 10;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.tv_laba)
    TextView tvLaba;
    /**
     * Container taken from the layout's ll_tips. setBinner adds one indicator ImageView to it for
     * each enabled banner.
     */
    ViewGroup viewGroup;
    private MyPagerAdapter myPagerAdapter;
    PopupWindowManager popupWindowManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bind must run before initDatas, because initDatas writes to tvIndexHead and
        // pullRefresh straight away.
        View view = inflater.inflate(R.layout.fragment_recommend, null);
        ButterKnife.bind(this, view);
        popupWindowManager = new PopupWindowManager(getActivity());
        viewGroup = (ViewGroup) view.findViewById(R.id.ll_tips);
        initDatas();
        return view;
    }

    /**
     * Runs when the view is first created and on every pull-down. Each call builds a new
     * presenter, resets PAGE to 1, requests the first page in NORMAL mode and registers the
     * refresh listener again, so a refresh always restarts paging from the top.
     */
    void initDatas() {
        recommendPresenter = new RecommendPresenter(getActivity(), this);
        tvIndexHead.setText(getString(R.string.app_use_name) + "推荐");
        PAGE = 1;
        SIZE = 10;
        getDatas(OkhttpUtil.GetUrlMode.NORMAL, PAGE, SIZE);
        pullRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initDatas();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // PAGE is raised before the call so that the request asks for the page after the
                // last one loaded.
                PAGE++;
                getDatas(OkhttpUtil.GetUrlMode.PULL_UP, PAGE, SIZE);
            }
        });
    }

    void getDatas(OkhttpUtil.GetUrlMode modle, int page, int size) {
        recommendPresenter.getDatas(modle, page, size);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back returns to MainActivity's main fragment when this fragment is hosted there,
                // and otherwise closes the host activity. Clicks on rl_right also reach this
                // method through @OnClick but match no case.
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setMainOneFragment();
                } else
                    getActivity().finish();
                break;
        }
    }

    @Override
    public void getDatas(RecommendBean recommendBean) {
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        tvLaba.setText(recommendBean.getBody().getSmallHorn());
        // A new adapter replaces the old one on each full load, which drops any pages appended
        // earlier. addDatas later appends to this instance.
        mAdapter = new RecomendAdapter(getActivity(), recommendBean.getBody().getPages().getData());
        lvList.setAdapter(mAdapter);
        if (recommendBean.getBody().getBannerList().size() > 0) {
            // The banner is built only once per fragment instance: after myPagerAdapter is set,
            // later banner lists are ignored, and an empty list leaves it unset.
            if (myPagerAdapter == null) {
                setBinner(recommendBean.getBody().getBannerList());
            }
        }
    }

    @Override
    public void getHeaders(IndexHeadBean indexHeadBean) {

    }

    /**
     * Builds three parallel lists from the enabled banners only, so one pager index points to the
     * matching banner, URL and indicator. For example, enable flags [1, 0, 1] give two pages, and
     * a tap on index 1 opens the link of the third banner.
     */
    private void setBinner(final List<RecommendBean.BodyBean.BannerListBean> mDatas) {
        final List<RecommendBean.BodyBean.BannerListBean> binnerLists = new ArrayList<>();
        List<String> listUrls = new ArrayList<>();
        final List<ImageView> ivLists = new ArrayList<>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getIsEnable() == 1) {
                binnerLists.add(mDatas.get(i));
                listUrls.add(mDatas.get(i).getBannerPicUrl());
                ImageView imageView = new ImageView(getActivity());
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.selector_tips_select_or_normal));
                viewGroup.addView(imageView, params);
                ivLists.add(imageView);
            }
        }
        myPagerAdapter = new MyPagerAdapter(getActivity(), ivBanner, listUrls);
        ivBanner.setAdapter(myPagerAdapter);

        myPagerAdapter.setItemClickListener(new MyPagerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // A banner whose link is null or empty ignores taps instead of opening the web
                // view.
                if(binnerLists.get(index).getBannerLinkUrl() == null ||binnerLists.get(index).getBannerLinkUrl().length() <= 0){return;}

                Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                intent.putExtra(MyWebViewActivity.WEB_URL, binnerLists.get(index).getBannerLinkUrl());
                startActivity(intent);
            }
        });

        myPagerAdapter.setOnPageSelectedListener(new MyPagerAdapter.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Enables only the indicator at the selected position and disables all the others,
                // so the drawable can show which page is current.
                for (int i = 0; i < ivLists.size(); i++) {
                    if (position == i) {
                        ivLists.get(i).setEnabled(true);
                    } else {
                        ivLists.get(i).setEnabled(false);
                    }
                }
            }
        });
        // onHiddenChanged later pauses and resumes this start through stop and isStart as the
        // fragment is hidden or shown.
        myPagerAdapter.start();
    }

    PassWordBean passWordBean = new PassWordBean();

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the stored data on every visibility change. When the fragment is shown with a
        // non-empty token, it shows loading, asks the MainActivity host for new messages and
        // reloads from page 1.
        passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
        if (!hidden) {
            if (!passWordBean.getToken().isEmpty()) {
                showLoading();
                ((MainActivity) getActivity()).getNewsMsgs();
                initDatas();
            }
            if (myPagerAdapter != null && !myPagerAdapter.isStart()) {
                myPagerAdapter.start();
            }
        }else{
            if (myPagerAdapter != null) {
                myPagerAdapter.stop();
            }
        }
    }

    @Override
    public void addDatas(RecommendBean recommendBean) {
        if (pullRefresh.isRefreshing()) {
            pullRefresh.onRefreshComplete();
        }
        // If no full load has created an adapter yet, the appended page is dropped rather than
        // shown.
        if (mAdapter != null) {
            mAdapter.addDatasChanges(recommendBean.getBody().getPages().getData());
        }
    }
}
