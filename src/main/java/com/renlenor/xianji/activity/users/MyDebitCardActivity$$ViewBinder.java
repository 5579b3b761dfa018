/*
 * Butter Knife view binder for MyDebitCardActivity. bind looks up each annotated view by its ID
 * inside source and stores it in the matching activity field. Clicks on tv_back and btn_back are
 * routed through debouncing listeners to the activity's onClick. unbind nulls every field. Field
 * names and IDs must match the activity's @Bind and @OnClick annotations.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

// Generated code from Butter Knife. Do not modify!
public class MyDebitCardActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.MyDebitCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method, and findRequiredView uses it in its error
    // when the view is absent.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores taps that follow an accepted one too closely, so finish is
    // not requested twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    // tv_head_right is only bound here, with no click listener, because this activity's @OnClick
    // does not list it.
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edtName'");
    target.edtName = finder.castView(view, R.id.edt_name, "field 'edtName'");
    view = finder.findRequiredView(source, R.id.edt_belongs_to_the_bank, "field 'edtBelongsToTheBank'");
    target.edtBelongsToTheBank = finder.castView(view, R.id.edt_belongs_to_the_bank, "field 'edtBelongsToTheBank'");
    view = finder.findRequiredView(source, R.id.edt_card_number, "field 'edtCardNumber'");
    target.edtCardNumber = finder.castView(view, R.id.edt_card_number, "field 'edtCardNumber'");
    // btn_back gets its own debounced listener calling the same onClick as tv_back.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Every field set in bind is cleared here, but the listeners set on the views are not removed.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtName = null;
    target.edtBelongsToTheBank = null;
    target.edtCardNumber = null;
    target.btnBack = null;
  }
}
