/*
 * Connects IDInformationActivity's @Bind fields and its @OnClick handler to views found in the
 * given source. bind looks up each required id, casts it to the field's type and stores it on the
 * target; the five clickable views also get a DebouncingOnClickListener that forwards to
 * target.onClick. unbind clears every field it set, but leaves the listeners attached to the
 * views.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * Generic over T, so the binder also accepts subclasses of the activity.
 */
public class IDInformationActivity$$ViewBinder<T extends IDInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. Every findRequiredView call carries a description naming the field
    // and, where present, the handler, which ButterKnife puts in the error it throws when the id
    // is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops further clicks until the current one has been handled, so
    // rapid taps do not run onClick twice.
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
    view = finder.findRequiredView(source, R.id.tv_font_1, "field 'tvFont1'");
    target.tvFont1 = finder.castView(view, R.id.tv_font_1, "field 'tvFont1'");
    view = finder.findRequiredView(source, R.id.view_font_ground, "field 'viewFontGround'");
    // Plain View fields need no cast, so the found view is stored directly.
    target.viewFontGround = view;
    view = finder.findRequiredView(source, R.id.iv_caramer_font, "field 'ivCaramerFont' and method 'onClick'");
    target.ivCaramerFont = finder.castView(view, R.id.iv_caramer_font, "field 'ivCaramerFont'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_background_card1, "field 'rlBackgroundCard1'");
    target.rlBackgroundCard1 = finder.castView(view, R.id.rl_background_card1, "field 'rlBackgroundCard1'");
    view = finder.findRequiredView(source, R.id.tv_font_2, "field 'tvFont2'");
    target.tvFont2 = finder.castView(view, R.id.tv_font_2, "field 'tvFont2'");
    view = finder.findRequiredView(source, R.id.view_font_ground2, "field 'viewFontGround2'");
    target.viewFontGround2 = view;
    view = finder.findRequiredView(source, R.id.iv_caramer_back, "field 'ivCaramerBack' and method 'onClick'");
    target.ivCaramerBack = finder.castView(view, R.id.iv_caramer_back, "field 'ivCaramerBack'");
    // ivCaramerBack is wired to onClick like the others, although onClick has no case for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_background_card2, "field 'rlBackgroundCard2'");
    target.rlBackgroundCard2 = finder.castView(view, R.id.rl_background_card2, "field 'rlBackgroundCard2'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_idcard, "field 'tvIdcard'");
    target.tvIdcard = finder.castView(view, R.id.tv_idcard, "field 'tvIdcard'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // Save clicks go through the same onClick, which posts only when a scan result exists.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_input, "field 'ivInput' and method 'onClick'");
    target.ivInput = finder.castView(view, R.id.iv_input, "field 'ivInput'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; tvTips has no handler.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvFont1 = null;
    target.viewFontGround = null;
    target.ivCaramerFont = null;
    target.rlBackgroundCard1 = null;
    target.tvFont2 = null;
    target.viewFontGround2 = null;
    target.ivCaramerBack = null;
    target.rlBackgroundCard2 = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.tvAddress = null;
    target.btnSave = null;
    target.ivInput = null;
    target.tvTips = null;
  }
}
