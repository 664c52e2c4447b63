/*
 * Shows the device's position on a Baidu map, along with the address the shared road-rescue view
 * model resolves for it. Each location request goes through the base MapFragment and then
 * locationImpl, which asks the view model to locate and reverse-geocode. The result comes back as
 * a LocationInfo on the view model's LiveData, and the observer moves the marker and fills the
 * address label.
 */
package com.lanvevik.bxbe.onlineservice.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.google.gson.Gson;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.onlineservice.viewmodel.RoadRescueViewModel;
import com.lanvevik.map.view.MapFragment;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentCurrentLocationBinding;

public class CurrentLocationFragment extends MapFragment<RoadRescueActivity, FragmentCurrentLocationBinding, RoadRescueViewModel> {

    private static final Gson GSON = new Gson();
    
    private String address;

    public static CurrentLocationFragment newInstance() {
        return new CurrentLocationFragment();
    }
    @Override
    protected RoadRescueViewModel obtainViewModel(Context context) {
        // Taken from the host activity rather than created here, so every rescue fragment reads
        // and writes the same view model.
        return mActivity.getRoadRescueViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_current_location;
    }

    @Override
    protected MapView obtainMapView() {
        return mFragmentBind.mapView;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        // One request as soon as the map is set up; the location button repeats the same
        // permission-checked request.
        locationImplWithPermissionCheck();

        mFragmentBind.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationImplWithPermissionCheck();
            }
        });

        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(android.R.drawable.ic_delete);
        // Compass mode with the direction shown and a custom marker; the two ARGB ints are the
        // accuracy circle's fill and stroke colors.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.COMPASS,
                true, bitmap, 0xAAFFFF88, 0xAA00FF00);
        mBaiduMap.setMyLocationConfiguration(config);

        // Bound to this fragment's lifecycle, so updates arrive only while it is active and the
        // observer is dropped when it is destroyed.
        viewModel.getLdLocationInfo().observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(@Nullable LocationInfo locationInfo) {
                // With no value, the map and the label keep what they last showed.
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
                // These UI settings are applied again on every location update, not just once.
                mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
                mMapView.showZoomControls(false);
                mBaiduMap.getUiSettings().setCompassEnabled(false);
                mMapView.showScaleControl(false);
                mFragmentBind.tvMyLocation.setText(locationInfo.getAddress());
            }
        });
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also tears down the shared view model when this screen goes away.
        viewModel.onDestroy();
    }

    @Override
    protected void locationImpl() {
        super.locationImpl();
        // Runs after the base request and produces the value the observer above receives.
        viewModel.locationAndReverseGeo();
    }
}
