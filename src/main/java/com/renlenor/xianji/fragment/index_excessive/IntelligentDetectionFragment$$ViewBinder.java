/*
 * Binds the detection screen's phone label and counter text to the fragment's fields by id, and
 * fails if either view is absent. unbind nulls both fields.
 */
package com.renlenor.xianji.fragment.index_excessive;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class IntelligentDetectionFragment$$ViewBinder<T extends IntelligentDetectionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone_type, "field 'tvPhoneType'");
    target.tvPhoneType = finder.castView(view, R.id.tv_phone_type, "field 'tvPhoneType'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvPhoneType = null;
    target.tvTime = null;
  }
}
