/*
 * Wires MapSelectLocActivity's fields to the views in its layout and routes clicks to its onClick.
 * bind must run after the content view is set, because every lookup is required and fails if the
 * id is missing. unbind clears the same fields again.
 */
package com.renlenor.xianji.activity.users;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.renlenor.xianji.R;

public class MapSelectLocActivity$$ViewBinder<T extends MapSelectLocActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first found as a plain View and then cast to its field's type; the description
   * string names the field in error messages if either step fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.<ImageView>castView(view, R.id.tv_back, "field 'tvBack'");
    // Back, confirm, show-points and search all share one onClick, which picks the action by view
    // id. Because DebouncingOnClickListener wraps each one, a quick second tap is dropped instead
    // of running the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_head_name, "field 'tvHeadName'");
    target.tvHeadName = finder.<TextView>castView(view, R.id.tv_head_name, "field 'tvHeadName'");
    view = finder.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onClick'");
    target.tvHeadRight = finder.<TextView>castView(view, R.id.tv_head_right, "field 'tvHeadRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.<RelativeLayout>castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
    target.mMapView = finder.<MapView>castView(view, R.id.map, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.<TextView>castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.iv_showPoints, "field 'ivShowPoints' and method 'onClick'");
    target.ivShowPoints = finder.<ImageView>castView(view, R.id.iv_showPoints, "field 'ivShowPoints'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edtSearch'");
    target.edtSearch = finder.<EditText>castView(view, R.id.edt_search, "field 'edtSearch'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.<TextView>castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.<RelativeLayout>castView(view, R.id.rl_search, "field 'rlSearch'");
  }

  /**
   * Nulls exactly the ten fields set in bind; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvHeadName = null;
    target.tvHeadRight = null;
    target.rlHead = null;
    target.mMapView = null;
    target.tvLocation = null;
    target.ivShowPoints = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.rlSearch = null;
  }
}
