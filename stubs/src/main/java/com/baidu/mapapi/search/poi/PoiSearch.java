// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.poi.PoiSearch: keyword searches for
// places in a city or around a point, answered by the map search service's stand-in (see AddressLookup), and
// details of places found before (by uid; only what the lookup knew: name, address, phone). Answers go to the listener set at the time they arrive,
// on the main thread.
package com.baidu.mapapi.search.poi;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.AddressLookup;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {

    /**
     * Every place any search has answered with, by uid, for detail searches.
     */
    private static final Map<String, PoiInfo> FOUND = new HashMap<>();

    /**
     * How many matches a nearby search looks through for ones within its radius.
     */
    private static final int MAX_CANDIDATES = 50;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(final PoiCitySearchOption option) {
        checkAlive();
        AddressLookup.byName(option.keyword, option.city, option.pageCapacity, new AddressLookup.Answer() {
            @Override
            public void onAddresses(List<Address> addresses) {
                List<PoiInfo> pois = new ArrayList<>();
                if (addresses != null) {
                    for (Address address : addresses) {
                        if (option.cityLimit && !TextUtils.equals(option.city, address.getLocality())) {
                            continue;
                        }
                        pois.add(AddressLookup.toPoiInfo(address, option.keyword, null));
                    }
                }
                deliver(resultOf(pois));
            }

            @Override
            public void onFailure() {
                deliver(new PoiResult(SearchResult.ERRORNO.NETWORK_ERROR, null));
            }
        });
        return true;
    }

    /**
     * Places matching the keyword within the radius, nearest first when so sorted.
     */
    public boolean searchNearby(final PoiNearbySearchOption option) {
        checkAlive();
        AddressLookup.byName(option.keyword, null, MAX_CANDIDATES, new AddressLookup.Answer() {
            @Override
            public void onAddresses(List<Address> addresses) {
                List<PoiInfo> pois = new ArrayList<>();
                if (addresses != null && option.location != null) {
                    for (Address address : addresses) {
                        PoiInfo info = AddressLookup.toPoiInfo(address, option.keyword, option.location);
                        if (info.location != null && info.getDistance() <= option.radius) {
                            pois.add(info);
                        }
                    }
                }
                if (option.sortType == PoiSortType.distance_from_near_to_far) {
                    Collections.sort(pois, new Comparator<PoiInfo>() {
                        @Override
                        public int compare(PoiInfo a, PoiInfo b) {
                            return Integer.compare(a.getDistance(), b.getDistance());
                        }
                    });
                }
                deliver(resultOf(pois.size() > option.pageCapacity
                        ? new ArrayList<>(pois.subList(0, option.pageCapacity)) : pois));
            }

            @Override
            public void onFailure() {
                deliver(new PoiResult(SearchResult.ERRORNO.NETWORK_ERROR, null));
            }
        });
        return true;
    }

    public boolean searchPoiDetail(final PoiDetailSearchOption option) {
        checkAlive();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                PoiInfo info = FOUND.get(option.poiUid);
                PoiDetailResult result;
                if (info == null) {
                    result = new PoiDetailResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
                } else {
                    result = new PoiDetailResult(SearchResult.ERRORNO.NO_ERROR);
                    result.name = info.getName();
                    result.address = info.getAddress();
                    result.telephone = info.getPhoneNum();
                }
                if (!destroyed && listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }

    /**
     * After this no answers are delivered and no searches may be started.
     */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static PoiResult resultOf(List<PoiInfo> pois) {
        if (pois.isEmpty()) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        for (PoiInfo info : pois) {
            FOUND.put(info.getUid(), info);
        }
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, pois);
    }

    private void deliver(PoiResult result) {
        if (!destroyed && listener != null) {
            listener.onGetPoiResult(result);
        }
    }

    private void checkAlive() {
        if (destroyed) {
            throw new IllegalStateException("PoiSearch is destroyed");
        }
    }
}
