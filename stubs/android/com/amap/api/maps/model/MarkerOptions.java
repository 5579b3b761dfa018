/*
 * Stand-in for the AMap map SDK (com.amap.api.maps): the settings a marker is added with.
 */
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    boolean draggable;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
