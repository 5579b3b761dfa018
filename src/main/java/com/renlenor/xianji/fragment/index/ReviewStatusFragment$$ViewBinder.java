/*
 * Generated ButterKnife binder for ReviewStatusFragment: bind finds each of the fragment's 22
 * annotated views in the inflated root, casts it to the field's type and assigns it, and unbind
 * sets the same fields back to null. ButterKnife.bind(this, view) in onCreateView runs bind before
 * initUI and the refresh listener touch any field, and ButterKnife.unbind in onDestroyView runs
 * unbind.
 */
package com.renlenor.xianji.fragment.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class ReviewStatusFragment$$ViewBinder<T extends ReviewStatusFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id throws at bind time, with the quoted field
    // description in the message, so the layout must contain all 22 views.
    view = finder.findRequiredView(source, R.id.tv_iv_one, "field 'tvIvOne'");
    // castView casts to the declared field type, so a layout view of another class fails here
    // instead of later.
    target.tvIvOne = finder.castView(view, R.id.tv_iv_one, "field 'tvIvOne'");
    view = finder.findRequiredView(source, R.id.tv_iv_two, "field 'tvIvTwo'");
    target.tvIvTwo = finder.castView(view, R.id.tv_iv_two, "field 'tvIvTwo'");
    view = finder.findRequiredView(source, R.id.tv_iv_three, "field 'tvIvThree'");
    target.tvIvThree = finder.castView(view, R.id.tv_iv_three, "field 'tvIvThree'");
    view = finder.findRequiredView(source, R.id.ll_iv_img, "field 'llIvImg'");
    target.llIvImg = finder.castView(view, R.id.ll_iv_img, "field 'llIvImg'");
    view = finder.findRequiredView(source, R.id.tv_tvinfo_one, "field 'tvTvinfoOne'");
    target.tvTvinfoOne = finder.castView(view, R.id.tv_tvinfo_one, "field 'tvTvinfoOne'");
    view = finder.findRequiredView(source, R.id.tv_tvinfo_one_time, "field 'tvTvinfoOneTime'");
    target.tvTvinfoOneTime = finder.castView(view, R.id.tv_tvinfo_one_time, "field 'tvTvinfoOneTime'");
    view = finder.findRequiredView(source, R.id.tv_tvinfo_two, "field 'tvTvinfoTwo'");
    target.tvTvinfoTwo = finder.castView(view, R.id.tv_tvinfo_two, "field 'tvTvinfoTwo'");
    view = finder.findRequiredView(source, R.id.tv_tvinfo_three, "field 'tvTvinfoThree'");
    target.tvTvinfoThree = finder.castView(view, R.id.tv_tvinfo_three, "field 'tvTvinfoThree'");
    // The order of these assignments has no effect, as no lookup depends on another.
    view = finder.findRequiredView(source, R.id.iv_state_one, "field 'ivStateOne'");
    target.ivStateOne = finder.castView(view, R.id.iv_state_one, "field 'ivStateOne'");
    view = finder.findRequiredView(source, R.id.iv_state_two, "field 'ivStateTwo'");
    target.ivStateTwo = finder.castView(view, R.id.iv_state_two, "field 'ivStateTwo'");
    view = finder.findRequiredView(source, R.id.iv_satae_three, "field 'ivSataeThree'");
    target.ivSataeThree = finder.castView(view, R.id.iv_satae_three, "field 'ivSataeThree'");
    view = finder.findRequiredView(source, R.id.tv_tv_state_one, "field 'tvTvStateOne'");
    target.tvTvStateOne = finder.castView(view, R.id.tv_tv_state_one, "field 'tvTvStateOne'");
    view = finder.findRequiredView(source, R.id.tv_tv_state_two, "field 'tvTvStateTwo'");
    target.tvTvStateTwo = finder.castView(view, R.id.tv_tv_state_two, "field 'tvTvStateTwo'");
    view = finder.findRequiredView(source, R.id.tv_tv_state_three, "field 'tvTvStateThree'");
    target.tvTvStateThree = finder.castView(view, R.id.tv_tv_state_three, "field 'tvTvStateThree'");
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_status_time, "field 'tvStatusTime'");
    target.tvStatusTime = finder.castView(view, R.id.tv_status_time, "field 'tvStatusTime'");
    view = finder.findRequiredView(source, R.id.tv_cash_money_time, "field 'tvCashMoneyTime'");
    target.tvCashMoneyTime = finder.castView(view, R.id.tv_cash_money_time, "field 'tvCashMoneyTime'");
    // tvIndexRight is the only view with a click binding, matching the single id in the fragment's
    // @OnClick.
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight' and method 'onClick'");
    target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // pullRefresh gets no listener here; the fragment's setOnRefreshListener attaches one after
    // binding.
    view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
    target.pullRefresh = finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
    // tvSmsTips is the badge that onNewListener shows or hides.
    view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
    target.tvSmsTips = finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
  }

  /**
   * Clearing the fields releases the destroyed view hierarchy while the fragment lives on, and
   * leaves pullRefresh null, which getStatusBean checks so that late status replies are dropped.
   */
  @Override public void unbind(T target) {
    target.tvIvOne = null;
    target.tvIvTwo = null;
    target.tvIvThree = null;
    target.llIvImg = null;
    target.tvTvinfoOne = null;
    target.tvTvinfoOneTime = null;
    target.tvTvinfoTwo = null;
    target.tvTvinfoThree = null;
    target.ivStateOne = null;
    target.ivStateTwo = null;
    target.ivSataeThree = null;
    target.tvTvStateOne = null;
    target.tvTvStateTwo = null;
    target.tvTvStateThree = null;
    target.tvIndexHead = null;
    target.rlIndexHead = null;
    target.tvStatusTime = null;
    target.tvCashMoneyTime = null;
    target.tvIndexRight = null;
    target.pullRefresh = null;
    target.tvSmsTips = null;
    target.rlRight = null;
  }
}
