/*
 * Connects WithdrawpreActivity to its layout. Each bound field is looked up by view id and cast to
 * the field's type. The five clickable views (back, card panel, add-card row, withdraw-all link
 * and withdraw button) all forward clicks to the activity's single onClick, which switches on the
 * view id. unbind clears every field so no view reference outlives the layout.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class WithdrawpreActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.WithdrawpreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, so renaming an id or field requires changing both sides.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a click that comes right after another, which keeps a double
    // tap from running onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Header views with no click handler are only assigned, so they need no listener.
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.rl_add_bank, "field 'rlAddBank' and method 'onClick'");
    target.rlAddBank = finder.castView(view, R.id.rl_add_bank, "field 'rlAddBank'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'");
    target.ivBankLogo = finder.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber'");
    target.tvBankNumber = finder.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'");
    view = finder.findRequiredView(source, R.id.rl_bank_card_bg, "field 'rlBankCardBg' and method 'onClick'");
    target.rlBankCardBg = finder.castView(view, R.id.rl_bank_card_bg, "field 'rlBankCardBg'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal' and method 'onClick'");
    target.tvAllWithdrawal = finder.castView(view, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The withdraw button is bound like the other clickable views. Its enabled state is then
    // driven by the activity's TextWatcher and by commit.
    view = finder.findRequiredView(source, R.id.btn_cash_withdrawal, "field 'btnCashWithdrawal' and method 'onClick'");
    target.btnCashWithdrawal = finder.castView(view, R.id.btn_cash_withdrawal, "field 'btnCashWithdrawal'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mini_money, "field 'tvMiniMoney'");
    target.tvMiniMoney = finder.castView(view, R.id.tv_mini_money, "field 'tvMiniMoney'");
    view = finder.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney'");
    target.tvAllMoney = finder.castView(view, R.id.tv_all_money, "field 'tvAllMoney'");
    // The amount field is assigned last. The activity adds its TextWatcher to it later, in
    // initUIData.
    view = finder.findRequiredView(source, R.id.edt_money, "field 'edtMoney'");
    target.edtMoney = finder.castView(view, R.id.edt_money, "field 'edtMoney'");
  }

  /**
   * Sets every bound field back to null, in the same order as bind. Fields not in this list keep
   * their values.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.rlAddBank = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.rlBankCardBg = null;
    target.tvAllWithdrawal = null;
    target.btnCashWithdrawal = null;
    target.tvMiniMoney = null;
    target.tvAllMoney = null;
    target.edtMoney = null;
  }
}
