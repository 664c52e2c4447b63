// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.sug.SuggestionSearch: offers places
// for the text typed so far, answered by the map search service's stand-in (see AddressLookup); with a
// location, nearer places come first. Answers go to the listener set at the time they arrive, on
// the main thread.
package com.baidu.mapapi.search.sug;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.AddressLookup;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SuggestionSearch {

    private static final int MAX_SUGGESTIONS = 10;

    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(final SuggestionSearchOption option) {
        if (destroyed) {
            throw new IllegalStateException("SuggestionSearch is destroyed");
        }
        AddressLookup.byName(option.keyword, option.city, MAX_SUGGESTIONS, new AddressLookup.Answer() {
            @Override
            public void onAddresses(List<Address> addresses) {
                List<SuggestionResult.SuggestionInfo> suggestions = new ArrayList<>();
                if (addresses != null) {
                    for (Address address : addresses) {
                        if (option.cityLimit && !TextUtils.equals(option.city, address.getLocality())) {
                            continue;
                        }
                        suggestions.add(suggestionOf(address, option.keyword));
                    }
                }
                if (option.location != null) {
                    sortByDistance(suggestions, option);
                }
                deliver(suggestions.isEmpty()
                        ? new SuggestionResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                        : new SuggestionResult(SearchResult.ERRORNO.NO_ERROR, suggestions));
            }

            @Override
            public void onFailure() {
                deliver(new SuggestionResult(SearchResult.ERRORNO.NETWORK_ERROR, null));
            }
        });
        return true;
    }

    /**
     * After this no answers are delivered and no requests may be made.
     */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void deliver(SuggestionResult result) {
        if (!destroyed && listener != null) {
            listener.onGetSuggestionResult(result);
        }
    }

    private static SuggestionResult.SuggestionInfo suggestionOf(Address address, String keyword) {
        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
        // When the address has no feature name, the typed keyword becomes the suggestion's name;
        // the SDK instead takes every suggested name from its online suggestion service.
        info.key = !TextUtils.isEmpty(address.getFeatureName()) ? address.getFeatureName() : keyword;
        info.uid = AddressLookup.uidOf(address, info.key);
        info.city = address.getLocality();
        info.district = address.getSubLocality();
        info.address = AddressLookup.addressLineOf(address);
        info.pt = AddressLookup.positionOf(address);
        return info;
    }

    /**
     * Places without a position go last.
     */
    private static void sortByDistance(List<SuggestionResult.SuggestionInfo> suggestions, final SuggestionSearchOption option) {
        Collections.sort(suggestions, new Comparator<SuggestionResult.SuggestionInfo>() {
            @Override
            public int compare(SuggestionResult.SuggestionInfo a, SuggestionResult.SuggestionInfo b) {
                return Float.compare(distance(a), distance(b));
            }

            private float distance(SuggestionResult.SuggestionInfo info) {
                if (info.pt == null) {
                    return Float.MAX_VALUE;
                }
                float[] result = new float[1];
                Location.distanceBetween(option.location.latitude, option.location.longitude,
                        info.pt.latitude, info.pt.longitude, result);
                return result[0];
            }
        });
    }
}
