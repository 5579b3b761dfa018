/*
 * Connects SupportBankListActivity's four views to its fields by id, casting each one, and hooks
 * the back view to onClick; unbind sets the fields to null again.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

import view.MyGridView;

public class SupportBankListActivity$$ViewBinder<T extends SupportBankListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string ends up in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument, so the clicked view p0 is dropped and every debounced tap on
        // the back view just finishes the screen.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.gd_gridView, "field 'gdGridView'");
    target.gdGridView = finder.castView(view, R.id.gd_gridView, "field 'gdGridView'");
  }

  /**
   * Only the fields are cleared; the click listener stays set on the back view.
   */
  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.gdGridView = null;
  }
}
