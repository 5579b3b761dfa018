/*
 * Connects GesturesLockSetActivity to its layout. bind looks up each required view by id, casts it
 * into the matching field, and attaches click listeners that forward tv_back and tv_jump to the
 * activity's onClick. unbind clears those fields again.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class GesturesLockSetActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.GesturesLockSetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the description string
    // becomes part of the error message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession and then forwards
    // the click to onClick, which switches on the view id.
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
    view = finder.findRequiredView(source, R.id.multi_tv_token_time_hint, "field 'multiTvTokenTimeHint'");
    target.multiTvTokenTimeHint = finder.castView(view, R.id.multi_tv_token_time_hint, "field 'multiTvTokenTimeHint'");
    view = finder.findRequiredView(source, R.id.mPassWordView, "field 'mPassWordView'");
    target.mPassWordView = finder.castView(view, R.id.mPassWordView, "field 'mPassWordView'");
    view = finder.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = finder.castView(view, R.id.tv_jump, "field 'tvJump'");
    // tv_jump shares the same onClick as tv_back. That method tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mGtsView, "field 'mGtsView'");
    target.mGtsView = finder.castView(view, R.id.mGtsView, "field 'mGtsView'");
  }

  /**
   * Only the fields are nulled here. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.multiTvTokenTimeHint = null;
    target.mPassWordView = null;
    target.tvJump = null;
    target.mGtsView = null;
  }
}
