// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.sug.OnGetSuggestionResultListener:
// receives the answers of a SuggestionSearch.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
