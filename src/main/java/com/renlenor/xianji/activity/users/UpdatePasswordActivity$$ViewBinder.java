/*
 * Connects the password-change screen's layout views to the activity's fields and sends their
 * clicks to the activity. bind looks up each required view by id in source, casts it and stores it
 * in the matching field on target. Eight of these views also get a debouncing click listener that
 * forwards to target.onClick, which switches on the view id. unbind sets the same seventeen fields
 * back to null. bind therefore needs a view hierarchy that already holds every id, so the activity
 * calls it only after setContentView.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * The type bound T lets the same binder serve UpdatePasswordActivity and any subclass, with direct
 * writes to its package-visible fields.
 */
public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup runs in order, and the first missing id or wrong view type stops the whole bind.
   * Any fields assigned before that point stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is only needed long enough to
    // cast it and perhaps attach a listener.
    View view;
    // findRequiredView throws rather than returning null when the id is absent, and the quoted
    // description names the field and method in that error.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView checks that the found view matches the field's declared type, ImageView here, and
    // throws with the description if it does not.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a repeat click that arrives before the previous click has
    // finished, so a double tap on back does not call finish twice.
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
    view = finder.findRequiredView(source, R.id.edt_old_pwd, "field 'edtOldPwd'");
    target.edtOldPwd = finder.castView(view, R.id.edt_old_pwd, "field 'edtOldPwd'");
    view = finder.findRequiredView(source, R.id.edt_new_pwd, "field 'edtNewPwd'");
    target.edtNewPwd = finder.castView(view, R.id.edt_new_pwd, "field 'edtNewPwd'");
    view = finder.findRequiredView(source, R.id.edt_confirm_new_pwd, "field 'edtConfirmNewPwd'");
    target.edtConfirmNewPwd = finder.castView(view, R.id.edt_confirm_new_pwd, "field 'edtConfirmNewPwd'");
    // The submit button is both stored and given a listener, so the activity can enable it from
    // its text watcher and also receive its clicks.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    // Each clear icon and each show/hide icon is wired the same way, one listener per view, and
    // they all share a single onClick entry point.
    view = finder.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
    target.ivDeleteAgain = finder.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_password_hide, "field 'ivPasswordHide' and method 'onClick'");
    target.ivPasswordHide = finder.castView(view, R.id.iv_password_hide, "field 'ivPasswordHide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_text2, "field 'tvText2'");
    target.tvText2 = finder.castView(view, R.id.tv_text2, "field 'tvText2'");
    view = finder.findRequiredView(source, R.id.iv_delete_again2, "field 'ivDeleteAgain2' and method 'onClick'");
    target.ivDeleteAgain2 = finder.castView(view, R.id.iv_delete_again2, "field 'ivDeleteAgain2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_password_hide2, "field 'ivPasswordHide2' and method 'onClick'");
    target.ivPasswordHide2 = finder.castView(view, R.id.iv_password_hide2, "field 'ivPasswordHide2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_text3, "field 'tvText3'");
    target.tvText3 = finder.castView(view, R.id.tv_text3, "field 'tvText3'");
    view = finder.findRequiredView(source, R.id.iv_delete_again3, "field 'ivDeleteAgain3' and method 'onClick'");
    target.ivDeleteAgain3 = finder.castView(view, R.id.iv_delete_again3, "field 'ivDeleteAgain3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_password_hide3, "field 'ivPasswordHide3' and method 'onClick'");
    target.ivPasswordHide3 = finder.castView(view, R.id.iv_password_hide3, "field 'ivPasswordHide3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears only the fields and leaves the listeners on the views, which go away with the
   * views themselves. After this call any use of a field throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.edtOldPwd = null;
    target.edtNewPwd = null;
    target.edtConfirmNewPwd = null;
    target.btnCommint = null;
    target.tvText1 = null;
    target.ivDeleteAgain = null;
    target.ivPasswordHide = null;
    target.tvText2 = null;
    target.ivDeleteAgain2 = null;
    target.ivPasswordHide2 = null;
    target.tvText3 = null;
    target.ivDeleteAgain3 = null;
    target.ivPasswordHide3 = null;
  }
}
