/*
 * Stand-in for the AMap map SDK (com.amap.api.maps): the map controller behind MapView. It keeps
 * the camera (target, zoom) and the markers, projects points to screen pixels (Web Mercator, 256
 * pixels per tile) and reports camera moves to the listener on the main looper, the way the map
 * engine does after a frame: onCameraChange, then one onCameraChangeFinish once the camera settles.
 */
package com.amap.api.maps;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(39.908722, 116.397499);
    private float zoom = 10f;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    MyLocationStyle myLocationStyle;
    boolean myLocationEnabled;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (cameraChangeListener != null) {
                CameraPosition position = getCameraPosition();
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, new Runnable() {
            @Override
            public void run() {
                view.invalidate();
            }
        });
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = Math.max(3f, Math.min(20f, update.zoom));
        view.invalidate();
        handler.removeCallbacks(settle);
        handler.post(settle);
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    // ---- used by MapView for drawing and gestures ----

    private double scale() {
        return 256 * Math.pow(2, zoom);
    }

    private static double worldX(double lon, double scale) {
        return (lon + 180) / 360 * scale;
    }

    private static double worldY(double lat, double scale) {
        double rad = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * scale;
    }

    PointF toScreen(LatLng point) {
        double s = scale();
        return new PointF((float) (worldX(point.longitude, s) - worldX(target.longitude, s) + view.getWidth() / 2f),
                (float) (worldY(point.latitude, s) - worldY(target.latitude, s) + view.getHeight() / 2f));
    }

    LatLng fromScreen(float x, float y) {
        double s = scale();
        double wx = worldX(target.longitude, s) + x - view.getWidth() / 2f;
        double wy = worldY(target.latitude, s) + y - view.getHeight() / 2f;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / s))));
        return new LatLng(lat, wx / s * 360 - 180);
    }

    /** The world pixel at the camera target, for the grid that shows the map moving. */
    PointF targetWorld() {
        double s = scale();
        return new PointF((float) (worldX(target.longitude, s) % 64), (float) (worldY(target.latitude, s) % 64));
    }

    /** A drag moves the camera by the finger's travel; the listener hears it at once. */
    void dragBy(float dx, float dy) {
        target = fromScreen(view.getWidth() / 2f - dx, view.getHeight() / 2f - dy);
        view.invalidate();
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(getCameraPosition());
    }

    /** The drag ended: the camera has settled. */
    void dragEnd() {
        handler.removeCallbacks(settle);
        handler.post(settle);
    }

    void click(float x, float y) {
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreen(x, y));
    }
}
