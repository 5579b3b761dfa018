/*
 * Connects each widget field of a LoginActivity to its view in the inflated layout and sends
 * clicks on seven of those views to the activity's single onClick method. bind looks up every id
 * through the finder, casts the view to the field's declared type and stores it. For the clickable
 * views it also attaches a debouncing listener that passes the clicked view on, so onClick has to
 * tell the views apart by id. unbind clears the same twenty fields, and the activity calls bind
 * only after its layout has been set.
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

import com.renlenor.xianji.MyView.SlideUnlockView;
import com.renlenor.xianji.R;

/**
 * The type bound lets the same binder serve LoginActivity or any subclass of it, since it only
 * touches the fields and onClick that the subclass inherits.
 */
public class LoginActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup: each view is fetched, cast, assigned, and,
   * if clickable, given its listener before the next id is looked up.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that error, so a layout missing any of these ids breaks binding
    // outright.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and doClick forwards
    // the view itself so the shared onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tv_password, "field 'tvPassword'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.iv_password_hide, "field 'ivPasswordHide' and method 'onClick'");
    target.ivPasswordHide = finder.castView(view, R.id.iv_password_hide, "field 'ivPasswordHide'");
    // Clicks on the show/hide password icon reach the same onClick, which toggles the password
    // visibility.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode'");
    target.tvVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'");
    view = finder.findRequiredView(source, R.id.ed_verification_code, "field 'edVerificationCode'");
    target.edVerificationCode = finder.castView(view, R.id.ed_verification_code, "field 'edVerificationCode'");
    view = finder.findRequiredView(source, R.id.iv_verification_code, "field 'ivVerificationCode' and method 'onClick'");
    target.ivVerificationCode = finder.castView(view, R.id.iv_verification_code, "field 'ivVerificationCode'");
    // The listener forwards to onClick like the others, so what a click here does depends entirely
    // on the cases present in the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button uses the same forwarding path, so the debounce also limits how often one
    // tap can start a login request.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_slider, "field 'rlSlider'");
    target.rlSlider = finder.castView(view, R.id.rl_slider, "field 'rlSlider'");
    view = finder.findRequiredView(source, R.id.tv_slider, "field 'tvSlider'");
    target.tvSlider = finder.castView(view, R.id.tv_slider, "field 'tvSlider'");
    // castView casts to the field's type, here the custom slider widget, so the view behind this
    // id must be a SlideUnlockView.
    view = finder.findRequiredView(source, R.id.slideUnlockView, "field 'slideUnlockView'");
    target.slideUnlockView = finder.castView(view, R.id.slideUnlockView, "field 'slideUnlockView'");
    view = finder.findRequiredView(source, R.id.tv_text_tel, "field 'tvTextTel'");
    target.tvTextTel = finder.castView(view, R.id.tv_text_tel, "field 'tvTextTel'");
    // This delete icon and the next one are separate views with separate listeners, and onClick
    // decides by id which input field to clear.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
   * Only the field references are set to null, and the click listeners attached in bind stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivLog = null;
    target.etTel = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.ivPasswordHide = null;
    target.tvVerificationCode = null;
    target.edVerificationCode = null;
    target.ivVerificationCode = null;
    target.btnLogin = null;
    target.tvForgetPassword = null;
    target.rlSlider = null;
    target.tvSlider = null;
    target.slideUnlockView = null;
    target.tvTextTel = null;
    target.ivDelete = null;
    target.ivDeleteAgain = null;
  }
}
