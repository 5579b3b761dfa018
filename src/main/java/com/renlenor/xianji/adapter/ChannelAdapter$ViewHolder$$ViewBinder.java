/*
 * Fills ChannelAdapter.ViewHolder from an inflated channel row: bind looks up six views by id in
 * the source view and casts each into the field of the same role, and unbind nulls all six so the
 * holder no longer points at the row.
 */
package com.renlenor.xianji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class ChannelAdapter$ViewHolder$$ViewBinder<T extends ChannelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the layout lacks the id, findRequiredView fails with a message
    // naming the field, and castView fails if the view type does not match the field.
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_size_money, "field 'tvSizeMoney'");
    target.tvSizeMoney = finder.castView(view, R.id.tv_size_money, "field 'tvSizeMoney'");
    view = finder.findRequiredView(source, R.id.tv_content1, "field 'tvContent1'");
    target.tvContent1 = finder.castView(view, R.id.tv_content1, "field 'tvContent1'");
    view = finder.findRequiredView(source, R.id.tv_content2, "field 'tvContent2'");
    target.tvContent2 = finder.castView(view, R.id.tv_content2, "field 'tvContent2'");
  }

  @Override public void unbind(T target) {
    target.tvHot = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvSizeMoney = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
  }
}
