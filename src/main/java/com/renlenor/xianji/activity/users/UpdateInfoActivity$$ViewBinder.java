/*
 * Connects UpdateInfoActivity's bound fields and its click handler to the views of the inflated
 * layout, and clears the fields again. ButterKnife.bind(this) in onCreate looks up this binder and
 * calls bind with the activity as both target and source. For each id, bind finds the view as
 * required, casts it to the field's type and stores it. The eight clickable ids also get a
 * listener that forwards to target.onClick, where a switch on the view id picks the action, and
 * unbind nulls every field.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class UpdateInfoActivity$$ViewBinder<T extends com.renlenor.xianji.activity.users.UpdateInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener ignores a repeat click until the main thread has handled the first,
    // so a fast double tap on a row or button produces only one onClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    view = finder.findRequiredView(source, R.id.tv_userinfo, "field 'tvUserinfo'");
    target.tvUserinfo = finder.castView(view, R.id.tv_userinfo, "field 'tvUserinfo'");
    // The row opening the ID-card screen shares the same forwarding pattern as the back arrow.
    view = finder.findRequiredView(source, R.id.rl_userinfo, "field 'rlUserinfo' and method 'onClick'");
    target.rlUserinfo = finder.castView(view, R.id.rl_userinfo, "field 'rlUserinfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_jiaoyu, "field 'tvJiaoyu'");
    target.tvJiaoyu = finder.castView(view, R.id.tv_jiaoyu, "field 'tvJiaoyu'");
    view = finder.findRequiredView(source, R.id.rl_jiaoyu, "field 'rlJiaoyu' and method 'onClick'");
    target.rlJiaoyu = finder.castView(view, R.id.rl_jiaoyu, "field 'rlJiaoyu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Bound as a field only; it has no click listener and the activity never reads it.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tv_hunyin, "field 'tvHunyin'");
    target.tvHunyin = finder.castView(view, R.id.tv_hunyin, "field 'tvHunyin'");
    view = finder.findRequiredView(source, R.id.rl_hunyin, "field 'rlHunyin' and method 'onClick'");
    target.rlHunyin = finder.castView(view, R.id.rl_hunyin, "field 'rlHunyin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_address_info, "field 'edtAddressInfo'");
    target.edtAddressInfo = finder.castView(view, R.id.edt_address_info, "field 'edtAddressInfo'");
    // Both save buttons forward to onClick; the activity tells them apart by id to decide whether
    // to continue to the next step.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The whole street row is clickable so a tap anywhere on it focuses the edit field.
    view = finder.findRequiredView(source, R.id.ll_local_address, "field 'llLocalAddress' and method 'onClick'");
    target.llLocalAddress = finder.castView(view, R.id.ll_local_address, "field 'llLocalAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_save_continue, "field 'btnSaveContinue' and method 'onClick'");
    target.btnSaveContinue = finder.castView(view, R.id.btn_save_continue, "field 'btnSaveContinue'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners stay attached to the views, which
    // still hold the target.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvUserinfo = null;
    target.rlUserinfo = null;
    target.tvJiaoyu = null;
    target.rlJiaoyu = null;
    target.textView = null;
    target.tvHunyin = null;
    target.rlHunyin = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.edtAddressInfo = null;
    target.btnSave = null;
    target.llLocalAddress = null;
    target.btnSaveContinue = null;
  }
}
