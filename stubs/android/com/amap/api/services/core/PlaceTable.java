/*
 * Stand-in for the AMap map services (com.amap.api.services): the small in-code table of places
 * that the stand-in geocoder and POI search answer from, with the distance and direction between
 * two points. Each city has a few places within 200 metres of each other.
 */
package com.amap.api.services.core;

import java.util.Arrays;
import java.util.List;

public class PlaceTable {
    public static final List<PoiItem> PLACES = Arrays.asList(
            place("天安门", "东城区东长安街", "北京市", "北京市", "010", "110101", "东城区", 39.908722, 116.397499),
            place("天安门东地铁站", "东城区东长安街", "北京市", "北京市", "010", "110101", "东城区", 39.907890, 116.398700),
            place("劳动人民文化宫", "东城区东长安街", "北京市", "北京市", "010", "110101", "东城区", 39.909600, 116.398400),
            place("人民广场", "黄浦区人民大道", "上海市", "上海市", "021", "310101", "黄浦区", 31.231706, 121.472644),
            place("上海博物馆", "黄浦区人民大道201号", "上海市", "上海市", "021", "310101", "黄浦区", 31.230500, 121.473600),
            place("人民广场地铁站", "黄浦区西藏中路", "上海市", "上海市", "021", "310101", "黄浦区", 31.232600, 121.473200),
            place("断桥残雪", "西湖区北山街", "浙江省", "杭州市", "0571", "330106", "西湖区", 30.258900, 120.151700),
            place("白堤", "西湖区北山街", "浙江省", "杭州市", "0571", "330106", "西湖区", 30.257900, 120.150800),
            place("北山街公交站", "西湖区北山街", "浙江省", "杭州市", "0571", "330106", "西湖区", 30.259700, 120.152600),
            place("深圳市民中心", "福田区福中三路", "广东省", "深圳市", "0755", "440304", "福田区", 22.543400, 114.059500),
            place("市民广场", "福田区福中三路", "广东省", "深圳市", "0755", "440304", "福田区", 22.542500, 114.059500),
            place("深圳图书馆", "福田区福中一路2001号", "广东省", "深圳市", "0755", "440304", "福田区", 22.544300, 114.060400),
            place("花城广场", "天河区珠江新城", "广东省", "广州市", "020", "440106", "天河区", 23.119500, 113.327500),
            place("广州图书馆", "天河区珠江东路4号", "广东省", "广州市", "020", "440106", "天河区", 23.118600, 113.326700),
            place("广东省博物馆", "天河区珠江东路2号", "广东省", "广州市", "020", "440106", "天河区", 23.118500, 113.328200));

    private static PoiItem place(String title, String snippet, String province, String city, String cityCode,
                                 String adCode, String district, double lat, double lon) {
        return new PoiItem(title, snippet, province, city, cityCode, adCode, district, new LatLonPoint(lat, lon), "");
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Where b lies seen from a: one of the eight compass directions. */
    public static String direction(LatLonPoint a, LatLonPoint b) {
        double dy = b.getLatitude() - a.getLatitude();
        double dx = (b.getLongitude() - a.getLongitude()) * Math.cos(Math.toRadians(a.getLatitude()));
        int sector = (int) Math.round(Math.toDegrees(Math.atan2(dy, dx)) / 45) & 7;
        return new String[]{"东", "东北", "北", "西北", "西", "西南", "南", "东南"}[sector];
    }

    /** The place nearest to the point, or null when the table holds none within maxMetres. */
    public static PoiItem nearest(LatLonPoint point, double maxMetres) {
        PoiItem best = null;
        for (PoiItem item : PLACES) {
            double d = distance(point, item.getLatLonPoint());
            if (d <= maxMetres && (best == null || d < distance(point, best.getLatLonPoint()))) best = item;
        }
        return best;
    }
}
