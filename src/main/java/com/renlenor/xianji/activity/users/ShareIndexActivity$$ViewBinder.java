/*
 * Wires ShareIndexActivity's views once its layout is set. bind looks up each id in the source and
 * casts it into the matching activity field. For the back, code, count and share views it also
 * installs a click listener that forwards to onClick. unbind clears every field again, so the
 * activity holds no view references afterward.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * The type bound T must be ShareIndexActivity or a subclass, so every field written here is
 * reachable on target.
 */
public class ShareIndexActivity$$ViewBinder<T extends ShareIndexActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and the method; ButterKnife puts it in the error raised when
    // the id is missing from the source.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener ignores a click that arrives before its re-enable post has run, so
    // a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One onClick receives all four views and tells them apart by view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.tv_invate_code, "field 'tvInvateCode'");
    target.tvInvateCode = finder.castView(view, R.id.tv_invate_code, "field 'tvInvateCode'");
    view = finder.findRequiredView(source, R.id.rl_invate_code, "field 'rlInvateCode' and method 'onClick'");
    target.rlInvateCode = finder.castView(view, R.id.rl_invate_code, "field 'rlInvateCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invate_number, "field 'tvInvateNumber'");
    target.tvInvateNumber = finder.castView(view, R.id.tv_invate_number, "field 'tvInvateNumber'");
    view = finder.findRequiredView(source, R.id.rl_invate_number, "field 'rlInvateNumber' and method 'onClick'");
    target.rlInvateNumber = finder.castView(view, R.id.rl_invate_number, "field 'rlInvateNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a listener are only looked up and cast.
    view = finder.findRequiredView(source, R.id.wv_webView, "field 'wvWebView'");
    target.wvWebView = finder.castView(view, R.id.wv_webView, "field 'wvWebView'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
  }

  /**
   * Clears the same ten fields that bind set; the listeners already set on the views are left in
   * place.
   */
  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.tvInvateCode = null;
    target.rlInvateCode = null;
    target.tvInvateNumber = null;
    target.rlInvateNumber = null;
    target.btnShare = null;
    target.wvWebView = null;
    target.ivBg = null;
  }
}
