/*
 * Builds a location picker on Baidu's location and POI search SDKs. The list always starts with
 * the no-location entry, plus the current position once a single location fix arrives. Typing a
 * keyword runs a nearby search around that fix, and each result rebuilds the list as those base
 * entries followed by the matches. Picking an entry returns its name and coordinates, as strings,
 * to the caller.
 */
package com.sellelin.arcfox.carfans.publish.activity;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.PublishPoiListAdapter;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.bean.PositionPoiBean;
import com.sellelin.arcfox.databinding.HandActivityPositionListLayoutBinding;
import com.sellelin.arcfox.widget.ClickEventHandler;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 选择发布位置：第一项“不显示位置”，第二项为定位到的当前位置；输入关键字后列出附近匹配的地点。
 * 选中的位置以 PublishActivity.ADDRESS、LAT、LNG 返回（“不显示位置”返回空地址）。
 */
public class PositionPoiListActivity extends HDBaseActivity<PositionPoiListActivity, HandActivityPositionListLayoutBinding, BaseViewModel> implements View.OnClickListener, ClickEventHandler<PositionPoiBean> {

    /**
     * 附近搜索的半径（米）和条数
     */
    private static final int SEARCH_RADIUS = 5000;
    private static final int SEARCH_CAPACITY = 20;

    /**
     * Backs the adapter directly; each rebuild clears and refills this list, and the observable
     * list pushes the changes to the RecyclerView.
     */
    private final ObservableList<PositionPoiBean> items = new ObservableArrayList<>();
    /**
     * Compared by reference in handleClick to tell the no-location choice apart from real places.
     */
    private PositionPoiBean mNoPosition;
    private PositionPoiBean mCurrentPosition;
    /**
     * Null until a valid fix arrives; nearby searches are skipped while it is null.
     */
    private LatLng mLatLng;
    /**
     * The trimmed current input; empty means the base entries are shown instead of search results.
     */
    private String mKeyword = "";

    private LocationClient mLocationClient;
    private PoiSearch mPoiSearch;

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_position_list_layout;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mBinding.setHandler(this);
        // Its address and coordinates are empty strings, matching what handleClick returns for
        // this choice.
        mNoPosition = new PositionPoiBean(getString(R.string.hand_position_none), "", "", "");
        PublishPoiListAdapter adapter = new PublishPoiListAdapter();
        adapter.setItemBinding(ItemBinding.<PositionPoiBean>of(BR.bean, R.layout.hand_list_item_position_poi_layout).bindExtra(BR.listener, this));
        adapter.setItems(items);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        showBaseItems();

        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult result) {
                onPoiResult(result);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult result) {
                // 只做附近搜索，没有详情搜索
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult result) {
                // 只做附近搜索，没有详情搜索
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult result) {
                // 只做附近搜索，没有室内搜索
            }
        });

        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll asks for coordinates in Baidu's own lat/lng system, which are the ones later
        // passed to the nearby search.
        option.setCoorType("bd09ll");
        // Address details are requested so the fix carries a city and an address string for the
        // current-position entry.
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                onLocation(location);
            }
        });
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        mLocationClient.stop();
        mPoiSearch.destroy();
        super.onDestroy();
    }

    private void onLocation(BDLocation location) {
        // The client is stopped on the first callback, so the location is taken only once per
        // screen.
        mLocationClient.stop();
        // A null location, or one at exactly 0,0, is treated as no fix; the list then keeps only
        // the no-location entry.
        if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
            return;
        }
        mLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The entry is named after the city, or gets a generic current-position label when the
        // city is empty.
        String name = !TextUtils.isEmpty(location.getCity()) ? location.getCity() : getString(R.string.hand_position_current);
        mCurrentPosition = new PositionPoiBean(name, location.getAddrStr(),
                String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        // If a keyword was typed before the fix arrived, the search skipped back then runs now.
        if (TextUtils.isEmpty(mKeyword)) {
            showBaseItems();
        } else {
            searchNearby();
        }
    }

    /**
     * “不显示位置”和当前位置（已定位时）
     */
    private void showBaseItems() {
        items.clear();
        items.add(mNoPosition);
        if (mCurrentPosition != null) {
            items.add(mCurrentPosition);
        }
    }

    private void searchNearby() {
        if (mLatLng == null) {
            // 定位后再搜索
            return;
        }
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword(mKeyword)
                .location(mLatLng)
                .radius(SEARCH_RADIUS)
                .pageCapacity(SEARCH_CAPACITY)
                .sortType(PoiSortType.distance_from_near_to_far));
    }

    private void onPoiResult(PoiResult result) {
        // 关键字已清空时不再显示旧的搜索结果
        if (TextUtils.isEmpty(mKeyword)) {
            return;
        }
        // Each result replaces the whole list, so matches from earlier searches do not pile up.
        showBaseItems();
        if (result == null || result.getAllPoi() == null) {
            return;
        }
        for (PoiInfo info : result.getAllPoi()) {
            // A place without coordinates gets empty strings for lat and lng.
            String lat = info.location == null ? "" : String.valueOf(info.location.latitude);
            String lng = info.location == null ? "" : String.valueOf(info.location.longitude);
            items.add(new PositionPoiBean(info.getName(), info.getAddress(), lat, lng));
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Spaces alone count as an empty keyword and restore the base entries.
        mKeyword = s == null ? "" : s.toString().trim();
        if (TextUtils.isEmpty(mKeyword)) {
            showBaseItems();
        } else {
            searchNearby();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.searchCancel) {
            finish();
        }
    }

    @Override
    public void handleClick(View view, PositionPoiBean bean) {
        if (bean == null) {
            return;
        }
        Intent data = new Intent();
        // Reference comparison: only the exact no-location entry returns empty values; every other
        // entry, the current position included, returns its name as the address.
        if (bean == mNoPosition) {
            data.putExtra(PublishActivity.ADDRESS, "");
            data.putExtra(PublishActivity.LAT, "");
            data.putExtra(PublishActivity.LNG, "");
        } else {
            data.putExtra(PublishActivity.ADDRESS, bean.getName());
            data.putExtra(PublishActivity.LAT, bean.getLat());
            data.putExtra(PublishActivity.LNG, bean.getLng());
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
