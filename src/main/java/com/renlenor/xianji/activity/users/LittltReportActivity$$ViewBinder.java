/*
 * ButterKnife view binder for LittltReportActivity. bind finds each required view in the source
 * layout by id, casts it to the field's declared type and stores it on the target, including the
 * MyGridView and the plain GridView. Both the back arrow and the submit button get debounced click
 * listeners that call the same onClick(View) method. The view passed to that method lets its
 * switch on the id pick the action. unbind nulls every field that bind assigned.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renlenor.xianji.R;

import view.MyGridView;

public class LittltReportActivity$$ViewBinder<T extends LittltReportActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the method, so an error for a missing id
        // points to both.
        view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = (ImageView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, and onClick uses its id to tell the back
                // arrow from the submit button.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
        target.tvHeadName = (TextView) finder.castView(view, R.id.tv_head_name, "field 'tvHeadName'");
        view = (View) finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight'");
        target.tvHeadRight = (TextView) finder.castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
        view = (View) finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
        target.rlHead = (RelativeLayout) finder.castView(view, R.id.rl_head, "field 'rlHead'");
        view = (View) finder.findRequiredView(source, R.id.edt_text, "field 'edtText'");
        target.edtText = (EditText) finder.castView(view, R.id.edt_text, "field 'edtText'");
        view = (View) finder.findRequiredView(source, R.id.tv_tips_number, "field 'tvTipsNumber'");
        target.tvTipsNumber = (TextView) finder.castView(view, R.id.tv_tips_number, "field 'tvTipsNumber'");
        // Submit uses the same debounced path, which drops repeated taps that arrive before the
        // listener re-enables itself, so commit is not started twice.
        view = (View) finder.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onClick'");
        target.btnCommint = (Button) finder.castView(view, R.id.btn_commint, "field 'btnCommint'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cast fails if the layout's view at this id is not a MyGridView, so the layout and
        // the field type must agree.
        view = (View) finder.findRequiredView(source, R.id.gd_probrom, "field 'gdProbrom'");
        target.gdProbrom = (MyGridView) finder.castView(view, R.id.gd_probrom, "field 'gdProbrom'");
        view = (View) finder.findRequiredView(source, R.id.gd_girdView, "field 'gdGirdView'");
        target.gdGirdView = (GridView) finder.castView(view, R.id.gd_girdView, "field 'gdGirdView'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set; any use of the views after unbind fails with a
        // NullPointerException.
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.edtText = null;
        target.tvTipsNumber = null;
        target.btnCommint = null;
        target.gdProbrom = null;
        target.gdGirdView = null;
    }
}
