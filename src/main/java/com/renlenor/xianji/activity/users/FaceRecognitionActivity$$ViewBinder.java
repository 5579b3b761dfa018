/*
 * Connects FaceRecognitionActivity to its inflated layout. bind finds eight views by id in source,
 * casts each and stores it in the matching field, and wires tv_back and btn_ok to target.onClick
 * through debouncing listeners. unbind nulls the same eight fields. bind has to follow inflation
 * of a layout that contains every id.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;

import butterknife.ButterKnife;

import com.renlenor.xianji.R;

public class FaceRecognitionActivity$$ViewBinder<T extends FaceRecognitionActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails the bind with the quoted description when an id is missing, so the
     * layout must contain all eight, including ll_are and ll_no_face that getOrderID toggles.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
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
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        // btnOk shares onClick with tvBack, and FaceRecognitionActivity.onClick switches on the
        // view id to tell them apart. The debounce keeps a fast double tap from reaching it twice.
        view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_are, "field 'llAre'");
        target.llAre = finder.castView(view, R.id.ll_are, "field 'llAre'");
        view = finder.findRequiredView(source, R.id.ll_no_face, "field 'llNoFace'");
        target.llNoFace = finder.castView(view, R.id.ll_no_face, "field 'llNoFace'");
    }

    /**
     * Only clears the fields; the listeners set in bind remain on the views.
     */
    @Override public void unbind(T target) {
        target.tvBack = null;
        target.tvHeadName = null;
        target.tvHeadRight = null;
        target.rlHead = null;
        target.ivImage = null;
        target.btnOk = null;
        target.llAre = null;
        target.llNoFace = null;
    }
}
