// Stand-in for the AMap search SDK's POI search (com.amap.api.services.poisearch.PoiSearch with its Query,
// SearchBound and OnPoiSearchListener, search 9.7.1). The served jar is used for the result classes (PoiResult,
// PoiItem, LatLonPoint), which load and work on the JVM; this class takes the place of the served one of the
// same name (stubs/libs compiles into target/classes, which comes before the jar on every class path), because
// the served search asks the vendor's servers, which cannot be reached here. It searches the small list of
// places in pois.tsv beside it instead:
//  - keyword: a blank keyword matches every place, otherwise the title or the address (snippet) must contain it;
//  - city: a blank city matches every place, otherwise the place's city must equal it, a trailing "市" aside;
//  - bound: with a SearchBound, only places within its range (metres, great-circle distance from its centre)
//    match; they come nearest first and carry their distance (PoiItem.getDistance); without one, in file order;
//  - page: pageNum counts from 1 (the app asks for page 1 as the first page), pageSize places a page.
// The category is not matched (the list holds no place types). searchPOIAsyn answers on the main looper with
// result code 1000, the served SDK's success code (AMapException.CODE_AMAP_SUCCESS). Written from the app's call
// sites only.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private static final int CODE_SUCCESS = 1000;
    private static final double EARTH_RADIUS_METRES = 6371000;
    private static List<Place> places;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle: centre and radius in metres. */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final PoiResult result = search(query, bound);
        final OnPoiSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onPoiSearched(result, CODE_SUCCESS);
            }
        });
    }

    private static PoiResult search(Query query, SearchBound bound) {
        String keyword = blankToEmpty(query.getQueryString()).toLowerCase();
        String city = withoutCitySuffix(blankToEmpty(query.getCity()));
        List<PoiItem> found = new ArrayList<>();
        for (Place place : places()) {
            if (!keyword.isEmpty() && !place.title.toLowerCase().contains(keyword)
                    && !place.snippet.toLowerCase().contains(keyword)) {
                continue;
            }
            if (!city.isEmpty() && !withoutCitySuffix(place.city).equals(city)) {
                continue;
            }
            PoiItem item = place.toItem();
            if (bound != null) {
                double metres = distance(bound.getCenter(), item.getLatLonPoint());
                if (metres > bound.getRange()) {
                    continue;
                }
                item.setDistance((int) Math.round(metres));
            }
            found.add(item);
        }
        if (bound != null) {
            Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        }
        int pageSize = Math.max(query.getPageSize(), 1);
        int from = Math.min((Math.max(query.getPageNum(), 1) - 1) * pageSize, found.size());
        int to = Math.min(from + pageSize, found.size());
        return PoiResult.createPagedResult(query, bound, new ArrayList<>(), new ArrayList<>(), pageSize,
                found.size(), new ArrayList<>(found.subList(from, to)));
    }

    private static String blankToEmpty(String s) {
        return s == null ? "" : s.trim();
    }

    private static String withoutCitySuffix(String city) {
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static synchronized List<Place> places() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = PoiSearch.class.getResourceAsStream("pois.tsv")) {
                if (in == null) {
                    throw new IllegalStateException("pois.tsv is not on the class path beside PoiSearch");
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    list.add(new Place(line.split("\t")));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = list;
        }
        return places;
    }

    private static final class Place {
        final String id;
        final String title;
        final String snippet;
        final String province;
        final String city;
        final String adName;
        final double latitude;
        final double longitude;

        Place(String[] f) {
            id = f[0];
            title = f[1];
            snippet = f[2];
            province = f[3];
            city = f[4];
            adName = f[5];
            latitude = Double.parseDouble(f[6]);
            longitude = Double.parseDouble(f[7]);
        }

        PoiItem toItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(latitude, longitude), title, snippet);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(adName);
            return item;
        }
    }
}
