/*
 * Fills a RecomendAdapter.ViewHolder from its row. bind finds each of the six views by id, casts
 * it to the field's type and stores it. unbind sets those six fields back to null so the holder no
 * longer references the row.
 */
package com.renlenor.xianji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class RecomendAdapter$ViewHolder$$ViewBinder<T extends RecomendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup fails when the row lacks this id, and the error message carries the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
    view = finder.findRequiredView(source, R.id.tv_max_money, "field 'tvMaxMoney'");
    target.tvMaxMoney = finder.castView(view, R.id.tv_max_money, "field 'tvMaxMoney'");
    view = finder.findRequiredView(source, R.id.tv_max_week, "field 'tvMaxWeek'");
    target.tvMaxWeek = finder.castView(view, R.id.tv_max_week, "field 'tvMaxWeek'");
    view = finder.findRequiredView(source, R.id.tv_browwr_people, "field 'tvBrowwrPeople'");
    target.tvBrowwrPeople = finder.castView(view, R.id.tv_browwr_people, "field 'tvBrowwrPeople'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvTitle = null;
    target.tvHot = null;
    target.tvMaxMoney = null;
    target.tvMaxWeek = null;
    target.tvBrowwrPeople = null;
  }
}
