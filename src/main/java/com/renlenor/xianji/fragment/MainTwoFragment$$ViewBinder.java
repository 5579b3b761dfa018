/*
 * Connects the views of MainTwoFragment's inflated layout to the fragment's fields and sends their
 * clicks to the fragment's single onClick method. bind runs once, after the layout has been
 * inflated. For each view id it looks the view up in source through the ButterKnife Finder and
 * casts it into the matching field. It wraps twelve of the views in a DebouncingOnClickListener
 * that forwards to target.onClick, so the fragment tells the views apart by id. unbind nulls all
 * eighteen fields again, so the fragment no longer holds them once its view is torn down.
 */
package com.renlenor.xianji.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.MyView.TyperText;
import com.renlenor.xianji.R;

import view.CircleImageView;

/**
 * T is bounded by MainTwoFragment, so bind and unbind can write the fragment's package-private
 * fields directly.
 */
public class MainTwoFragment$$ViewBinder<T extends com.renlenor.xianji.fragment.MainTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each block overwrites it before registering that
    // view's listener.
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_userLogo, "field 'ivUserLogo' and method 'onClick'");
    // castView fails with the quoted field description if the found view is not of the field's
    // type. Changing the widget type in the layout therefore breaks binding here.
    target.ivUserLogo = (CircleImageView) finder.castView(view, R.id.iv_userLogo, "field 'ivUserLogo'");
    // The debouncing wrapper drops rapid repeat clicks. A double tap does not run onClick twice,
    // which would start the authorization check, and so the screen it opens, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This label gets no listener, because it is not among the fragment's @OnClick ids.
    view = finder.findRequiredView(source, R.id.tv_login_or_registered, "field 'tvLoginOrRegistered'");
    target.tvLoginOrRegistered = (TextView) finder.castView(view, R.id.tv_login_or_registered, "field 'tvLoginOrRegistered'");
    view = finder.findRequiredView(source, R.id.rl_my_info, "field 'rlMyInfo' and method 'onClick'");
    target.rlMyInfo = (RelativeLayout) finder.castView(view, R.id.rl_my_info, "field 'rlMyInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_borrowing_record, "field 'rlBorrowingRecord' and method 'onClick'");
    target.rlBorrowingRecord = (RelativeLayout) finder.castView(view, R.id.rl_borrowing_record, "field 'rlBorrowingRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_bank_card, "field 'rlMyBankCard' and method 'onClick'");
    target.rlMyBankCard = (RelativeLayout) finder.castView(view, R.id.rl_my_bank_card, "field 'rlMyBankCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shared, "field 'rlShared' and method 'onClick'");
    target.rlShared = (RelativeLayout) finder.castView(view, R.id.rl_shared, "field 'rlShared'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_baogao, "field 'rlBaogao' and method 'onClick'");
    target.rlBaogao = (RelativeLayout) finder.castView(view, R.id.rl_baogao, "field 'rlBaogao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_settings, "field 'rlPersonSettings' and method 'onClick'");
    target.rlPersonSettings = (RelativeLayout) finder.castView(view, R.id.rl_person_settings, "field 'rlPersonSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two amount fields are TyperText views. The fragment animates numbers into them once user
    // info arrives.
    view = finder.findRequiredView(source, R.id.tv_qianqian, "field 'tvQianqian'");
    target.tvQianqian = (TyperText) finder.castView(view, R.id.tv_qianqian, "field 'tvQianqian'");
    view = finder.findRequiredView(source, R.id.tv_yinghuan, "field 'tvYinghuan'");
    target.tvYinghuan = (TyperText) finder.castView(view, R.id.tv_yinghuan, "field 'tvYinghuan'");
    view = finder.findRequiredView(source, R.id.ll_money_info, "field 'llMoneyInfo'");
    target.llMoneyInfo = (LinearLayout) finder.castView(view, R.id.ll_money_info, "field 'llMoneyInfo'");
    view = finder.findRequiredView(source, R.id.tv_tiqianhuanqian, "field 'tvTiqianhuanqian' and method 'onClick'");
    target.tvTiqianhuanqian = (TextView) finder.castView(view, R.id.tv_tiqianhuanqian, "field 'tvTiqianhuanqian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xianzaihuanqian, "field 'tvXianzaihuanqian' and method 'onClick'");
    target.tvXianzaihuanqian = (TextView) finder.castView(view, R.id.tv_xianzaihuanqian, "field 'tvXianzaihuanqian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_huanqian, "field 'llHuanqian'");
    target.llHuanqian = (LinearLayout) finder.castView(view, R.id.ll_huanqian, "field 'llHuanqian'");
    // The pull-to-refresh container is bound like any other view. The fragment installs its
    // refresh listener itself after binding.
    view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
    target.pullRefresh = (PullToRefreshScrollView) finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
    view = finder.findRequiredView(source, R.id.my_transaction_record, "field 'myTransactionRecord' and method 'onClick'");
    target.myTransactionRecord = (RelativeLayout) finder.castView(view, R.id.my_transaction_record, "field 'myTransactionRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_more_and_more, "field 'rlMoreAndMore' and method 'onClick'");
    target.rlMoreAndMore = (RelativeLayout) finder.castView(view, R.id.rl_more_and_more, "field 'rlMoreAndMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_my_wallet, "field 'rlMyMyWallet' and method 'onClick'");
    target.rlMyMyWallet = (RelativeLayout) finder.castView(view, R.id.rl_my_my_wallet, "field 'rlMyMyWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Every field that bind set is cleared here, including those without click listeners. The
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivUserLogo = null;
    target.tvLoginOrRegistered = null;
    target.rlMyInfo = null;
    target.rlBorrowingRecord = null;
    target.rlMyBankCard = null;
    target.rlShared = null;
    target.rlBaogao = null;
    target.rlPersonSettings = null;
    target.tvQianqian = null;
    target.tvYinghuan = null;
    target.llMoneyInfo = null;
    target.tvTiqianhuanqian = null;
    target.tvXianzaihuanqian = null;
    target.llHuanqian = null;
    target.pullRefresh = null;
    target.myTransactionRecord = null;
    target.rlMoreAndMore = null;
    target.rlMyMyWallet = null;
  }
}
