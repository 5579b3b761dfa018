/*
 * Stand-in for the AMap map SDK (com.amap.api.maps): how the own-location dot behaves.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    int type;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }
}
