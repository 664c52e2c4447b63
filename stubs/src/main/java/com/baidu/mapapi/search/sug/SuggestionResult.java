// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.sug.SuggestionResult: the places
// offered for the text typed so far.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {

    public static class SuggestionInfo {
        String key;
        String uid;
        String city;
        String district;
        String address;
        LatLng pt;

        SuggestionInfo() {
        }

        /**
         * The suggested name.
         */
        public String getKey() {
            return key;
        }

        public String getUid() {
            return uid;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Null when the place has no known position.
         */
        public LatLng getPt() {
            return pt;
        }
    }

    private final List<SuggestionInfo> allSuggestions;

    SuggestionResult(ERRORNO error, List<SuggestionInfo> allSuggestions) {
        this.error = error;
        this.allSuggestions = allSuggestions;
    }

    /**
     * Null unless something was found.
     */
    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }
}
