/*
 * Attaches ChannelListActivity's header and list views: each id is looked up as required and cast
 * into the matching field, and only the back button gets a listener. unbind clears the four fields
 * again.
 */
package com.renlenor.xianji.activity.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.R;

public class ChannelListActivity$$ViewBinder<T extends ChannelListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debounced listener ignores its View argument because the target's onClick takes none; a
    // tap just calls onClick, which finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    // The cast requires lv_list to be a PullToRefreshListView in the layout, since the field has
    // that type.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.lvList = null;
  }
}
