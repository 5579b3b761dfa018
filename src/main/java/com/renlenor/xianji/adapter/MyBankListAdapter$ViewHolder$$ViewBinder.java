/*
 * Wires a MyBankListAdapter.ViewHolder to its row layout. bind looks up each of the five views by
 * id, casts it to the holder field's type and assigns it. unbind clears the same five fields so
 * the holder no longer references the row.
 */
package com.renlenor.xianji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class MyBankListAdapter$ViewHolder$$ViewBinder<T extends MyBankListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the row has no view with this id, and its message names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_type, "field 'tvBankType'");
    target.tvBankType = finder.castView(view, R.id.tv_bank_type, "field 'tvBankType'");
    view = finder.findRequiredView(source, R.id.tv_bank_number, "field 'tvBankNumber'");
    target.tvBankNumber = finder.castView(view, R.id.tv_bank_number, "field 'tvBankNumber'");
    view = finder.findRequiredView(source, R.id.rl_background_item, "field 'rlBackgroundItem'");
    target.rlBackgroundItem = finder.castView(view, R.id.rl_background_item, "field 'rlBackgroundItem'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNumber = null;
    target.rlBackgroundItem = null;
  }
}
