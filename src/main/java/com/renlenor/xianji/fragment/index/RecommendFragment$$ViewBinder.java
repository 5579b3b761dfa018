/*
 * Binds the views of a RecommendFragment layout to its fields and clears them again, using the
 * same find, cast and store pattern as the other binders. Only iv_back and rl_right get a
 * debounced click listener that forwards to target.onClick, which matches the fragment's @OnClick
 * list. tv_index_right is bound here without a listener.
 */
package com.renlenor.xianji.fragment.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes the whole bind throw an exception naming the
    // quoted field, so every id here must be present in the fragment_recommend layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_index_head, "field 'tvIndexHead'");
    target.tvIndexHead = finder.castView(view, R.id.tv_index_head, "field 'tvIndexHead'");
    view = finder.findRequiredView(source, R.id.tv_index_right, "field 'tvIndexRight'");
    target.tvIndexRight = finder.castView(view, R.id.tv_index_right, "field 'tvIndexRight'");
    view = finder.findRequiredView(source, R.id.tv_sms_tips, "field 'tvSmsTips'");
    target.tvSmsTips = finder.castView(view, R.id.tv_sms_tips, "field 'tvSmsTips'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_index_head, "field 'rlIndexHead'");
    target.rlIndexHead = finder.castView(view, R.id.rl_index_head, "field 'rlIndexHead'");
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.lv_list, "field 'lvList'");
    target.lvList = finder.castView(view, R.id.lv_list, "field 'lvList'");
    view = finder.findRequiredView(source, R.id.tv_laba, "field 'tvLaba'");
    target.tvLaba = finder.castView(view, R.id.tv_laba, "field 'tvLaba'");
    // This id is camelCase, unlike the underscored ids above, so R.id.pullRefresh must keep that
    // exact spelling in the layout.
    view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
    target.pullRefresh = finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
  }

  /**
   * Nulls each of the ten fields that bind set. RecommendFragment.onDestroyView triggers this
   * through ButterKnife.unbind.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvIndexHead = null;
    target.tvIndexRight = null;
    target.tvSmsTips = null;
    target.rlRight = null;
    target.rlIndexHead = null;
    target.ivBanner = null;
    target.lvList = null;
    target.tvLaba = null;
    target.pullRefresh = null;
  }
}
