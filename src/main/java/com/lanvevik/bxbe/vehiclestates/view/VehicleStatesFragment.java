/*
 * Shows the default vehicle's last reported position on a Baidu map and keeps it fresh by polling.
 * The fragment observes the activity's view model; each status update binds the data to the
 * layout, moves the vehicle marker and schedules the next query ten seconds later on mHandler.
 * Hiding or destroying the fragment cancels the pending query, and showing it again restarts the
 * countdown. isFirstLoc and isClickLoc decide when renderVehicle also moves the camera.
 */
package com.lanvevik.bxbe.vehiclestates.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;
import com.lanvevik.bxbe.vehiclestates.viewmodel.VehicleStatesViewModel;
import com.lanvevik.map.view.MapFragment;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentVehicleStatesBinding;

public class VehicleStatesFragment extends MapFragment<VehicleStatesActivity, FragmentVehicleStatesBinding, VehicleStatesViewModel> {
    /**
     * True until the first successful render, which centres on the vehicle and zooms to 18.
     */
    private boolean isFirstLoc = true;// 是否首次点击定位

    /**
     * Set by locationImpl so the next render recentres on the vehicle while keeping the current
     * zoom; renderVehicle clears it.
     */
    private boolean isClickLoc = false;

    BitmapDescriptor vehicleBitmap;

    private Handler mHandler = new Handler();
    /**
     * 10 × 1000 ms = 10 s between a status update and the next background query.
     */
    private static final long SCHEDULE_TIME = 1000 * 10;

    public static VehicleStatesFragment newInstance() {
        return new VehicleStatesFragment();
    }

    @Override
    protected VehicleStatesViewModel obtainViewModel(Context context) {
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_vehicle_states;
    }

    @Override
    protected MapView obtainMapView() {
        return mFragmentBind.mapView;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        super.initView(savedInstanceState, arguments);
        mFragmentBind.btOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // llInfo2 copies llInfo1, so the toggle shows or hides both panels together.
                mFragmentBind.llInfo1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mFragmentBind.llInfo2.setVisibility(mFragmentBind.llInfo1.getVisibility());
            }
        });

        // The first query shows the loading indicator; the timed ones do not.
        viewModel.queryVehicleStatus(true);
        viewModel.getLdVehicleStatus().observe(this, new Observer<VehicleStatusDataV2>() {
            @Override
            public void onChanged(@Nullable VehicleStatusDataV2 vehicleStatusData) {
                mFragmentBind.setVehicleStatusData(vehicleStatusData);
                // Null data or missing or non-numeric coordinates throw here and are only logged,
                // so the marker stays where it was but the next poll is still scheduled.
                try {
                    Double lat = Double.valueOf(vehicleStatusData.getLatitude());
                    Double lon = Double.valueOf(vehicleStatusData.getLongitude());
                    LatLng gcj = new LatLng(lat, lon);
                    renderVehicle(gcj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Removing first keeps at most one pending query, so an extra update, such as one
                // from a tap, does not start a second polling chain.
                mHandler.removeCallbacks(mScheduleRunnable);
                mHandler.postDelayed(mScheduleRunnable, SCHEDULE_TIME);
            }
        });

        vehicleBitmap = BitmapDescriptorFactory.fromResource(R.drawable.clzt_dw2);

        locationImplWithPermissionCheck();

        mFragmentBind.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationImplWithPermissionCheck();
            }
        });

        mFragmentBind.tvGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.openGPS(mActivity);
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 10);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so after the user returns from the location settings screen the
        // hint hides if GPS is now on.
        mFragmentBind.tvGps.setVisibility(Utils.isOpenGPS(mActivity) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden stops polling; shown again restarts the 10 s countdown, removing first so no
        // duplicate is queued.
        if (hidden) {
            //1，取消定时器任务
            mHandler.removeCallbacks(mScheduleRunnable);
        } else {
            //1，取消定时器任务
            mHandler.removeCallbacks(mScheduleRunnable);
            mHandler.postDelayed(mScheduleRunnable, SCHEDULE_TIME);
        }
    }

    private Runnable mScheduleRunnable = new Runnable() {
        @Override
        public void run() {
            // The result reaches onChanged, which schedules the next run; if the view model skips
            // the query because there is no default vehicle, polling stops until the fragment is
            // shown again.
            if (viewModel != null) {
                viewModel.queryVehicleStatus(false);
            }
        }
    };

    @Override
    public void onDestroy() {
        //1，取消定时器任务
        mHandler.removeCallbacks(mScheduleRunnable);
        super.onDestroy();
    }

    @Override
    protected void locationImpl() {
        super.locationImpl();
        isClickLoc = true;
        // Uses the cached status when both coordinates are present; otherwise, or when they fail
        // to parse, it fetches with the loading indicator and isClickLoc stays set, so the
        // arriving result recentres the map.
        VehicleStatusDataV2 vehicleStatusData = viewModel.getLdVehicleStatus().getValue();
        if (vehicleStatusData != null
                && !TextUtils.isEmpty(vehicleStatusData.getLatitude())
                && !TextUtils.isEmpty(vehicleStatusData.getLongitude())) {
            try {
                Double lat = Double.valueOf(vehicleStatusData.getLatitude());
                Double lon = Double.valueOf(vehicleStatusData.getLongitude());
                LatLng gcj = new LatLng(lat, lon);
                renderVehicle(gcj);
            } catch (Exception e) {
                viewModel.queryVehicleStatus(true);
            }
        } else {
            viewModel.queryVehicleStatus(true);
        }
    }

    private void renderVehicle(LatLng gcjPoint) {
        if (null == gcjPoint) {
            return;
        }
        MarkerOptions option = new MarkerOptions().position(gcjPoint).icon(vehicleBitmap);
        // Clearing all overlays first keeps exactly one vehicle marker on the map.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(option);

        // Example: the first update centres and zooms to 18; later polls only move the marker;
        // after a tap the camera recentres at the current zoom. Both flags are reset, so just one
        // render moves the camera.
        if (isFirstLoc || isClickLoc) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(gcjPoint);
            if (isFirstLoc) {
                builder.zoom(18.0f);
            }
            isFirstLoc = false;
            isClickLoc = false;
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

}
