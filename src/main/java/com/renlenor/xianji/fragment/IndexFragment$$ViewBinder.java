/*
 * Assigns each @Bind field of IndexFragment by looking up its id in the given source and casting
 * it, and attaches the click handlers for the message area and the continue button. unbind clears
 * the same fields again. findRequiredView fails when an id is missing from the layout, and the
 * quoted description names the field and method involved.
 */
package com.renlenor.xianji.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.xianji.R;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight'");
    target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
    target.tvSmsTips = finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    // Forwards to IndexFragment.onClick with the clicked view, so the switch there picks the
    // branch by id; the debouncing listener ignores repeated clicks that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
    target.pullRefresh = finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.iv_index_phone_img, "field 'ivIndexPhoneImg'");
    target.ivIndexPhoneImg = finder.castView(view, R.id.iv_index_phone_img, "field 'ivIndexPhoneImg'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'tvPhoneName'");
    target.tvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'tvPhoneName'");
    view = finder.findRequiredView(source, R.id.tv_phone_memory_size, "field 'tvPhoneMemorySize'");
    target.tvPhoneMemorySize = finder.castView(view, R.id.tv_phone_memory_size, "field 'tvPhoneMemorySize'");
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onClick'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
    // Same forwarding for the continue button, which shares one handler with the message area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets only the view fields to null; the click listeners set on the views and the fragment's
   * other state are left as they are.
   */
  @Override public void unbind(T target) {
    target.tvIndexHead = null;
    target.tvIndexRight = null;
    target.tvSmsTips = null;
    target.rlRight = null;
    target.pullRefresh = null;
    target.rlIndexHead = null;
    target.ivIndexPhoneImg = null;
    target.tvPhoneName = null;
    target.tvPhoneMemorySize = null;
    target.btnContinue = null;
  }
}
