/*
 * Connects RepaymentDetailActivity's annotated fields to views from its layout and routes clicks
 * to its onClick. bind looks up each id through the Finder, which requires the view to exist,
 * casts it to the field's type and stores it on the target. The back, agreement, calendar and
 * prepayment views each get a DebouncingOnClickListener that forwards the clicked view, so one
 * onClick can switch on the view id. unbind clears every field that bind set.
 */
package com.renlenor.xianji.activity.index;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

public class RepaymentDetailActivity$$ViewBinder<T extends com.renlenor.xianji.activity.index.RepaymentDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names the field and the method, and it appears in the error that
        // findRequiredView raises when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener ignores further clicks until the current one has been
        // dispatched, so a rapid double tap does not fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // Passes the clicked view so that onClick can branch on its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
        target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
        view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
        target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
        view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_time_data, "field 'tvTimeData'");
        target.tvTimeData = finder.castView(view, R.id.tv_time_data, "field 'tvTimeData'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.lv_histroy_detail, "field 'lvHistroyDetail'");
        target.lvHistroyDetail = finder.castView(view, R.id.lv_histroy_detail, "field 'lvHistroyDetail'");
        // The agreement view is bound both as a field and as a click source, in the same way as
        // the back view.
        view = finder.findRequiredView(source, R.id.tv_jiehu_agreement, "field 'tvJiehuAgreement' and method 'onClick'");
        target.tvJiehuAgreement = finder.castView(view, R.id.tv_jiehu_agreement, "field 'tvJiehuAgreement'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_go_to_set, "field 'tvGoToSet' and method 'onClick'");
        target.tvGoToSet = finder.castView(view, R.id.tv_go_to_set, "field 'tvGoToSet'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_prepayment, "field 'btnPrepayment' and method 'onClick'");
        target.btnPrepayment = finder.castView(view, R.id.btn_prepayment, "field 'btnPrepayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        // allRepament gets no listener; only setUIData writes to it.
        view = finder.findRequiredView(source, R.id.all_repament, "field 'allRepament'");
        target.allRepament = finder.castView(view, R.id.all_repament, "field 'allRepament'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views; the listeners set in
        // bind stay on the views themselves.
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.tvTimeData = null;
        target.tvState = null;
        target.lvHistroyDetail = null;
        target.tvJiehuAgreement = null;
        target.tvGoToSet = null;
        target.btnPrepayment = null;
        target.allRepament = null;
    }
}
