/*
 * Connects the repayment screen's views to an AdvanceRepaymentConfigActivity. bind looks up each
 * id in the source, casts the view to the type of the matching field and stores it, and gives
 * eight of the views a click listener. Every listener passes the tap to the single
 * target.onClick(View), so the activity tells the clicked views apart by the View it receives.
 * unbind clears the same twenty fields. The target fields must be non-private and match the types
 * used in the layout, or the cast fails.
 */
package com.renlenor.xianji.activity.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * T may be any subclass of the activity, since only fields and onClick declared on
 * AdvanceRepaymentConfigActivity are touched.
 */
public class AdvanceRepaymentConfigActivity$$ViewBinder<T extends AdvanceRepaymentConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come straight after
    // its own lookup, before view is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is passed through so onClick can branch on the tapped view's id, here R.id.tv_back.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.iv_bank_logo, "field 'ivBankLogo'");
    target.ivBankLogo = finder.castView(view, R.id.iv_bank_logo, "field 'ivBankLogo'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber'");
    target.tvBankNumber = finder.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'");
    // The card background is both stored and clickable, and the description string names both uses
    // for the exception message.
    view = finder.findRequiredView(source, R.id.rl_bank_card_bg, "field 'rlBankCardBg' and method 'onClick'");
    target.rlBankCardBg = finder.castView(view, R.id.rl_bank_card_bg, "field 'rlBankCardBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_benjin_money, "field 'tvBenjinMoney'");
    target.tvBenjinMoney = finder.castView(view, R.id.tv_benjin_money, "field 'tvBenjinMoney'");
    view = finder.findRequiredView(source, R.id.tv_yuqi_money, "field 'tvYuqiMoney'");
    target.tvYuqiMoney = finder.castView(view, R.id.tv_yuqi_money, "field 'tvYuqiMoney'");
    // Like the card background, the amount text, the two repayment option labels and the submit
    // button each repeat the same lookup, cast and forwarding listener.
    view = finder.findRequiredView(source, R.id.tv_amountmoney, "field 'tvAmountmoney' and method 'onClick'");
    target.tvAmountmoney = finder.castView(view, R.id.tv_amountmoney, "field 'tvAmountmoney'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_repayment, "field 'tvAllRepayment' and method 'onClick'");
    target.tvAllRepayment = finder.castView(view, R.id.tv_all_repayment, "field 'tvAllRepayment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zuidi_huanqian, "field 'tvZuidiHuanqian' and method 'onClick'");
    target.tvZuidiHuanqian = finder.castView(view, R.id.tv_zuidi_huanqian, "field 'tvZuidiHuanqian'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llJieqing, tvMiniBackMoney, llGroup and scView are only stored and get no listener.
    view = finder.findRequiredView(source, R.id.ll_jieqing, "field 'llJieqing'");
    target.llJieqing = finder.castView(view, R.id.ll_jieqing, "field 'llJieqing'");
    view = finder.findRequiredView(source, R.id.tv_mini_back_money, "field 'tvMiniBackMoney'");
    target.tvMiniBackMoney = finder.castView(view, R.id.tv_mini_back_money, "field 'tvMiniBackMoney'");
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
    view = finder.findRequiredView(source, R.id.sc_view, "field 'scView'");
    target.scView = finder.castView(view, R.id.sc_view, "field 'scView'");
    // rlQuanbu and rlZuidi also forward to onClick, so taps on these rows and on the labels inside
    // them arrive at the same method, each with a different View.
    view = finder.findRequiredView(source, R.id.rl_quanbu, "field 'rlQuanbu' and method 'onClick'");
    target.rlQuanbu = finder.castView(view, R.id.rl_quanbu, "field 'rlQuanbu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zuidi, "field 'rlZuidi' and method 'onClick'");
    target.rlZuidi = finder.castView(view, R.id.rl_zuidi, "field 'rlZuidi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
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
    target.tvAmountmoney = null;
    target.tvAllRepayment = null;
    target.tvZuidiHuanqian = null;
    target.btnCommint = null;
    target.llJieqing = null;
    target.tvMiniBackMoney = null;
    target.llGroup = null;
    target.scView = null;
    target.rlQuanbu = null;
    target.rlZuidi = null;
  }
}
