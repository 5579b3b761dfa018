/*
 * Connects the phone-entry screen's views to PasswordBackOneNumActivity. bind looks up each view
 * by id in source, casts it and stores it in the matching field. It also sends clicks on the back
 * icon, the submit button and the clear icon to the activity's single onClick. unbind sets the
 * same eleven fields back to null. bind has to run after the layout is inflated, because every
 * lookup expects its view to exist.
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

public class PasswordBackOneNumActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.PasswordBackOneNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so a renamed or removed id shows up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap on back calls onClick once.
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
    view = finder.findRequiredView(source, R.id.et_tel, "field 'etTel'");
    target.etTel = finder.castView(view, R.id.et_tel, "field 'etTel'");
    // btnLogin gets its own listener but shares the same onClick, which tells the three clickable
    // views apart by view id.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_text_phone_name, "field 'tvTextPhoneName'");
    target.tvTextPhoneName = finder.castView(view, R.id.tv_text_phone_name, "field 'tvTextPhoneName'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here. The click listeners stay on the views.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvInputPhoneNo = null;
    target.tvInputValadationNo = null;
    target.tvInputPassword = null;
    target.etTel = null;
    target.btnLogin = null;
    target.tvTextPhoneName = null;
    target.ivDelete = null;
  }
}
