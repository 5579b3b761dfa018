/*
 * Stand-in for the AMap map SDK (com.amap.api.maps): the map's on-screen controls.
 */
package com.amap.api.maps;

public class UiSettings {
    boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
