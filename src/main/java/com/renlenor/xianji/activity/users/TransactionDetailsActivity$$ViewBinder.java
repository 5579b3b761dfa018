/*
 * Connects TransactionDetailsActivity to its layout: bind looks up each view by id, casts it into
 * the matching field of the activity and hooks only the back icon to the activity's onClick, while
 * unbind nulls all those fields again. Since getDetails writes into these fields, binding has to
 * happen before the presenter delivers a result, which onCreate ensures by calling
 * ButterKnife.bind before initUI.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * Generic over subclasses so the same field assignments work for any activity extending
 * TransactionDetailsActivity.
 */
public class TransactionDetailsActivity$$ViewBinder<T extends TransactionDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup in turn, so a click listener has to be attached right
    // after the view it belongs to is found.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Debounced to ignore a repeat tap that lands before the previous one has been handled, so
    // finish is not triggered twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the clicked view is not passed on, unlike
        // the card screen's binder, which forwards it.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    // castView converts the found View to the field's declared type, so a layout element of
    // another widget type fails here at bind time rather than later.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_weak_number, "field 'tvWeakNumber'");
    target.tvWeakNumber = finder.castView(view, R.id.tv_weak_number, "field 'tvWeakNumber'");
    view = finder.findRequiredView(source, R.id.tv_reimbursement_to, "field 'tvReimbursementTo'");
    target.tvReimbursementTo = finder.castView(view, R.id.tv_reimbursement_to, "field 'tvReimbursementTo'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.ll_pay_chooese, "field 'llPayChooese'");
    target.llPayChooese = finder.castView(view, R.id.ll_pay_chooese, "field 'llPayChooese'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tv_pay_or_get, "field 'tvPayOrGet'");
    target.tvPayOrGet = finder.castView(view, R.id.tv_pay_or_get, "field 'tvPayOrGet'");
    view = finder.findRequiredView(source, R.id.tv_poundage, "field 'tvPoundage'");
    target.tvPoundage = finder.castView(view, R.id.tv_poundage, "field 'tvPoundage'");
    // rlPoundage is the fee row that getDetails makes visible for type 3 with a charge.
    view = finder.findRequiredView(source, R.id.rl_poundage, "field 'rlPoundage'");
    target.rlPoundage = finder.castView(view, R.id.rl_poundage, "field 'rlPoundage'");
  }

  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvState = null;
    target.tvBankName = null;
    target.tvWeakNumber = null;
    target.tvReimbursementTo = null;
    target.tvCreateTime = null;
    target.tvOrderNumber = null;
    target.llPayChooese = null;
    target.llRemark = null;
    target.llAll = null;
    target.tvPayOrGet = null;
    target.tvPoundage = null;
    target.rlPoundage = null;
  }
}
