/*
 * Connects RepaymentActivity's view fields to the views in its layout and sends their clicks back
 * to the activity. bind looks up each id, casts the view to the field's type and stores it in the
 * target. The four clickable ids all call the one onClick, which tells them apart by view id.
 * unbind clears the same fields so the activity no longer holds the views.
 */
package com.renlenor.xianji.activity.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * Generic in T, so the same binder works for RepaymentActivity and any subclass.
 */
public class RepaymentActivity$$ViewBinder<T extends RepaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each view is fetched before any listener is set on it.
    View view;
    // A required lookup: if the id is missing, it fails with this description, which names both
    // the field and the click method.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores taps that arrive before the previous click has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = (TextView) finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = (TextView) finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = (RelativeLayout) finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'");
    target.ivBankLogo = (ImageView) finder.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = (TextView) finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber'");
    target.tvBankNumber = (TextView) finder.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'");
    // The card area also calls the activity's shared onClick, which starts the card-list request.
    view = finder.findRequiredView(source, R.id.rl_bank_card_bg, "field 'rlBankCardBg' and method 'onClick'");
    target.rlBankCardBg = (RelativeLayout) finder.castView(view, R.id.rl_bank_card_bg, "field 'rlBankCardBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_benjin_money, "field 'tvBenjinMoney'");
    target.tvBenjinMoney = (TextView) finder.castView(view, R.id.tv_benjin_money, "field 'tvBenjinMoney'");
    view = finder.findRequiredView(source, R.id.tv_yuqi_money, "field 'tvYuqiMoney'");
    target.tvYuqiMoney = (TextView) finder.castView(view, R.id.tv_yuqi_money, "field 'tvYuqiMoney'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = (TextView) finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    // The amount field's click also goes to onClick, which gives back the focus that the scroll
    // view's touch listener removed.
    view = finder.findRequiredView(source, R.id.tv_amountmoney, "field 'tvAmountmoney' and method 'onClick'");
    target.tvAmountmoney = (EditText) finder.castView(view, R.id.tv_amountmoney, "field 'tvAmountmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = (Button) finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sc_view, "field 'scView'");
    target.scView = (ScrollView) finder.castView(view, R.id.sc_view, "field 'scView'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order; the click listeners stay attached to
    // the views.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivBankLogo = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.rlBankCardBg = null;
    target.tvBenjinMoney = null;
    target.tvYuqiMoney = null;
    target.tvEndTime = null;
    target.tvAmountmoney = null;
    target.btnCommint = null;
    target.scView = null;
  }
}
