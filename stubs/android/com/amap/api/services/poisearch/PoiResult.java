/*
 * Stand-in for the AMap map services (com.amap.api.services): a POI search's answer, with the
 * cities where the keyword would have matched when the city limit left nothing.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final ArrayList<PoiItem> pois;
    private final List<String> suggestionCitys;

    PoiResult(ArrayList<PoiItem> pois, List<String> suggestionCitys) {
        this.pois = pois;
        this.suggestionCitys = suggestionCitys;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    public List<String> getSearchSuggestionCitys() {
        return suggestionCitys;
    }

    @Override
    public String toString() {
        return pois.toString();
    }
}
