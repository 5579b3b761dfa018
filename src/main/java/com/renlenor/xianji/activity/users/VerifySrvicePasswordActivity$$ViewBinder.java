package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * Connects VerifySrvicePasswordActivity's fields to the layout and sends four clickable views to
 * its single onClick(View). bind finds each id in source, casts the view to the field's type and
 * assigns it. tv_back, tv_getsms, btn_commit and tv_forget_password each get their own
 * DebouncingOnClickListener, which passes the clicked view on, and onClick tells them apart by id.
 * unbind nulls all nine fields. The string given with each lookup is the description ButterKnife
 * reports if that required view is missing from the layout.
 */
public class VerifySrvicePasswordActivity$$ViewBinder<T extends VerifySrvicePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // For a view that also carries a click method, the description names both the field and the
    // method, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, which is why onClick can switch on its getId to choose
        // the branch.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_phone_pwd, "field 'edtPhonePwd'");
    target.edtPhonePwd = finder.castView(view, R.id.edt_phone_pwd, "field 'edtPhonePwd'");
    view = finder.findRequiredView(source, R.id.tv_getsms, "field 'tvGetsms' and method 'onClick'");
    target.tvGetsms = finder.castView(view, R.id.tv_getsms, "field 'tvGetsms'");
    // Each clickable view gets a separate listener instance, but all of them forward to the same
    // onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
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
  }

  /**
   * Only the fields are cleared; the click listeners stay on their views. Keep this list matched
   * with bind when adding or removing a bound view.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtPhone = null;
    target.edtPhonePwd = null;
    target.tvGetsms = null;
    target.btnCommit = null;
    target.tvForgetPassword = null;
  }
}
