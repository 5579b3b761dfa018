/*
 * Stand-in for the AMap map services (com.amap.api.services): reverse geocoding. The answer comes
 * from the stand-in's table of places: the nearest place within 20 km gives the province, city,
 * district and street (and its own name when it lies within the query's radius), and the listener
 * hears it on the main looper with code 1000 (success), as the real service calls back. A point
 * with no place that near gets an address of empty fields.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        PoiItem place = PlaceTable.nearest(query.getPoint(), 20000);
        RegeocodeAddress address;
        if (place == null) {
            address = new RegeocodeAddress("", "", "", "", "", "", "");
        } else {
            String city = place.getCityName().equals(place.getProvinceName()) ? "" : place.getCityName();
            String street = place.getSnippet().substring(place.getAdName().length());
            String name = PlaceTable.distance(query.getPoint(), place.getLatLonPoint()) <= query.radius ? place.getTitle() : "";
            address = new RegeocodeAddress(place.getProvinceName() + city + place.getSnippet() + name,
                    place.getProvinceName(), place.getCityName(), place.getCityCode(), place.getAdName(),
                    place.getAdCode(), street);
        }
        final RegeocodeResult result = new RegeocodeResult(query, address);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
