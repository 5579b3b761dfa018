/*
 * Binds RepaymentHistoryActivity's fields to its layout views and sends back-button clicks to its
 * no-argument onClick. Each lookup requires the view to exist and fails with the given description
 * otherwise; unbind nulls every field that bind set.
 */
package com.renlenor.xianji.activity.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class RepaymentHistoryActivity$$ViewBinder<T extends com.renlenor.xianji.activity.index.RepaymentHistoryActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // Only the back view gets a listener; it is debounced and drops the clicked view, since
        // onClick takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
        target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
        view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
        target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
        view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
        view = finder.findRequiredView(source, R.id.lv_listView, "field 'lvListView'");
        target.lvListView = finder.castView(view, R.id.lv_listView, "field 'lvListView'");
        view = finder.findRequiredView(source, R.id.ll_botom, "field 'llBotom'");
        target.llBotom = finder.castView(view, R.id.ll_botom, "field 'llBotom'");
        // castView requires the view with this id to be a PullToRefreshScrollView, or binding
        // fails.
        view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
        target.pullRefresh = finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.lvListView = null;
        target.llBotom = null;
        target.pullRefresh = null;
    }
}
