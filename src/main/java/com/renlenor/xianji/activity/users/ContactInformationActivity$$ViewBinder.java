/*
 * Connects ContactInformationActivity to its inflated layout. bind looks up eighteen views by
 * resource id in source, casts each to the type of the matching target field and stores it. Seven
 * of them also get a debouncing click listener that forwards every click to the single
 * target.onClick(View) method. unbind clears the same eighteen fields so the activity stops
 * holding the views, but the listeners stay on the views themselves. bind must run after a layout
 * containing every id is set, and unbind only after bind.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

/**
 * Implements ButterKnife.ViewBinder for any ContactInformationActivity subtype, so the fields
 * written here must stay non-private in that activity for these direct assignments to compile.
 */
public class ContactInformationActivity$$ViewBinder<T extends ContactInformationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a missing id fails the whole bind with the quoted
     * field description instead of leaving a null field, and the first failure skips the lookups
     * after it.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup, so each click listener must be attached to the view just found
        // before the next lookup replaces it.
        View view;
        // The back view is both stored and wired to onClick, which must tell the seven clickable
        // views apart by view id because they all share it.
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // dispatched, so a fast double tap reaches onClick only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
        target.tvHeadName = finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
        view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
        target.tvHeadRight = finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
        view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
        view = finder.findRequiredView(source, R.id.tv_guanxi_one, "field 'tvGuanxiOne'");
        target.tvGuanxiOne = finder.castView(view, R.id.tv_guanxi_one, "field 'tvGuanxiOne'");
        // rlShip is clickable as well as stored; rlLianxiren, rlShipTwo, rlLianxirenTwo and both
        // save buttons below follow the same pattern, while the other eleven views are only
        // stored.
        view = finder.findRequiredView(source, R.id.rl_ship, "field 'rlShip' and method 'onClick'");
        target.rlShip = finder.castView(view, R.id.rl_ship, "field 'rlShip'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The name inputs and the rows paired with them get no listener here and are only stored.
        view = finder.findRequiredView(source, R.id.edt_the_name_one, "field 'edtTheNameOne'");
        target.edtTheNameOne = finder.castView(view, R.id.edt_the_name_one, "field 'edtTheNameOne'");
        view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName'");
        target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
        view = finder.findRequiredView(source, R.id.tv_the_telone, "field 'tvTheTelone'");
        target.tvTheTelone = finder.castView(view, R.id.tv_the_telone, "field 'tvTheTelone'");
        view = finder.findRequiredView(source, R.id.rl_lianxiren, "field 'rlLianxiren' and method 'onClick'");
        target.rlLianxiren = finder.castView(view, R.id.rl_lianxiren, "field 'rlLianxiren'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_guanxi_two, "field 'tvGuanxiTwo'");
        target.tvGuanxiTwo = finder.castView(view, R.id.tv_guanxi_two, "field 'tvGuanxiTwo'");
        view = finder.findRequiredView(source, R.id.rl_ship_two, "field 'rlShipTwo' and method 'onClick'");
        target.rlShipTwo = finder.castView(view, R.id.rl_ship_two, "field 'rlShipTwo'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.edt_the_name_two, "field 'edtTheNameTwo'");
        target.edtTheNameTwo = finder.castView(view, R.id.edt_the_name_two, "field 'edtTheNameTwo'");
        view = finder.findRequiredView(source, R.id.rl_name_two, "field 'rlNameTwo'");
        target.rlNameTwo = finder.castView(view, R.id.rl_name_two, "field 'rlNameTwo'");
        view = finder.findRequiredView(source, R.id.tv_the_teltwo, "field 'tvTheTeltwo'");
        target.tvTheTeltwo = finder.castView(view, R.id.tv_the_teltwo, "field 'tvTheTeltwo'");
        view = finder.findRequiredView(source, R.id.rl_lianxiren_two, "field 'rlLianxirenTwo' and method 'onClick'");
        target.rlLianxirenTwo = finder.castView(view, R.id.rl_lianxiren_two, "field 'rlLianxirenTwo'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // btnSave and btnSaveContinue both forward to the same onClick, so any difference between
        // the two buttons has to be decided there from the view id.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_save_continue, "field 'btnSaveContinue' and method 'onClick'");
        target.btnSaveContinue = finder.castView(view, R.id.btn_save_continue, "field 'btnSaveContinue'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls exactly the fields bind assigned; a field added to bind but not here would keep its
     * view referenced after unbind.
     */
    @Override public void unbind(T target) {
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.tvGuanxiOne = null;
        target.rlShip = null;
        target.edtTheNameOne = null;
        target.rlName = null;
        target.tvTheTelone = null;
        target.rlLianxiren = null;
        target.tvGuanxiTwo = null;
        target.rlShipTwo = null;
        target.edtTheNameTwo = null;
        target.rlNameTwo = null;
        target.tvTheTeltwo = null;
        target.rlLianxirenTwo = null;
        target.btnSave = null;
        target.btnSaveContinue = null;
    }
}
