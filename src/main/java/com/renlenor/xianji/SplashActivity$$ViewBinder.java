/*
 * Binds SplashActivity's @Bind fields to their views by ID and routes taps on tv_tips and iv_image
 * to its onClick; unbind nulls the same five fields.
 */
package com.renlenor.xianji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SplashActivity$$ViewBinder<T extends com.renlenor.xianji.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout lacks the ID, so the
    // splash layout must contain all five views.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips' and method 'onClick'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    // DebouncingOnClickListener drops a click that arrives while another is being handled, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onClick'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_binner_text, "field 'ivBinnerText'");
    target.ivBinnerText = finder.castView(view, R.id.iv_binner_text, "field 'ivBinnerText'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the view references once ButterKnife.unbind runs from
    // ParentActivity.onDestroy.
    target.tvTips = null;
    target.ivImage = null;
    target.ivBinnerText = null;
    target.ivLogo = null;
    target.tvCompanyName = null;
  }
}
