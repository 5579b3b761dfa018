/*
 * Fills the six view fields of a SharePersonsListAdapter row holder from an inflated row, then
 * clears them again. bind looks up each view by its id in source and casts it into the matching
 * holder field. unbind sets the same six fields back to null, so the holder no longer refers to
 * the row's views.
 */
package com.renlenor.xianji.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class SharePersonsListAdapter$ViewHolder$$ViewBinder<T extends SharePersonsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row layout lacks this id, so
    // every id bound here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    target.tvPhoneNumber = finder.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_phone_state, "field 'tvPhoneState'");
    target.tvPhoneState = finder.castView(view, R.id.tv_phone_state, "field 'tvPhoneState'");
    view = finder.findRequiredView(source, R.id.tv_first_jie, "field 'tvFirstJie'");
    target.tvFirstJie = finder.castView(view, R.id.tv_first_jie, "field 'tvFirstJie'");
    view = finder.findRequiredView(source, R.id.tv_tixian_time_txt, "field 'tvTixianTimeTxt'");
    target.tvTixianTimeTxt = finder.castView(view, R.id.tv_tixian_time_txt, "field 'tvTixianTimeTxt'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvPhoneNumber = null;
    target.tvPhoneState = null;
    target.tvFirstJie = null;
    target.tvTixianTimeTxt = null;
    target.tvTime = null;
  }
}
