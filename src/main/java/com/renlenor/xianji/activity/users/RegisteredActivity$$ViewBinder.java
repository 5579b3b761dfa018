/*
 * Wires the registration screen's views into RegisteredActivity and detaches them again. bind
 * looks up each view by its layout id in the source, assigns it to the matching field of the
 * target, and for seven of them attaches a click listener. Every listener forwards to the single
 * target.onClick, which picks the action by view id. unbind is the reverse step and only clears
 * the field references, so bind must run after the layout is inflated and before any field is
 * used.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * Type-bound to RegisteredActivity so it can write the activity's package-private view fields
 * directly, without reflection.
 */
public class RegisteredActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.RegisteredActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and fails fast: findRequiredView throws if an id is missing
   * from the layout, and castView throws if the view's type does not match the field. The quoted
   * description, for example "field 'tvBack' and method 'onClick'", is only used to name the
   * culprit in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view just found,
    // before the variable is overwritten by the next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on back or
    // register triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through unchanged; onClick relies on its id to choose the
        // branch, so every clickable id here must also appear in that switch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.iv_log, "field 'ivLog'");
    target.ivLog = finder.castView(view, R.id.iv_log, "field 'ivLog'");
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode'");
    target.tvVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'");
    view = finder.findRequiredView(source, R.id.ed_verification_code, "field 'edVerificationCode'");
    target.edVerificationCode = finder.castView(view, R.id.ed_verification_code, "field 'edVerificationCode'");
    // Bound to both the field and the click handler: the activity needs the field because the
    // countdown timer writes its text.
    view = finder.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onClick'");
    target.tvGetVerificationCode = finder.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tv_password, "field 'tvPassword'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    // The field is kept because onClick swaps this icon's drawable each time the password
    // visibility toggles.
    view = finder.findRequiredView(source, R.id.iv_password_hide, "field 'ivPasswordHide' and method 'onClick'");
    target.ivPasswordHide = finder.castView(view, R.id.iv_password_hide, "field 'ivPasswordHide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_invite_code, "field 'edtInviteCode'");
    target.edtInviteCode = finder.castView(view, R.id.edt_invite_code, "field 'edtInviteCode'");
    view = finder.findRequiredView(source, R.id.btn_registered, "field 'btnRegistered' and method 'onClick'");
    target.btnRegistered = finder.castView(view, R.id.btn_registered, "field 'btnRegistered'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_registered_instructions, "field 'tvRegisteredInstructions' and method 'onClick'");
    target.tvRegisteredInstructions = finder.castView(view, R.id.tv_registered_instructions, "field 'tvRegisteredInstructions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only bound as a field; its unlock listener is set by the activity itself, not here.
    view = finder.findRequiredView(source, R.id.slideUnlockView, "field 'slideUnlockView'");
    target.slideUnlockView = finder.castView(view, R.id.slideUnlockView, "field 'slideUnlockView'");
    view = finder.findRequiredView(source, R.id.tv_slider, "field 'tvSlider'");
    target.tvSlider = finder.castView(view, R.id.tv_slider, "field 'tvSlider'");
    view = finder.findRequiredView(source, R.id.rl_slider, "field 'rlSlider'");
    target.rlSlider = finder.castView(view, R.id.rl_slider, "field 'rlSlider'");
    view = finder.findRequiredView(source, R.id.tv_registered_instructions2, "field 'tvRegisteredInstructions2' and method 'onClick'");
    target.tvRegisteredInstructions2 = finder.castView(view, R.id.tv_registered_instructions2, "field 'tvRegisteredInstructions2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Its visibility is driven by the password watcher, and clicking it clears the password field.
    view = finder.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
    target.ivDeleteAgain = finder.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all 19 fields bound above, so the activity stops holding its view hierarchy. The click
   * listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivLog = null;
    target.tvVerificationCode = null;
    target.edVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.ivPasswordHide = null;
    target.edtInviteCode = null;
    target.btnRegistered = null;
    target.tvRegisteredInstructions = null;
    target.slideUnlockView = null;
    target.tvSlider = null;
    target.rlSlider = null;
    target.tvRegisteredInstructions2 = null;
    target.ivDeleteAgain = null;
  }
}
