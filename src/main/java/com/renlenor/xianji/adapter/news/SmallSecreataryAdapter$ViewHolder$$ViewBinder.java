/*
 * Fills the four view fields of a SmallSecreataryAdapter row holder (tvTime, ivLogo, tvTitle,
 * tvContent) by finding each id in the inflated row and casting it, and unbind sets the same four
 * fields to null. If the layout lacks one of these ids, findRequiredView fails with the quoted
 * field description.
 */
package com.renlenor.xianji.adapter.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class SmallSecreataryAdapter$ViewHolder$$ViewBinder<T extends SmallSecreataryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTime = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
