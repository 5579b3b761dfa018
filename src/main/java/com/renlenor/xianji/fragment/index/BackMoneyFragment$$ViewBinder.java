/*
 * Binds the fragment's layout views to its fields and wires its click handlers at runtime. bind
 * looks up each id in source through the finder, casts the view into the matching target field,
 * and for four ids attaches a listener that forwards to one of the target's two onClick methods.
 * unbind clears every field that bind set. bind must run after the layout is inflated and unbind
 * once the views are no longer used, as the fragment does in onCreateView and onDestroyView.
 */
package com.renlenor.xianji.fragment.index;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.R;

import view.MyListView;

/**
 * T is bounded to BackMoneyFragment so the binder can write that fragment's package-private view
 * fields directly.
 */
public class BackMoneyFragment$$ViewBinder<T extends BackMoneyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its description string, which names the field and any
   * method, when the id is absent from source. A layout lacking any of these ids therefore stops
   * binding at that point.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each listener must be set on the view just found, before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight' and method 'onClick'");
    target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then calls doClick. This one passes the clicked view on so onClick(View) can switch on its
    // id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_time_data, "field 'tvTimeData'");
    target.tvTimeData = finder.castView(view, R.id.tv_time_data, "field 'tvTimeData'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.lv_histroy_detail, "field 'lvHistroyDetail'");
    target.lvHistroyDetail = finder.castView(view, R.id.lv_histroy_detail, "field 'lvHistroyDetail'");
    view = finder.findRequiredView(source, R.id.sc_refresh_push, "field 'scRefreshPush'");
    target.scRefreshPush = finder.castView(view, R.id.sc_refresh_push, "field 'scRefreshPush'");
    view = finder.findRequiredView(source, R.id.tv_jiehu_agreement, "field 'tvJiehuAgreement' and method 'onClick'");
    target.tvJiehuAgreement = finder.castView(view, R.id.tv_jiehu_agreement, "field 'tvJiehuAgreement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The agreement link goes to the no-argument onClick instead, so the clicked view is not
          // passed on.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
    target.tvSmsTips = finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view = finder.findRequiredView(source, R.id.tv_go_to_set, "field 'tvGoToSet' and method 'onClick'");
    target.tvGoToSet = finder.castView(view, R.id.tv_go_to_set, "field 'tvGoToSet'");
    // This one and btn_prepayment also go to onClick(View), which tells them apart from
    // tv_index_right by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_prepayment, "field 'btnPrepayment' and method 'onClick'");
    target.btnPrepayment = finder.castView(view, R.id.btn_prepayment, "field 'btnPrepayment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.all_repament, "field 'allRepament'");
    target.allRepament = finder.castView(view, R.id.all_repament, "field 'allRepament'");
  }

  /**
   * Nulls each field assigned in bind so the fragment keeps no views after its view is destroyed.
   * Listeners set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.tvIndexHead = null;
    target.tvIndexRight = null;
    target.rlIndexHead = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvTimeData = null;
    target.tvState = null;
    target.lvHistroyDetail = null;
    target.scRefreshPush = null;
    target.tvJiehuAgreement = null;
    target.tvSmsTips = null;
    target.rlRight = null;
    target.tvGoToSet = null;
    target.btnPrepayment = null;
    target.allRepament = null;
  }
}
