/*
 * Stand-in for the AMap map services (com.amap.api.services): POI search over the stand-in's table
 * of places. Every word of the keyword must occur in a place's name, address, province, city or
 * district; a city limit keeps the places of that city (the limit may name several); a bound keeps
 * the places within its radius, nearest first, each with its direction from the centre. At most a
 * page of places is returned, and the listener hears the answer on the main looper with code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword.trim();
            this.type = type;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    private boolean matchesKeyword(PoiItem item) {
        String text = item.getTitle() + item.getSnippet() + item.getProvinceName() + item.getCityName() + item.getAdName();
        for (String word : query.keyword.split("\\s+")) {
            if (!text.contains(word)) return false;
        }
        return true;
    }

    private boolean inCity(PoiItem item) {
        return query.city.isEmpty() || query.city.contains(item.getCityName()) || item.getCityName().contains(query.city);
    }

    public void searchPOIAsyn() {
        final ArrayList<PoiItem> pois = new ArrayList<>();
        final List<String> suggestions = new ArrayList<>();
        for (PoiItem item : PlaceTable.PLACES) {
            if (!matchesKeyword(item)) continue;
            if (bound != null && PlaceTable.distance(bound.center, item.getLatLonPoint()) > bound.radius) continue;
            if (inCity(item)) {
                pois.add(bound == null ? item : new PoiItem(item.getTitle(), item.getSnippet(), item.getProvinceName(),
                        item.getCityName(), item.getCityCode(), item.getAdCode(), item.getAdName(), item.getLatLonPoint(),
                        PlaceTable.direction(bound.center, item.getLatLonPoint())));
            } else if (!suggestions.contains(item.getCityName())) {
                suggestions.add(item.getCityName());
            }
        }
        if (bound != null) {
            Collections.sort(pois, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Double.compare(PlaceTable.distance(bound.center, a.getLatLonPoint()),
                            PlaceTable.distance(bound.center, b.getLatLonPoint()));
                }
            });
        }
        while (pois.size() > query.pageSize) pois.remove(pois.size() - 1);
        if (!pois.isEmpty()) suggestions.clear();
        final PoiResult result = new PoiResult(pois, suggestions);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onPoiSearched(result, 1000);
            }
        });
    }
}
