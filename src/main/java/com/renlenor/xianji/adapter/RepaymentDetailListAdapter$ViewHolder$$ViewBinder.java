/*
 * Connects a RepaymentDetailListAdapter.ViewHolder to its row. bind finds each of the five text
 * views by id, casts it and assigns it to the matching field. unbind sets those five fields back
 * to null so the holder lets go of the row.
 */
package com.renlenor.xianji.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class RepaymentDetailListAdapter$ViewHolder$$ViewBinder<T extends RepaymentDetailListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the row has no view with this id, naming the quoted field in the error.
    view = finder.findRequiredView(source, R.id.tv_detail_time, "field 'tvDetailTime'");
    target.tvDetailTime = finder.castView(view, R.id.tv_detail_time, "field 'tvDetailTime'");
    view = finder.findRequiredView(source, R.id.tv_detail_qihao, "field 'tvDetailQihao'");
    target.tvDetailQihao = finder.castView(view, R.id.tv_detail_qihao, "field 'tvDetailQihao'");
    view = finder.findRequiredView(source, R.id.tv_detail_huan_money, "field 'tvDetailHuanMoney'");
    target.tvDetailHuanMoney = finder.castView(view, R.id.tv_detail_huan_money, "field 'tvDetailHuanMoney'");
    view = finder.findRequiredView(source, R.id.tv_detail_shengyu_money, "field 'tvDetailShengyuMoney'");
    target.tvDetailShengyuMoney = finder.castView(view, R.id.tv_detail_shengyu_money, "field 'tvDetailShengyuMoney'");
    view = finder.findRequiredView(source, R.id.tv_detail_state, "field 'tvDetailState'");
    target.tvDetailState = finder.castView(view, R.id.tv_detail_state, "field 'tvDetailState'");
  }

  @Override public void unbind(T target) {
    target.tvDetailTime = null;
    target.tvDetailQihao = null;
    target.tvDetailHuanMoney = null;
    target.tvDetailShengyuMoney = null;
    target.tvDetailState = null;
  }
}
