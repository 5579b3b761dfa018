/*
 * Connects BankPhoneVerificationActivity's eight annotated fields and its onClick(View) to views.
 * bind finds each required id in source, casts the view to the field's type and assigns it, and it
 * attaches debouncing click listeners only to tv_back and btn_next. unbind nulls all eight fields
 * again. Every lookup is required, so the layout that was set must hold every id.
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

public class BankPhoneVerificationActivity$$ViewBinder<T extends BankPhoneVerificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, findRequiredView fails with this description, which names both the
    // field and the click method.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The clicked view is passed through so that onClick can branch on its id; the debouncing
    // drops repeat taps that arrive before it re-enables itself.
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
    view = finder.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode'");
    target.tvVerificationCode = finder.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'");
    // The EditText is only bound as a field; no listener is attached, so reading the typed code is
    // up to the activity.
    view = finder.findRequiredView(source, R.id.ed_verification_code, "field 'edVerificationCode'");
    target.edVerificationCode = finder.castView(view, R.id.ed_verification_code, "field 'edVerificationCode'");
    // tv_get_verification_code is bound as a field only, with no click listener, unlike tv_back
    // and btn_next.
    view = finder.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'");
    target.tvGetVerificationCode = finder.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    // btn_next shares the same onClick(View) entry point as tv_back, with its own debouncing
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing all eight fields means any use of them after unbind throws until bind runs again.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvVerificationCode = null;
    target.edVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.btnNext = null;
  }
}
