/*
 * Connects the revenue records fragment's view fields to the views in its inflated layout, and
 * clears them again later. bind finds each required id in source, casts it to the field's type and
 * stores it on target. It also gives the commit button a click listener that calls
 * target.onClick(). unbind nulls every field that bind set, so the fields are only valid between
 * the two calls.
 */
package com.renlenor.xianji.activity.users.records;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.R;

import view.MyListView;

public class RevenueRecordsFragment$$ViewBinder<T extends RevenueRecordsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id is missing from the layout, findRequiredView throws an exception that names
        // the field, so a broken layout fails here at bind time.
        view = (View) finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
        target.lvList = (MyListView) finder.castView(view, R.id.lv_list, "field 'lvList'");
        view = (View) finder.findRequiredView(source, R.id.tv_tvmsg, "field 'tvTvmsg'");
        target.tvTvmsg = (TextView) finder.castView(view, R.id.tv_tvmsg, "field 'tvTvmsg'");
        view = (View) finder.findRequiredView(source, R.id.ll_no_message_tips, "field 'llNoMessageTips'");
        target.llNoMessageTips = (LinearLayout) finder.castView(view, R.id.ll_no_message_tips, "field 'llNoMessageTips'");
        view = (View) finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
        target.pullRefresh = (PullToRefreshScrollView) finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
        view = (View) finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
        target.btnCommint = (Button) finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
        // The debouncing listener ignores repeat clicks that come in quick succession, so a double
        // tap does not start two authorization checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_no_transaction, "field 'llNoTransaction'");
        target.llNoTransaction = (LinearLayout) finder.castView(view, R.id.ll_no_transaction, "field 'llNoTransaction'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the destroyed view hierarchy be released even though the
        // fragment instance lives on.
        target.lvList = null;
        target.tvTvmsg = null;
        target.llNoMessageTips = null;
        target.pullRefresh = null;
        target.btnCommint = null;
        target.llNoTransaction = null;
    }
}
