/*
 * Copies the list, empty-state panel and pull-to-refresh views from SmallSecretaryFragment's
 * layout into its fields. bind runs from ButterKnife.bind(this, view) in onCreateView, and
 * findRequiredView throws if an id is not in the layout. unbind, called through ButterKnife.unbind
 * in onDestroyView, nulls the fields so the fragment holds no stale views.
 */
package com.renlenor.xianji.activity.index.news;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.R;

import view.MyListView;

public class SmallSecretaryFragment$$ViewBinder<T extends SmallSecretaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.ll_no_message_tips, "field 'llNoMessageTips'");
    target.llNoMessageTips = finder.castView(view, R.id.ll_no_message_tips, "field 'llNoMessageTips'");
    view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
    target.pullRefresh = finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
  }

  @Override public void unbind(T target) {
    target.lvList = null;
    target.llNoMessageTips = null;
    target.pullRefresh = null;
  }
}
