/*
 * Connects WalletActivity's annotated fields and click handler to the views of its layout. bind
 * looks up each id in the source and casts the view into the matching field of the target. On the
 * back, transaction-record and withdrawal views it installs a listener that forwards to the
 * target's single onClick, which then switches on the view id. unbind clears the fields, which is
 * what lets WalletActivity's null check on tvBalanceOf detect that the views are gone.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class WalletActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.WalletActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text when the id is missing. The content view
    // must therefore be set before binding, and every id listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // ButterKnife's DebouncingOnClickListener drops a repeated click that arrives before the
    // previous one has been processed, so a double tap does not start the next activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight' and method 'onClick'");
    target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.ll_text_money, "field 'llTextMoney'");
    target.llTextMoney = finder.castView(view, R.id.ll_text_money, "field 'llTextMoney'");
    view = finder.findRequiredView(source, R.id.tv_balance_of, "field 'tvBalanceOf'");
    target.tvBalanceOf = finder.castView(view, R.id.tv_balance_of, "field 'tvBalanceOf'");
    view = finder.findRequiredView(source, R.id.tv_cumulative_withdrawal_amount, "field 'tvCumulativeWithdrawalAmount'");
    target.tvCumulativeWithdrawalAmount = finder.castView(view, R.id.tv_cumulative_withdrawal_amount, "field 'tvCumulativeWithdrawalAmount'");
    view = finder.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onClick'");
    target.btnWithdrawal = finder.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are reset; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvIndexHead = null;
    target.tvIndexRight = null;
    target.rlIndexHead = null;
    target.llTextMoney = null;
    target.tvBalanceOf = null;
    target.tvCumulativeWithdrawalAmount = null;
    target.btnWithdrawal = null;
  }
}
