/*
 * Connects each annotated field of PhoneAuthenticationActivity to its layout view by id, and
 * routes clicks on five of those views to the activity's single onClick. Each lookup uses
 * findRequiredView with a description naming the field, and the description appears in the failure
 * when the view is absent. unbind clears the same ten fields again.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

/**
 * T lets the binder also serve subclasses of the activity, assigning the fields through the target
 * reference.
 */
public class PhoneAuthenticationActivity$$ViewBinder<T extends PhoneAuthenticationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup, so binding stops with an error naming 'tvBack' if the layout lacks
        // this id instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // The debouncing listener ignores a tap that follows another too quickly, so a double tap
        // on back does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Header title, right header text, header layout and phone field are bound without
        // listeners because onClick does not handle them.
        view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
        target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
        view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
        target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
        view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
        view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
        target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
        view = finder.findRequiredView(source, R.id.edt_phone_pwd, "field 'edtPhonePwd'");
        target.edtPhonePwd = finder.castView(view, R.id.edt_phone_pwd, "field 'edtPhonePwd'");
        // Every listener forwards to the same target.onClick, which picks its branch from the
        // clicked view's id.
        view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
        target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
        // Debouncing here keeps one fast double tap from starting two authorization checks and two
        // presenter requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_hide, "field 'ivHide' and method 'onClick'");
        target.ivHide = finder.castView(view, R.id.iv_hide, "field 'ivHide'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete_again, "field 'ivDeleteAgain' and method 'onClick'");
        target.ivDeleteAgain = finder.castView(view, R.id.iv_delete_again, "field 'ivDeleteAgain'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay on the
        // views.
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.edtPhone = null;
        target.edtPhonePwd = null;
        target.tvForgetPassword = null;
        target.btnCommit = null;
        target.ivHide = null;
        target.ivDeleteAgain = null;
    }
}
