/*
 * Connects BorrrowRecordActivity's five annotated fields to views found in source. Clicks on
 * tv_back and btn_commint both go to onClick(View), which branches on the clicked view's id.
 * unbind nulls the same five fields. Every lookup is required, so bind works only against the
 * activity_borrowing_record layout, or another layout that holds all five ids.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class BorrrowRecordActivity$$ViewBinder<T extends BorrrowRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing, naming both the field
    // and the method that depend on it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    // btn_commint is looked up under that exact spelling; renaming the id in the layout without
    // changing it here breaks the lookup.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    // Debouncing drops repeat taps on btnCommint, so a quick double press does not start two
    // authorization checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind all five fields are null, and using them before a new bind throws
    // NullPointerException.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.btnCommint = null;
  }
}
