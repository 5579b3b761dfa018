/*
 * Stand-in for the AMap map services (com.amap.api.services): a place (POI) as the search returns
 * it. direction is where it lies from the centre of a search around a point, else empty.
 */
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final String provinceName;
    private final String cityName;
    private final String cityCode;
    private final String adCode;
    private final String adName;
    private final LatLonPoint latLonPoint;
    private final String direction;

    public PoiItem(String title, String snippet, String provinceName, String cityName, String cityCode,
                   String adCode, String adName, LatLonPoint latLonPoint, String direction) {
        this.title = title;
        this.snippet = snippet;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
        this.direction = direction;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getDirection() {
        return direction;
    }

    @Override
    public String toString() {
        return title;
    }
}
