/*
 * Connects MyUserInfoActivity's view fields to its layout and routes taps on nine views to its
 * single onClick. bind walks the ids in a fixed order: findRequiredView fetches each from source,
 * castView casts it to the type of the matching field, and the result is stored on target. Each
 * view also named in @OnClick gets its own DebouncingOnClickListener that passes the tapped view
 * to target.onClick, so that method has to tell the sources apart by view id. unbind clears every
 * field set here back to null, so the activity must not read its views once unbind has run.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class MyUserInfoActivity$$ViewBinder<T extends MyUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for every lookup; each listener is attached right after its view is
   * fetched, before view moves on to the next id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back control is the first of nine views forwarding to onClick; the others are rows one
    // and three to eight and the commit button.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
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
    // Each info row follows the same pattern: an image, a state text and the row itself, with only
    // the row taking clicks.
    view = finder.findRequiredView(source, R.id.iv_img_info, "field 'ivImgInfo'");
    target.ivImgInfo = finder.castView(view, R.id.iv_img_info, "field 'ivImgInfo'");
    view = finder.findRequiredView(source, R.id.tv_info_state, "field 'tvInfoState'");
    target.tvInfoState = finder.castView(view, R.id.tv_info_state, "field 'tvInfoState'");
    // Tapping the first row reaches onClick with rl_info_one as the view id.
    view = finder.findRequiredView(source, R.id.rl_info_one, "field 'rlInfoOne' and method 'onClick'");
    target.rlInfoOne = finder.castView(view, R.id.rl_info_one, "field 'rlInfoOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_two, "field 'ivImgInfoTwo'");
    target.ivImgInfoTwo = finder.castView(view, R.id.iv_img_info_two, "field 'ivImgInfoTwo'");
    view = finder.findRequiredView(source, R.id.tv_info_state_two, "field 'tvInfoStateTwo'");
    target.tvInfoStateTwo = finder.castView(view, R.id.tv_info_state_two, "field 'tvInfoStateTwo'");
    // Unlike the other rows, the second row is stored without a listener, so a tap on it never
    // reaches onClick.
    view = finder.findRequiredView(source, R.id.rl_info_two, "field 'rlInfoTwo'");
    target.rlInfoTwo = finder.castView(view, R.id.rl_info_two, "field 'rlInfoTwo'");
    view = finder.findRequiredView(source, R.id.iv_img_info_three, "field 'ivImgInfoThree'");
    target.ivImgInfoThree = finder.castView(view, R.id.iv_img_info_three, "field 'ivImgInfoThree'");
    view = finder.findRequiredView(source, R.id.tv_info_state_three, "field 'tvInfoStateThree'");
    target.tvInfoStateThree = finder.castView(view, R.id.tv_info_state_three, "field 'tvInfoStateThree'");
    // Every clickable row gets a separate listener instance, but all of them call the same target
    // method with the tapped view.
    view = finder.findRequiredView(source, R.id.rl_info_three, "field 'rlInfoThree' and method 'onClick'");
    target.rlInfoThree = finder.castView(view, R.id.rl_info_three, "field 'rlInfoThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_four, "field 'ivImgInfoFour'");
    target.ivImgInfoFour = finder.castView(view, R.id.iv_img_info_four, "field 'ivImgInfoFour'");
    view = finder.findRequiredView(source, R.id.tv_info_state_four, "field 'tvInfoStateFour'");
    target.tvInfoStateFour = finder.castView(view, R.id.tv_info_state_four, "field 'tvInfoStateFour'");
    // The fourth row forwards to onClick with rl_info_four as the view id.
    view = finder.findRequiredView(source, R.id.rl_info_four, "field 'rlInfoFour' and method 'onClick'");
    target.rlInfoFour = finder.castView(view, R.id.rl_info_four, "field 'rlInfoFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_five, "field 'ivImgInfoFive'");
    target.ivImgInfoFive = finder.castView(view, R.id.iv_img_info_five, "field 'ivImgInfoFive'");
    view = finder.findRequiredView(source, R.id.tv_info_state_five, "field 'tvInfoStateFive'");
    target.tvInfoStateFive = finder.castView(view, R.id.tv_info_state_five, "field 'tvInfoStateFive'");
    // The fifth row forwards to onClick with rl_info_five as the view id.
    view = finder.findRequiredView(source, R.id.rl_info_five, "field 'rlInfoFive' and method 'onClick'");
    target.rlInfoFive = finder.castView(view, R.id.rl_info_five, "field 'rlInfoFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_six, "field 'ivImgInfoSix'");
    target.ivImgInfoSix = finder.castView(view, R.id.iv_img_info_six, "field 'ivImgInfoSix'");
    view = finder.findRequiredView(source, R.id.tv_info_state_six, "field 'tvInfoStateSix'");
    target.tvInfoStateSix = finder.castView(view, R.id.tv_info_state_six, "field 'tvInfoStateSix'");
    // The sixth row forwards to onClick with rl_info_six as the view id.
    view = finder.findRequiredView(source, R.id.rl_info_six, "field 'rlInfoSix' and method 'onClick'");
    target.rlInfoSix = finder.castView(view, R.id.rl_info_six, "field 'rlInfoSix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button also forwards to onClick, so that method handles this id alongside the
    // eight row and back ids.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are stored only and take no listener; their layout ids must still exist, or
    // findRequiredView fails.
    view = finder.findRequiredView(source, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'");
    target.rlAuthenticationInformation = finder.castView(view, R.id.rl_authentication_information, "field 'rlAuthenticationInformation'");
    // castView returns whatever type the pullRefresh field declares in MyUserInfoActivity, so the
    // view in the layout must be of that type.
    view = finder.findRequiredView(source, R.id.pullRefresh, "field 'pullRefresh'");
    target.pullRefresh = finder.castView(view, R.id.pullRefresh, "field 'pullRefresh'");
    view = finder.findRequiredView(source, R.id.tv_text_tips, "field 'tvTextTips'");
    target.tvTextTips = finder.castView(view, R.id.tv_text_tips, "field 'tvTextTips'");
    view = finder.findRequiredView(source, R.id.rl_all_layouts, "field 'rlAllLayouts'");
    target.rlAllLayouts = finder.castView(view, R.id.rl_all_layouts, "field 'rlAllLayouts'");
    view = finder.findRequiredView(source, R.id.iv_img_info_seven, "field 'ivImgInfoSeven'");
    target.ivImgInfoSeven = finder.castView(view, R.id.iv_img_info_seven, "field 'ivImgInfoSeven'");
    view = finder.findRequiredView(source, R.id.tv_info_state_seven, "field 'tvInfoStateSeven'");
    target.tvInfoStateSeven = finder.castView(view, R.id.tv_info_state_seven, "field 'tvInfoStateSeven'");
    // The seventh row carries an extra state image, ivInfoStateSeven, beyond the image, text and
    // row the other rows have.
    view = finder.findRequiredView(source, R.id.iv_info_state_seven, "field 'ivInfoStateSeven'");
    target.ivInfoStateSeven = finder.castView(view, R.id.iv_info_state_seven, "field 'ivInfoStateSeven'");
    // The seventh row forwards to onClick with rl_info_seven as the view id.
    view = finder.findRequiredView(source, R.id.rl_info_seven, "field 'rlInfoSeven' and method 'onClick'");
    target.rlInfoSeven = finder.castView(view, R.id.rl_info_seven, "field 'rlInfoSeven'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img_info_eight, "field 'ivImgInfoEight'");
    target.ivImgInfoEight = finder.castView(view, R.id.iv_img_info_eight, "field 'ivImgInfoEight'");
    view = finder.findRequiredView(source, R.id.tv_info_state_eight, "field 'tvInfoStateEight'");
    target.tvInfoStateEight = finder.castView(view, R.id.tv_info_state_eight, "field 'tvInfoStateEight'");
    // The eighth row, the last clickable view bound here, forwards to onClick with rl_info_eight
    // as the view id.
    view = finder.findRequiredView(source, R.id.rl_info_eight, "field 'rlInfoEight' and method 'onClick'");
    target.rlInfoEight = finder.castView(view, R.id.rl_info_eight, "field 'rlInfoEight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears all 34 fields assigned in bind; the click listeners stay on their views, so a tap after
   * unbind still calls target.onClick while its fields read null.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.ivImgInfo = null;
    target.tvInfoState = null;
    target.rlInfoOne = null;
    target.ivImgInfoTwo = null;
    target.tvInfoStateTwo = null;
    target.rlInfoTwo = null;
    target.ivImgInfoThree = null;
    target.tvInfoStateThree = null;
    target.rlInfoThree = null;
    target.ivImgInfoFour = null;
    target.tvInfoStateFour = null;
    target.rlInfoFour = null;
    target.ivImgInfoFive = null;
    target.tvInfoStateFive = null;
    target.rlInfoFive = null;
    target.ivImgInfoSix = null;
    target.tvInfoStateSix = null;
    target.rlInfoSix = null;
    target.btnCommint = null;
    target.rlAuthenticationInformation = null;
    target.pullRefresh = null;
    target.tvTextTips = null;
    target.rlAllLayouts = null;
    target.ivImgInfoSeven = null;
    target.tvInfoStateSeven = null;
    target.ivInfoStateSeven = null;
    target.rlInfoSeven = null;
    target.ivImgInfoEight = null;
    target.tvInfoStateEight = null;
    target.rlInfoEight = null;
  }
}
