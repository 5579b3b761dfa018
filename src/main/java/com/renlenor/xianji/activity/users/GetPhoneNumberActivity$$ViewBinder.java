/*
 * Connects GetPhoneNumberActivity to its layout. bind finds each required view by id and casts it
 * into the matching field. It gives the back button and the three tab views click listeners that
 * forward to the activity's onClick. unbind clears all the fields.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class GetPhoneNumberActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.GetPhoneNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in the message.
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
    // The three tabs use the same debouncing listener pattern. Each forwards to onClick, which
    // picks the page by view id.
    view = finder.findRequiredView(source, R.id.tv_yidong, "field 'tvYidong' and method 'onClick'");
    target.tvYidong = finder.castView(view, R.id.tv_yidong, "field 'tvYidong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_liantong, "field 'tvLiantong' and method 'onClick'");
    target.tvLiantong = finder.castView(view, R.id.tv_liantong, "field 'tvLiantong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dianxin, "field 'tvDianxin' and method 'onClick'");
    target.tvDianxin = finder.castView(view, R.id.tv_dianxin, "field 'tvDianxin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView fails with the given description if this view cannot be cast to MyViewPager, the
    // field's type.
    view = finder.findRequiredView(source, R.id.mv_viewPager, "field 'mvViewPager'");
    target.mvViewPager = finder.castView(view, R.id.mv_viewPager, "field 'mvViewPager'");
  }

  /**
   * Fields are nulled here, but the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvYidong = null;
    target.tvLiantong = null;
    target.tvDianxin = null;
    target.mvViewPager = null;
  }
}
