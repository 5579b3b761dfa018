/*
 * Connects PasswordBackTwoActivity's annotated fields and click handler to its inflated views.
 * bind looks up each id in source, casts the view to the field's type and stores it on target. For
 * tv_back, tv_get_verification_code and btn_setpassword it also attaches a listener that forwards
 * the clicked view to target.onClick, which then switches on the view id. unbind clears the same
 * fields.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class PasswordBackTwoActivity$$ViewBinder<T extends PasswordBackTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached to the view found just
    // before it.
    View view;
    // findRequiredView throws if the id is absent from source, so a layout missing any of these
    // ids fails at bind time instead of leaving a null field. The description string names the
    // field and method for that error message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener ignores further clicks until a re-enable task, posted after the
    // first click, has run. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.tv_input_phone_no, "field 'tvInputPhoneNo'");
    target.tvInputPhoneNo = finder.castView(view, R.id.tv_input_phone_no, "field 'tvInputPhoneNo'");
    view = finder.findRequiredView(source, R.id.tv_input_valadation_no, "field 'tvInputValadationNo'");
    target.tvInputValadationNo = finder.castView(view, R.id.tv_input_valadation_no, "field 'tvInputValadationNo'");
    view = finder.findRequiredView(source, R.id.tv_input_password, "field 'tvInputPassword'");
    target.tvInputPassword = finder.castView(view, R.id.tv_input_password, "field 'tvInputPassword'");
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode'");
    target.tvVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'");
    view = finder.findRequiredView(source, R.id.ed_verification_code, "field 'edVerificationCode'");
    target.edVerificationCode = finder.castView(view, R.id.ed_verification_code, "field 'edVerificationCode'");
    view = finder.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onClick'");
    target.tvGetVerificationCode = finder.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_setpassword, "field 'btnSetpassword' and method 'onClick'");
    target.btnSetpassword = finder.castView(view, R.id.btn_setpassword, "field 'btnSetpassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvInputPhoneNo = null;
    target.tvInputValadationNo = null;
    target.tvInputPassword = null;
    target.tvVerificationCode = null;
    target.edVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.btnSetpassword = null;
  }
}
