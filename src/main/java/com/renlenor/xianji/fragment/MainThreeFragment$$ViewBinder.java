/*
 * Connects MainThreeFragment's annotated view fields and its click handler to the views of an
 * inflated layout. bind looks up eleven required views by resource id, casts each to its field's
 * type and stores it on the target, and attaches a debouncing click listener to six of them that
 * forwards every click to the single target.onClick method. unbind must run once those views are
 * no longer used, and it sets all eleven fields back to null. The target's onCreateView and
 * onDestroyView trigger the two calls.
 */
package com.renlenor.xianji.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class MainThreeFragment$$ViewBinder<T extends MainThreeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, so a layout that lacks any of these ids makes
   * binding throw instead of leaving a field null; the description string only names the field in
   * that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_vision, "field 'tvVision'");
    target.tvVision = finder.castView(view, R.id.tv_vision, "field 'tvVision'");
    // The same view both fills the field and receives the listener, which is why the description
    // mentions the field and the onClick method together.
    view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
    target.rlAboutUs = finder.castView(view, R.id.rl_about_us, "field 'rlAboutUs'");
    // All six listeners call the same target.onClick, which tells the source apart by view id, and
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = finder.castView(view, R.id.rl_help, "field 'rlHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onClick'");
    target.rlCall = finder.castView(view, R.id.rl_call, "field 'rlCall'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_lianxiren, "field 'rlLianxiren' and method 'onClick'");
    target.rlLianxiren = finder.castView(view, R.id.rl_lianxiren, "field 'rlLianxiren'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_shangwu_qiatan, "field 'rlShangwuQiatan' and method 'onClick'");
    target.rlShangwuQiatan = finder.castView(view, R.id.rl_shangwu_qiatan, "field 'rlShangwuQiatan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The last two views are only assigned and get no listener, so clicking them does nothing
    // through this binder.
    view = finder.findRequiredView(source, R.id.iv_userLogo, "field 'ivUserLogo'");
    target.ivUserLogo = finder.castView(view, R.id.iv_userLogo, "field 'ivUserLogo'");
    view = finder.findRequiredView(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tvPhoneNumber, "field 'tvPhoneNumber'");
  }

  /**
   * Only the field references are cleared; the listeners stay attached to the views, and any later
   * use of these fields on the target hits null.
   */
  @Override
  public void unbind(T target) {
    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.tvVision = null;
    target.rlAboutUs = null;
    target.rlHelp = null;
    target.rlCall = null;
    target.rlLianxiren = null;
    target.rlShangwuQiatan = null;
    target.ivBack = null;
    target.ivUserLogo = null;
    target.tvPhoneNumber = null;
  }
}
