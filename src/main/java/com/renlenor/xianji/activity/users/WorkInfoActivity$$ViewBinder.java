/*
 * Looks up twenty-three views by resource id in a WorkInfoActivity's layout, stores each in the
 * matching field of the activity, and attaches a debouncing click listener to eleven of them.
 * Every one of those listeners forwards the tap to the activity's single onClick(View) method.
 * bind must run after the layout exists and before any of those fields is read. unbind clears the
 * same twenty-three fields.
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

/**
 * The bound T lets the binder write the activity's fields directly, so each bound field must stay
 * visible to this package; castView infers its cast from the field it is assigned to, so changing
 * a field's type changes the cast done here.
 */
public class WorkInfoActivity$$ViewBinder<T extends WorkInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup: each pair of statements finds a view and casts it into
    // its field, and a listener set right after applies to the view just found.
    View view;
    // findRequiredView throws when the id is absent from source, so every id here must exist in
    // the inflated layout; the quoted text names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // after a tap on any bound view, further taps on any of them are ignored until the re-enable
    // posted to the view runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with the tapped view, so onClick must tell
        // the cases apart by the view's id.
        target.onClick(p0);
      }
    });
    // Views without a listener, like this one, are bound only so the activity can read or update
    // them.
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
    target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onClick'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.tv_job_title, "field 'tvJobTitle'");
    target.tvJobTitle = finder.castView(view, R.id.tv_job_title, "field 'tvJobTitle'");
    view = finder.findRequiredView(source, R.id.rl_work_name, "field 'rlWorkName' and method 'onClick'");
    target.rlWorkName = finder.castView(view, R.id.rl_work_name, "field 'rlWorkName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress'");
    target.tvCompanyAddress = finder.castView(view, R.id.tv_company_address, "field 'tvCompanyAddress'");
    view = finder.findRequiredView(source, R.id.rl_company_address, "field 'rlCompanyAddress' and method 'onClick'");
    target.rlCompanyAddress = finder.castView(view, R.id.rl_company_address, "field 'rlCompanyAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_please_input_address_detail, "field 'tvPleaseInputAddressDetail' and method 'onClick'");
    target.tvPleaseInputAddressDetail = finder.castView(view, R.id.tv_please_input_address_detail, "field 'tvPleaseInputAddressDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quhao, "field 'tvQuhao'");
    target.tvQuhao = finder.castView(view, R.id.tv_quhao, "field 'tvQuhao'");
    view = finder.findRequiredView(source, R.id.tv_company_phone, "field 'tvCompanyPhone' and method 'onClick'");
    target.tvCompanyPhone = finder.castView(view, R.id.tv_company_phone, "field 'tvCompanyPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_please_input_monthly_income, "field 'tvPleaseInputMonthlyIncome' and method 'onClick'");
    target.tvPleaseInputMonthlyIncome = finder.castView(view, R.id.tv_please_input_monthly_income, "field 'tvPleaseInputMonthlyIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_please_input_in_the_time, "field 'tvPleaseInputInTheTime' and method 'onClick'");
    target.tvPleaseInputInTheTime = finder.castView(view, R.id.tv_please_input_in_the_time, "field 'tvPleaseInputInTheTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnCommint and btnSaveContinue both land in the same onClick, so the two buttons differ only
    // in how the activity handles their ids.
    view = finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
    target.btnCommint = finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
    view = finder.findRequiredView(source, R.id.ll_all_view, "field 'llAllView'");
    target.llAllView = finder.castView(view, R.id.ll_all_view, "field 'llAllView'");
    view = finder.findRequiredView(source, R.id.iv_zhiwei_img, "field 'ivZhiweiImg'");
    target.ivZhiweiImg = finder.castView(view, R.id.iv_zhiwei_img, "field 'ivZhiweiImg'");
    // Binding order does not change what is found; it only decides which missing id is reported,
    // since the first failing lookup throws and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.btn_save_continue, "field 'btnSaveContinue' and method 'onClick'");
    target.btnSaveContinue = finder.castView(view, R.id.btn_save_continue, "field 'btnSaveContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payday_time, "field 'tvPaydayTime'");
    target.tvPaydayTime = finder.castView(view, R.id.tv_payday_time, "field 'tvPaydayTime'");
    view = finder.findRequiredView(source, R.id.iv_payday_time_img, "field 'ivPaydayTimeImg'");
    target.ivPaydayTimeImg = finder.castView(view, R.id.iv_payday_time_img, "field 'ivPaydayTimeImg'");
    view = finder.findRequiredView(source, R.id.rl_payday_time, "field 'rlPaydayTime' and method 'onClick'");
    target.rlPaydayTime = finder.castView(view, R.id.rl_payday_time, "field 'rlPaydayTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views and still reach the
   * target through the captured variable.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the order they were bound, one per lookup in bind, so a field added
    // there needs a matching line here.
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.tvCompanyName = null;
    target.textView2 = null;
    target.tvJobTitle = null;
    target.rlWorkName = null;
    target.tvCompanyAddress = null;
    target.rlCompanyAddress = null;
    target.tvPleaseInputAddressDetail = null;
    target.tvQuhao = null;
    target.tvCompanyPhone = null;
    target.tvPleaseInputMonthlyIncome = null;
    target.tvPleaseInputInTheTime = null;
    target.btnCommint = null;
    target.llGroup = null;
    target.llAllView = null;
    target.ivZhiweiImg = null;
    target.btnSaveContinue = null;
    target.tvPaydayTime = null;
    target.ivPaydayTimeImg = null;
    target.rlPaydayTime = null;
  }
}
