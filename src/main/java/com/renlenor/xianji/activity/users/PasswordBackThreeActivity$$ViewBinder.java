/*
 * Connects the new-password screen's views to PasswordBackThreeActivity. bind looks up sixteen
 * views by id, casts each into its field and attaches click handling to six of them: back, both
 * visibility toggles, both clear icons and the submit button. All six send their clicks to the
 * activity's single onClick, which switches on view id. unbind sets all sixteen fields back to
 * null. bind has to run after the layout is inflated, because every lookup expects its view to
 * exist.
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

/**
 * The type bound on T ties this binder to PasswordBackThreeActivity, whose package-visible fields
 * it assigns directly.
 */
public class PasswordBackThreeActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.PasswordBackThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a layout change that drops a view breaks here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so repeated quick taps run onClick once.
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
    view = finder.findRequiredView(source, R.id.tv_input_phone_no, "field 'tvInputPhoneNo'");
    target.tvInputPhoneNo = finder.castView(view, R.id.tv_input_phone_no, "field 'tvInputPhoneNo'");
    view = finder.findRequiredView(source, R.id.tv_input_valadation_no, "field 'tvInputValadationNo'");
    target.tvInputValadationNo = finder.castView(view, R.id.tv_input_valadation_no, "field 'tvInputValadationNo'");
    view = finder.findRequiredView(source, R.id.tv_input_password, "field 'tvInputPassword'");
    target.tvInputPassword = finder.castView(view, R.id.tv_input_password, "field 'tvInputPassword'");
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tv_password, "field 'tvPassword'");
    // etPassword and etPasswordAgain are the two inputs the activity compares, and each has its
    // own clear icon and visibility toggle bound below.
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.tv_password_again, "field 'tvPasswordAgain'");
    target.tvPasswordAgain = finder.castView(view, R.id.tv_password_again, "field 'tvPasswordAgain'");
    view = finder.findRequiredView(source, R.id.et_password_again, "field 'etPasswordAgain'");
    target.etPasswordAgain = finder.castView(view, R.id.et_password_again, "field 'etPasswordAgain'");
    // The visibility toggle for the first password field gets click handling; its counterpart for
    // the confirmation field is bound last.
    view = finder.findRequiredView(source, R.id.iv_password_hide, "field 'ivPasswordHide' and method 'onClick'");
    target.ivPasswordHide = finder.castView(view, R.id.iv_password_hide, "field 'ivPasswordHide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button's clicks go through the same onClick, which checks that both entries match
    // before sending anything.
    view = finder.findRequiredView(source, R.id.btn_setpassword, "field 'btnSetpassword' and method 'onClick'");
    target.btnSetpassword = finder.castView(view, R.id.btn_setpassword, "field 'btnSetpassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clear icon for etPassword. The activity shows it only while that field has text.
    view = finder.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
    target.ivDeleteAgain = finder.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clear icon for etPasswordAgain. Its visibility also follows the text watcher.
    view = finder.findRequiredView(source, R.id.iv_delete_again2, "field 'ivDeleteAgain2' and method 'onClick'");
    target.ivDeleteAgain2 = finder.castView(view, R.id.iv_delete_again2, "field 'ivDeleteAgain2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Visibility toggle for the confirmation field. It uses its own counter in the activity,
    // separate from the first toggle.
    view = finder.findRequiredView(source, R.id.iv_password_hide2, "field 'ivPasswordHide2' and method 'onClick'");
    target.ivPasswordHide2 = finder.castView(view, R.id.iv_password_hide2, "field 'ivPasswordHide2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The six click listeners stay on the views.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvInputPhoneNo = null;
    target.tvInputValadationNo = null;
    target.tvInputPassword = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.tvPasswordAgain = null;
    target.etPasswordAgain = null;
    target.ivPasswordHide = null;
    target.btnSetpassword = null;
    target.ivDeleteAgain = null;
    target.ivDeleteAgain2 = null;
    target.ivPasswordHide2 = null;
  }
}
