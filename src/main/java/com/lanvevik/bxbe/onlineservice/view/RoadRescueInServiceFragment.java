/*
 * Map screen for a rescue in progress. It tracks the device the same way as the current-location
 * screen: a permission-checked request on start and on the location button, and a locationImpl
 * that asks the shared view model to locate and reverse-geocode. A LiveData observer then moves
 * the marker. Unlike that screen, it shows no address text and keeps the SDK's default marker.
 */
package com.lanvevik.bxbe.onlineservice.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel;
import com.lanvevik.map.view.MapFragment;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentRoadRescueInBinding;

/**
 * 救援中/救援接车详情
 */

public class RoadRescueInServiceFragment extends MapFragment<RoadRescueActivity, FragmentRoadRescueInBinding, RoadRescueViewModel>{


    public static RoadRescueInServiceFragment newInstance() {
        return new RoadRescueInServiceFragment();
    }

    @Override
    protected RoadRescueViewModel obtainViewModel(Context context) {
        // Shared instance from RoadRescueActivity, so state set on the other rescue screens is
        // visible here.
        return mActivity.getRoadRescueViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_road_rescue_in;
    }

    @Override
    protected MapView obtainMapView() {
        return mFragmentBind.mapView;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        locationImplWithPermissionCheck();

        mFragmentBind.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationImplWithPermissionCheck();
            }
        });

        // Compass mode with direction enabled; a null marker leaves the SDK's default location
        // icon.
        MyLocationConfiguration normal = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.COMPASS,
                true, null);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationConfiguration(normal);

        // Observed with this fragment as lifecycle owner, so updates stop when it is destroyed.
        viewModel.getLdLocationInfo().observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(@Nullable LocationInfo locationInfo) {
                // Skips empty values, so the map keeps its last position.
                if (locationInfo == null) {
                    return;
                }
                MyLocationData locationData = new MyLocationData.Builder()
                        .accuracy(locationInfo.getAccuracy())
                        .direction(locationInfo.getDirection())
                        .latitude(locationInfo.getLatitude())
                        .longitude(locationInfo.getLongitude()).build();
                mBaiduMap.setMyLocationData(locationData);
                /**
                 * 直接设置平面图,不支持3D
                 */
                MapStatus mapStatus = new MapStatus.Builder().overlook(0).build();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
                // Together with overlook 0, this keeps the map flat: tilt gestures are off, and
                // the zoom, compass and scale controls are hidden, on each update.
                mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
                mMapView.showZoomControls(false);
                mBaiduMap.getUiSettings().setCompassEnabled(false);
                mMapView.showScaleControl(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls onDestroy on the view model shared with the other rescue screens.
        viewModel.onDestroy();
    }

    @Override
    protected void locationImpl() {
        super.locationImpl();
        // Extends the base request; the resulting LocationInfo reaches the observer registered in
        // initView.
        viewModel.locationAndReverseGeo();
    }
}
