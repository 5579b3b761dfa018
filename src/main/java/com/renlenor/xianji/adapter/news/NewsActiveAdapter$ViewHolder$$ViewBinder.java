/*
 * Fills the three view fields of a NewsActiveAdapter row holder by finding each id in the inflated
 * row and casting it, and unbind sets the same three fields to null. If the layout lacks one of
 * these ids, findRequiredView fails with the quoted field description.
 */
package com.renlenor.xianji.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class NewsActiveAdapter$ViewHolder$$ViewBinder<T extends NewsActiveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivImage = null;
    target.tvTitle = null;
  }
}
