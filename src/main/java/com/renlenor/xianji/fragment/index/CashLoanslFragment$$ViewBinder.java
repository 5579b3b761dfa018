/*
 * Wires the views of a CashLoanslFragment layout to the fragment's fields and click handler, then
 * clears those fields again. bind looks up each view by id in source through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on target. Four of the views also
 * forward clicks to target.onClick. unbind sets every field that bind filled back to null, so bind
 * must run first and unbind only once the views are no longer in use.
 */
package com.renlenor.xianji.fragment.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * Generic over T so the same binder works for CashLoanslFragment and its subclasses; ButterKnife
 * finds it by the $$ViewBinder suffix on the target's class name.
 */
public class CashLoanslFragment$$ViewBinder<T extends CashLoanslFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. Each findRequiredView overwrites it before the
    // matching castView and listener call read it, so each find, cast and listen group must stay
    // together and in this order.
    View view;
    // findRequiredView throws an exception carrying the quoted description when the id is not
    // found under source, so every id here must exist in the layout. castView fails the same way
    // if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.iv_cirlce, "field 'ivCirlce'");
    target.ivCirlce = finder.castView(view, R.id.iv_cirlce, "field 'ivCirlce'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_jiekuanjiee, "field 'tvJiekuanjiee'");
    target.tvJiekuanjiee = finder.castView(view, R.id.tv_jiekuanjiee, "field 'tvJiekuanjiee'");
    view = finder.findRequiredView(source, R.id.tv_money_time, "field 'tvMoneyTime'");
    target.tvMoneyTime = finder.castView(view, R.id.tv_money_time, "field 'tvMoneyTime'");
    view = finder.findRequiredView(source, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'");
    target.tvDaozhangMoney = finder.castView(view, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'");
    view = finder.findRequiredView(source, R.id.tv_back_money, "field 'tvBackMoney'");
    target.tvBackMoney = finder.castView(view, R.id.tv_back_money, "field 'tvBackMoney'");
    view = finder.findRequiredView(source, R.id.tv_manager_money, "field 'tvManagerMoney'");
    target.tvManagerMoney = finder.castView(view, R.id.tv_manager_money, "field 'tvManagerMoney'");
    view = finder.findRequiredView(source, R.id.tv_lixi_money, "field 'tvLixiMoney'");
    target.tvLixiMoney = finder.castView(view, R.id.tv_lixi_money, "field 'tvLixiMoney'");
    // The description names both the field and the method because this view serves both. The
    // listener below goes on the same object that was just cast into btnCommint.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until the main
    // thread has handled the current one, so a fast double tap usually reaches onClick only once.
    // target is final so that the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.pull_torefresh, "field 'pullTorefresh'");
    target.pullTorefresh = finder.castView(view, R.id.pull_torefresh, "field 'pullTorefresh'");
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    // tv_index_right, tv_debit_card and tv_agrement share the same target.onClick as btn_commint,
    // so that method must tell the views apart by id.
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight' and method 'onClick'");
    target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_laba, "field 'ivLaba'");
    target.ivLaba = finder.castView(view, R.id.iv_laba, "field 'ivLaba'");
    view = finder.findRequiredView(source, R.id.ll_laba, "field 'llLaba'");
    target.llLaba = finder.castView(view, R.id.ll_laba, "field 'llLaba'");
    // tv_money_time2 to tv_money_time12 are eleven separate ids, each with its own numbered field.
    // Adding another one needs a new id in the layout, a field on the fragment and a matching null
    // in unbind.
    view = finder.findRequiredView(source, R.id.tv_money_time2, "field 'tvMoneyTime2'");
    target.tvMoneyTime2 = finder.castView(view, R.id.tv_money_time2, "field 'tvMoneyTime2'");
    view = finder.findRequiredView(source, R.id.tv_money_time3, "field 'tvMoneyTime3'");
    target.tvMoneyTime3 = finder.castView(view, R.id.tv_money_time3, "field 'tvMoneyTime3'");
    view = finder.findRequiredView(source, R.id.tv_money_time4, "field 'tvMoneyTime4'");
    target.tvMoneyTime4 = finder.castView(view, R.id.tv_money_time4, "field 'tvMoneyTime4'");
    view = finder.findRequiredView(source, R.id.tv_money_time5, "field 'tvMoneyTime5'");
    target.tvMoneyTime5 = finder.castView(view, R.id.tv_money_time5, "field 'tvMoneyTime5'");
    view = finder.findRequiredView(source, R.id.tv_money_time6, "field 'tvMoneyTime6'");
    target.tvMoneyTime6 = finder.castView(view, R.id.tv_money_time6, "field 'tvMoneyTime6'");
    view = finder.findRequiredView(source, R.id.tv_money_time7, "field 'tvMoneyTime7'");
    target.tvMoneyTime7 = finder.castView(view, R.id.tv_money_time7, "field 'tvMoneyTime7'");
    view = finder.findRequiredView(source, R.id.tv_money_time8, "field 'tvMoneyTime8'");
    target.tvMoneyTime8 = finder.castView(view, R.id.tv_money_time8, "field 'tvMoneyTime8'");
    view = finder.findRequiredView(source, R.id.tv_money_time9, "field 'tvMoneyTime9'");
    target.tvMoneyTime9 = finder.castView(view, R.id.tv_money_time9, "field 'tvMoneyTime9'");
    view = finder.findRequiredView(source, R.id.tv_money_time10, "field 'tvMoneyTime10'");
    target.tvMoneyTime10 = finder.castView(view, R.id.tv_money_time10, "field 'tvMoneyTime10'");
    view = finder.findRequiredView(source, R.id.tv_money_time11, "field 'tvMoneyTime11'");
    target.tvMoneyTime11 = finder.castView(view, R.id.tv_money_time11, "field 'tvMoneyTime11'");
    view = finder.findRequiredView(source, R.id.tv_money_time12, "field 'tvMoneyTime12'");
    target.tvMoneyTime12 = finder.castView(view, R.id.tv_money_time12, "field 'tvMoneyTime12'");
    view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
    target.tvSmsTips = finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.tv_laba, "field 'tvLaba'");
    target.tvLaba = finder.castView(view, R.id.tv_laba, "field 'tvLaba'");
    view = finder.findRequiredView(source, R.id.tv_debit_card, "field 'tvDebitCard' and method 'onClick'");
    target.tvDebitCard = finder.castView(view, R.id.tv_debit_card, "field 'tvDebitCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agrement, "field 'tvAgrement' and method 'onClick'");
    target.tvAgrement = finder.castView(view, R.id.tv_agrement, "field 'tvAgrement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls all 31 fields set in bind, in the same order, so the fragment keeps no references to the
   * views of a destroyed layout. The click listeners are not removed and stay on the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivCirlce = null;
    target.tvMoney = null;
    target.tvJiekuanjiee = null;
    target.tvMoneyTime = null;
    target.tvDaozhangMoney = null;
    target.tvBackMoney = null;
    target.tvManagerMoney = null;
    target.tvLixiMoney = null;
    target.btnCommint = null;
    target.pullTorefresh = null;
    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.tvIndexRight = null;
    target.ivLaba = null;
    target.llLaba = null;
    target.tvMoneyTime2 = null;
    target.tvMoneyTime3 = null;
    target.tvMoneyTime4 = null;
    target.tvMoneyTime5 = null;
    target.tvMoneyTime6 = null;
    target.tvMoneyTime7 = null;
    target.tvMoneyTime8 = null;
    target.tvMoneyTime9 = null;
    target.tvMoneyTime10 = null;
    target.tvMoneyTime11 = null;
    target.tvMoneyTime12 = null;
    target.tvSmsTips = null;
    target.rlRight = null;
    target.tvLaba = null;
    target.tvDebitCard = null;
    target.tvAgrement = null;
  }
}
