/*
 * Connects the activity's @Bind fields and its @OnClick handler to views in its layout. bind looks
 * up each id in the source, casts it into the matching field, and for tv_back, btn_save and
 * iv_more_bank attaches a listener that forwards to the activity's onClick, where the view id
 * chooses the action. unbind clears the same fields. ButterKnife.bind in onCreate runs bind after
 * setContentView, so every id must exist in that layout.
 */
package com.renlenor.xianji.activity.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class NoRealNameAddBankActivity$$ViewBinder<T extends NoRealNameAddBankActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for each lookup; each description string names the field and
   * method, so a missing id reports which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back does not run
    // onClick twice.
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
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_idcard_number, "field 'edtIdcardNumber'");
    target.edtIdcardNumber = finder.castView(view, R.id.edt_idcard_number, "field 'edtIdcardNumber'");
    view = finder.findRequiredView(source, R.id.iv_delete_card_number, "field 'ivDeleteCardNumber'");
    target.ivDeleteCardNumber = finder.castView(view, R.id.iv_delete_card_number, "field 'ivDeleteCardNumber'");
    view = finder.findRequiredView(source, R.id.rl_bank, "field 'rlBank'");
    target.rlBank = finder.castView(view, R.id.rl_bank, "field 'rlBank'");
    view = finder.findRequiredView(source, R.id.edt_card_number, "field 'edtCardNumber'");
    target.edtCardNumber = finder.castView(view, R.id.edt_card_number, "field 'edtCardNumber'");
    view = finder.findRequiredView(source, R.id.iv_delete_bank_number, "field 'ivDeleteBankNumber'");
    target.ivDeleteBankNumber = finder.castView(view, R.id.iv_delete_bank_number, "field 'ivDeleteBankNumber'");
    // Forwards clicks the same way as for tv_back; onClick tells the buttons apart by view id.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
   * Sets every field bound above to null; the click listeners set on the views stay attached to
   * them.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtName = null;
    target.edtIdcardNumber = null;
    target.ivDeleteCardNumber = null;
    target.rlBank = null;
    target.edtCardNumber = null;
    target.ivDeleteBankNumber = null;
    target.btnSave = null;
    target.ivMoreBank = null;
  }
}
