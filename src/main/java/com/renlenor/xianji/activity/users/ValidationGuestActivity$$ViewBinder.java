package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * Connects ValidationGuestActivity's view fields to the layout and its back arrow to onClick. bind
 * looks up each id in source through the finder, casts the view to the field's type and assigns
 * it. Only tv_back gets a click listener, a DebouncingOnClickListener that calls target.onClick().
 * unbind sets every field back to null so the activity stops holding the views. The string passed
 * with each lookup names the field, and the method where there is one, and ButterKnife uses it
 * when it reports a missing view.
 */
public class ValidationGuestActivity$$ViewBinder<T extends ValidationGuestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, so every
    // field is set once bind returns.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores a click that arrives before the previous one has been let
    // through, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.mGtsView, "field 'mGtsView'");
    target.mGtsView = finder.castView(view, R.id.mGtsView, "field 'mGtsView'");
    view = finder.findRequiredView(source, R.id.multi_tv_token_time_hint, "field 'multiTvTokenTimeHint'");
    target.multiTvTokenTimeHint = finder.castView(view, R.id.multi_tv_token_time_hint, "field 'multiTvTokenTimeHint'");
    view = finder.findRequiredView(source, R.id.mPassWordView, "field 'mPassWordView'");
    target.mPassWordView = finder.castView(view, R.id.mPassWordView, "field 'mPassWordView'");
    view = finder.findRequiredView(source, R.id.tv_jump, "field 'tvJump'");
    target.tvJump = finder.castView(view, R.id.tv_jump, "field 'tvJump'");
  }

  /**
   * Clears exactly the fields bind set; the click listener stays on the view. Keep this list
   * matched with bind when adding a view.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.mGtsView = null;
    target.multiTvTokenTimeHint = null;
    target.mPassWordView = null;
    target.tvJump = null;
  }
}
