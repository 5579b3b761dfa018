/*
 * Stand-in for the AMap map SDK (com.amap.api.maps): a marker on the stand-in map. It sits at a
 * geographic position, or at fixed screen pixels once setPositionByPixels is called.
 */
package com.amap.api.maps.model;

public class Marker {
    private final LatLng position;
    private int pixelX = -1;
    private int pixelY = -1;
    private final Runnable onChange;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.position;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPositionByPixels(int x, int y) {
        pixelX = x;
        pixelY = y;
        onChange.run();
    }

    /** Screen pixels set by setPositionByPixels, or null while the marker follows its position. */
    public int[] getPixels() {
        return pixelX < 0 ? null : new int[]{pixelX, pixelY};
    }
}
