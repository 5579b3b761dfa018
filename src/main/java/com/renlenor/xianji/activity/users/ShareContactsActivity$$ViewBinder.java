/*
 * Connects ShareContactsActivity to its layout for ButterKnife. bind finds every id with
 * findRequiredView and casts it into the target's field. On the five ids in the activity's
 * @OnClick it also attaches a debouncing listener that forwards to target.onClick. The search box,
 * list, side bar and other views get no listener here; the activity sets up their behaviour itself
 * in getContacts. unbind resets each field to null.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.MyView.SideTouchBar;
import com.renlenor.xianji.R;

public class ShareContactsActivity$$ViewBinder<T extends ShareContactsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The select-all label is both a field and a click target, so it receives a listener
    // forwarding to onClick.
    view = finder.findRequiredView(source, R.id.tv_all_select, "field 'tvAllSelect' and method 'onClick'");
    target.tvAllSelect = finder.castView(view, R.id.tv_all_select, "field 'tvAllSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search box gets no click listener; the activity adds its focus and text listeners once
    // contacts are loaded.
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.castView(view, R.id.edt_search, "field 'edtSearch'");
    // A tap on the search bar reaches onClick, which is what first makes the box focusable.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.lv_list_contact, "field 'lvListContact'");
    target.lvListContact = finder.castView(view, R.id.lv_list_contact, "field 'lvListContact'");
    // sidrbar is cast to SideTouchBar through the field's type, so a different view class under
    // this id would fail at this cast.
    view = finder.findRequiredView(source, R.id.sidrbar, "field 'sidrbar'");
    target.sidrbar = finder.castView(view, R.id.sidrbar, "field 'sidrbar'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
    // The cancel label forwards to onClick, which clears the search text and focus.
    view = finder.findRequiredView(source, R.id.tv_cancal_search, "field 'tvCancalSearch' and method 'onClick'");
    target.tvCancalSearch = finder.castView(view, R.id.tv_cancal_search, "field 'tvCancalSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sms, "field 'tvSms'");
    target.tvSms = finder.castView(view, R.id.tv_sms, "field 'tvSms'");
    // The send button forwards to onClick, where the checks on message text, adapter and ticked
    // contacts run before anything is sent.
    view = finder.findRequiredView(source, R.id.btn_sms_send, "field 'btnSmsSend' and method 'onClick'");
    target.btnSmsSend = finder.castView(view, R.id.btn_sms_send, "field 'btnSmsSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom bar is bound for the field only and gets no listener.
    view = finder.findRequiredView(source, R.id.rl_bottom_sms, "field 'rlBottomSms'");
    target.rlBottomSms = finder.castView(view, R.id.rl_bottom_sms, "field 'rlBottomSms'");
  }

  @Override
  public void unbind(T target) {
    // Clears all fourteen fields set in bind; the listeners stay on the views.
    target.tvAllSelect = null;
    target.tvHeadName = null;
    target.ivClose = null;
    target.edtSearch = null;
    target.llSearch = null;
    target.rlSearch = null;
    target.lvListContact = null;
    target.sidrbar = null;
    target.rlHead = null;
    target.llGroup = null;
    target.tvCancalSearch = null;
    target.tvSms = null;
    target.btnSmsSend = null;
    target.rlBottomSms = null;
  }
}
