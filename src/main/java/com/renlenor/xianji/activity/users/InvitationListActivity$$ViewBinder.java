/*
 * ButterKnife view binder for InvitationListActivity. bind finds each required view in the source
 * by id, casts it and writes it into the target's package-visible field. It also wires the back
 * arrow to onClick through a debouncing listener. unbind clears the same fields.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.R;

public class InvitationListActivity$$ViewBinder<T extends InvitationListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, with the quoted text used
        // in its error message.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops repeated taps that arrive before it re-enables itself on
        // the main thread, so finish is not queued twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
        target.tvHeadName = (TextView) finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
        view = (View) finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
        target.tvHeadRight = (TextView) finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
        view = (View) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = (RelativeLayout) finder.castView(view, R.id.rl_head, "field 'rlHead'");
        view = (View) finder.findRequiredView(source, R.id.lv_listView, "field 'lvListView'");
        target.lvListView = (PullToRefreshListView) finder.castView(view, R.id.lv_listView, "field 'lvListView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the views, so a later access through them
        // fails with a NullPointerException.
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.lvListView = null;
    }
}
