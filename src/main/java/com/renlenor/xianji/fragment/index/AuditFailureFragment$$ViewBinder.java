/*
 * Looks up nine views of an AuditFailureFragment in the given source by resource id, casts each to
 * its field's type and stores it on the fragment; unbind later clears those same fields to null.
 * The rl_right layout and the btn_commint button both forward clicks to the fragment's single
 * onClick, which tells them apart by view id. bind must run before the fragment uses any of these
 * fields.
 */
package com.renlenor.xianji.fragment.index;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.xianji.R;

public class AuditFailureFragment$$ViewBinder<T extends com.renlenor.xianji.fragment.index.AuditFailureFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. findRequiredView throws an exception
   * naming the field when an id is missing from source, so binding stops at that point rather than
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight'");
    target.tvIndexRight = (TextView) finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
    target.tvSmsTips = (TextView) finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = (PullToRefreshListView) finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = (RelativeLayout) finder.castView(view, R.id.rl_right, "field 'rlRight'");
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // on rl_right reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_show_img1, "field 'llShowImg1'");
    target.llShowImg1 = (LinearLayout) finder.castView(view, R.id.ll_show_img1, "field 'llShowImg1'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_show_img2, "field 'llShowImg2'");
    target.llShowImg2 = (LinearLayout) finder.castView(view, R.id.ll_show_img2, "field 'llShowImg2'");
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = (Button) finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = (TextView) finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
  }

  /**
   * After this runs, the fragment holds no references to the views. The click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvIndexRight = null;
    target.tvSmsTips = null;
    target.lvList = null;
    target.rlRight = null;
    target.llShowImg1 = null;
    target.tvTime = null;
    target.llShowImg2 = null;
    target.btnCommint = null;
    target.tvHeadName = null;
  }
}
