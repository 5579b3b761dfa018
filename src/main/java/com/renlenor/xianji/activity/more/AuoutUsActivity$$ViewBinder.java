/*
 * Connects an AuoutUsActivity to its inflated layout. bind looks up each view by id in source,
 * casts it to the field's type and assigns it, and hooks tv_back to onClick. unbind clears the
 * same four fields so the activity stops holding the views. Every lookup is required, so bind must
 * run after the content view is set.
 */
package com.renlenor.xianji.activity.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class AuoutUsActivity$$ViewBinder<T extends com.renlenor.xianji.activity.more.AuoutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and this text names the field and method in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores repeat clicks until the first one has been handled, so a
    // double tap finishes the activity only once.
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
    view = finder.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs'");
    target.tvAboutUs = finder.castView(view, R.id.tv_about_us, "field 'tvAboutUs'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.tvAboutUs = null;
  }
}
