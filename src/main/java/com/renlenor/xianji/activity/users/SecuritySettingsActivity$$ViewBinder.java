/*
 * Connects SecuritySettingsActivity to its layout for ButterKnife. bind looks each id up in source
 * and casts it into the matching field of the target. For the ids listed in the activity's
 * @OnClick it also attaches a listener that forwards to target.onClick, where the switch on the
 * view id does the work. unbind sets the same fields back to null and leaves the listeners on the
 * views.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class SecuritySettingsActivity$$ViewBinder<T extends SecuritySettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the layout lacks the id, so every
    // bound id must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // DebouncingOnClickListener ignores clicks arriving while an earlier one is still being
    // dispatched, then calls doClick, which hands the view to the activity's single onClick.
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
    view = finder.findRequiredView(source, R.id.rl_update_pwd, "field 'rlUpdatePwd' and method 'onClick'");
    target.rlUpdatePwd = finder.castView(view, R.id.rl_update_pwd, "field 'rlUpdatePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is bound as a field only; it gets no listener, so taps on it never reach onClick.
    view = finder.findRequiredView(source, R.id.rl_update_guest_pwd, "field 'rlUpdateGuestPwd'");
    target.rlUpdateGuestPwd = finder.castView(view, R.id.rl_update_guest_pwd, "field 'rlUpdateGuestPwd'");
    view = finder.findRequiredView(source, R.id.rl_rest_guest_pwd, "field 'rlRestGuestPwd' and method 'onClick'");
    target.rlRestGuestPwd = finder.castView(view, R.id.rl_rest_guest_pwd, "field 'rlRestGuestPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_safe_exit, "field 'btnSafeExit' and method 'onClick'");
    target.btnSafeExit = finder.castView(view, R.id.btn_safe_exit, "field 'btnSafeExit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The gesture switch is wired last, but the order does not matter because each listener only
    // forwards to onClick.
    view = finder.findRequiredView(source, R.id.iv_guest, "field 'ivGuest' and method 'onClick'");
    target.ivGuest = finder.castView(view, R.id.iv_guest, "field 'ivGuest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each field set in bind; the click listeners stay attached to the views themselves.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.rlUpdatePwd = null;
    target.rlUpdateGuestPwd = null;
    target.rlRestGuestPwd = null;
    target.btnSafeExit = null;
    target.ivGuest = null;
  }
}
