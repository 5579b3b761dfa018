/*
 * Connects AddBankActivity's annotated fields and click handler to the views in its layout. bind
 * finds each view by id in the source, casts it to the field's type and stores it on the target;
 * the five clickable views also get a listener that forwards to the target's single onClick, which
 * then switches on the view id. unbind clears every field so the activity no longer holds its
 * views.
 */
package com.renlenor.xianji.activity.index;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class AddBankActivity$$ViewBinder<T extends com.renlenor.xianji.activity.index.AddBankActivity> implements ViewBinder<T> {
  /**
   * The description strings go into the error raised when a required view is missing from the
   * layout or has the wrong type.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has
    // finished, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Header title, header right text and header container are only assigned and get no click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.edt_card_number, "field 'edtCardNumber'");
    target.edtCardNumber = finder.castView(view, R.id.edt_card_number, "field 'edtCardNumber'");
    // A debounced save button keeps a double tap from starting two authorisation checks and two
    // bind requests.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onClick'");
    target.rlBank = finder.castView(view, R.id.rl_bank, "field 'rlBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement row is bound as a plain field so the activity can hide it.
    view = finder.findRequiredView(source, R.id.ll_tiaoyue, "field 'llTiaoyue'");
    target.llTiaoyue = finder.castView(view, R.id.ll_tiaoyue, "field 'llTiaoyue'");
    view = finder.findRequiredView(source, R.id.iv_more_bank, "field 'ivMoreBank' and method 'onClick'");
    target.ivMoreBank = finder.castView(view, R.id.iv_more_bank, "field 'ivMoreBank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared; the listeners stay attached to the views, which are released together
   * with the activity.
   */
  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtName = null;
    target.tvBank = null;
    target.edtCardNumber = null;
    target.btnSave = null;
    target.rlBank = null;
    target.tvAgreement = null;
    target.llTiaoyue = null;
    target.ivMoreBank = null;
  }
}
