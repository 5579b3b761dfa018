/*
 * Connects MyTransactionRecordActivity's view fields to the views in its layout and routes taps on
 * four of them to its onClick. bind looks up each id in source with findRequiredView, casts the
 * view to the field's type with castView and stores it on target. For each id also listed in
 * @OnClick, it attaches a DebouncingOnClickListener that passes the tapped view to target.onClick,
 * which then switches on the id. unbind sets the same fields back to null, so the activity must
 * not use its views after that.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class MyTransactionRecordActivity$$ViewBinder<T extends MyTransactionRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text names the field and the method so that the error raised when the id is absent from
    // the layout says what needed it.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Header views are stored only; they get no listener, so taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.tv_all_msg, "field 'tvAllMsg'");
    target.tvAllMsg = finder.castView(view, R.id.tv_all_msg, "field 'tvAllMsg'");
    view = finder.findRequiredView(source, R.id.tv_small_tips, "field 'tvSmallTips'");
    target.tvSmallTips = finder.castView(view, R.id.tv_small_tips, "field 'tvSmallTips'");
    // The first tab row forwards to onClick, which selects position 0; its label tvAllMsg is bound
    // separately above.
    view = finder.findRequiredView(source, R.id.ll_small_secretary, "field 'llSmallSecretary' and method 'onClick'");
    target.llSmallSecretary = finder.castView(view, R.id.ll_small_secretary, "field 'llSmallSecretary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_revenue, "field 'tvRevenue'");
    target.tvRevenue = finder.castView(view, R.id.tv_revenue, "field 'tvRevenue'");
    view = finder.findRequiredView(source, R.id.tv_report_tips, "field 'tvReportTips'");
    target.tvReportTips = finder.castView(view, R.id.tv_report_tips, "field 'tvReportTips'");
    // The revenue row forwards to onClick, which selects position 1.
    view = finder.findRequiredView(source, R.id.ll_report_all, "field 'llReportAll' and method 'onClick'");
    target.llReportAll = finder.castView(view, R.id.ll_report_all, "field 'llReportAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_spending, "field 'tvSpending'");
    target.tvSpending = finder.castView(view, R.id.tv_spending, "field 'tvSpending'");
    view = finder.findRequiredView(source, R.id.tv_activity_tips, "field 'tvActivityTips'");
    target.tvActivityTips = finder.castView(view, R.id.tv_activity_tips, "field 'tvActivityTips'");
    // The spending row forwards to onClick, which selects position 2.
    view = finder.findRequiredView(source, R.id.ll_activity_activity, "field 'llActivityActivity' and method 'onClick'");
    target.llActivityActivity = finder.castView(view, R.id.ll_activity_activity, "field 'llActivityActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The frame that holds the record fragments; it takes no listener, and its id is the container
    // id used in the fragment transactions.
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views and still hold
   * target.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvAllMsg = null;
    target.tvSmallTips = null;
    target.llSmallSecretary = null;
    target.tvRevenue = null;
    target.tvReportTips = null;
    target.llReportAll = null;
    target.tvSpending = null;
    target.tvActivityTips = null;
    target.llActivityActivity = null;
    target.llGroup = null;
  }
}
