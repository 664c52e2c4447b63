/*
 * Runs the travel map screen: a Baidu map showing the user's own position, the vehicle, and either
 * nearby dealer and charger markers or free-search results, all driven by LiveData from
 * TravelViewModel. initView wires the data binding, the orientation sensor, three overlays and the
 * observers. Each location or vehicle update redraws its marker and then, after a delay, re-runs
 * whichever of the two mutually exclusive category searches is checked. The flags isFirstLoc,
 * isClickLoc and isClickVehicle are set by user actions and consumed by the next render, which
 * decides whether the camera moves. Phone calls pass through the generated permission dispatcher,
 * and login-gated actions pass through CheckLoginListener.
 */
package com.lanvevik.bxbe.travel.view;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.chargebar.view.ChargeBarFragment;
import com.lanvevik.bxbe.comingsoon.view.ComingSoonActivity;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;
import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.travel.viewmodel.TravelViewModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleStatusDataV2;
import com.lanvevik.map.view.MapTextureFragment;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.Tsp;
import com.lanvevik.tsp.databinding.FragmentTravelBinding;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * RuntimePermissions makes the PermissionsDispatcher library generate
 * TravelFragmentPermissionsDispatcher for the annotated CALL_PHONE methods below. The fragment
 * registers itself as the orientation sensor listener.
 */
@RuntimePermissions
public class TravelFragment extends MapTextureFragment<BaseActivity, FragmentTravelBinding, TravelViewModel> implements SensorEventListener {
    /**
     * Passed as the radius to every dealer and charger search started from this fragment.
     */
    private static final int MAX_SEARCH_RADIUS = 5000;

    public static TravelFragment newInstance() {
        return new TravelFragment();
    }

    /**
     * Cleared the first time the fragment becomes visible, so onHiddenChanged starts a location
     * request only once.
     */
    private boolean isFirstShowPermission = true;
    private boolean isFirstLoc = true;  // 是否首次定位,首次定位要以正常的缩放级别显示
    private boolean isClickLoc = false; // 是否点击了定位按钮
    private boolean isClickVehicle = false; // 是否点击了定位车位按钮

    private MyLocationConfiguration myLocationConfiguration;
    private VehicleOverlay vehicleOverlay;
    private TravelPoiOverlay searchPoiOverlay;
    private TravelPoiOverlay chargerDealerOverlay;

    /**
     * Heading in whole degrees taken from the orientation sensor, handed to the own-position
     * marker as its direction each time renderLocation runs.
     */
    private int sensorDirection = 0;
    /**
     * Heading of the last redraw; new readings are compared against it rather than against the
     * previous reading.
     */
    private float lastX = 0.0F;
    /**
     * Stays null on devices without an orientation sensor, and onResume and onPause then skip
     * registration.
     */
    private Sensor mSensor;

    @Override
    protected TravelViewModel obtainViewModel(Context context) {
        return new TravelViewModel(context);
    }

    /**
     * The view model that the place search shares; a search dialog that the system rebuilt takes it
     * from here.
     */
    TravelViewModel getTravelViewModel() {
        return viewModel;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_travel;
    }

    @Override
    protected void initView(Bundle rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.setView(this);
        mFragmentBind.setClicklistener(new ClickListener());
        // One ClickListener instance serves as the binding's click handler and as the
        // checked-change listener of both boxes; onCheckedChanged tells the boxes apart by
        // reference.
        mFragmentBind.cbCharge.setOnCheckedChangeListener(mFragmentBind.getClicklistener());
        mFragmentBind.cb4s.setOnCheckedChangeListener(mFragmentBind.getClicklistener());
        mFragmentBind.clPoiinfo.setOnTouchListener(this);

        // 注册方向传感器
        SensorManager mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null) { // 获取方向传感器
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }

        // 初始化图层对象
        chargerDealerOverlay = new TravelPoiOverlay(mBaiduMap);
        searchPoiOverlay = new TravelPoiOverlay(mBaiduMap);
        vehicleOverlay = new VehicleOverlay(mBaiduMap, R.drawable.chuxing_che);

        // 定位
        mBaiduMap.setMyLocationEnabled(true);
        // NORMAL mode does not move the camera on each fix, the true flag shows the heading, and
        // null keeps the default position icon.
        myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);

        // Each location result redraws the own-position marker and then schedules a category
        // re-search, so dealer or charger results follow the new position.
        viewModel.getLdLocationInfo().observe(this, new Observer<LocationInfo>() {
            @Override
            public void onChanged(@Nullable LocationInfo locationInfo) {
                renderLocation(locationInfo);
                researchChargerOrDealer();
            }
        });

        // A vehicle result redraws the vehicle marker, or prompts to bind a vehicle, and also
        // schedules a category re-search.
        viewModel.getLdVehicleStatus().observe(this, new Observer<VehicleStatusDataV2>() {
            @Override
            public void onChanged(@Nullable VehicleStatusDataV2 vehicleStatusDataV2) {
                renderVehicle(vehicleStatusDataV2);
                researchChargerOrDealer();
            }
        });

        // A null base point is ignored; any other value only schedules a re-search.
        viewModel.getLdBasePoint().observe(this, new Observer<MarkerPoiInfo>() {
            @Override
            public void onChanged(@Nullable MarkerPoiInfo markerPoiInfo) {
                if (markerPoiInfo == null) {
                    return;
                }
                researchChargerOrDealer();
            }
        });

        viewModel.getLdMarkerPoiInfoList().observe(this, new Observer<List<MarkerPoiInfo>>() {
            @Override
            public void onChanged(@Nullable List<MarkerPoiInfo> poiList) {
                // Old markers are removed before the empty check, so a null or empty list clears
                // the category markers from the map.
                chargerDealerOverlay.removeFromMap();

                if (poiList == null || poiList.isEmpty()) {
                    return;
                }

                // Only this overlay becomes the map's marker-click listener; the free-search
                // overlay is never installed as the listener here.
                mBaiduMap.setOnMarkerClickListener(chargerDealerOverlay);
                chargerDealerOverlay.setData(poiList);
                chargerDealerOverlay.addToMap();
                chargerDealerOverlay.zoomToSpan();
                // The info panel is cleared because the POI it showed may no longer have a marker.
                mFragmentBind.setPoiinfo(null);
            }
        });

        viewModel.getLdOtherPois().observe(this, new Observer<List<MarkerPoiInfo>>() {
            @Override
            public void onChanged(@Nullable List<MarkerPoiInfo> poiList) {
                // Same sequence as the category list, minus the marker-click listener.
                searchPoiOverlay.removeFromMap();
                if (poiList == null || poiList.isEmpty()) {
                    return;
                }
                searchPoiOverlay.setData(poiList);
                searchPoiOverlay.addToMap();
                searchPoiOverlay.zoomToSpan();
                mFragmentBind.setPoiinfo(null);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is cleared after the call, so hiding and showing the fragment again does not
        // restart location.
        if (isFirstShowPermission && !hidden) {
            locationImplWithPermissionCheck();
            isFirstShowPermission = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration in onResume and removal in onPause keep sensor readings from arriving while
        // the fragment is not in the foreground.
        if (mSensor != null) {
            SensorManager mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
            mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSensor != null) {
            SensorManager mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
            mSensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The generated dispatcher maps the result to dialupImpl or to the denied and never-ask
        // callbacks below.
        TravelFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Readings are ignored until a successful fix exists, because renderLocation needs
        // coordinates to place the marker.
        final LocationInfo locationInfo = viewModel.getLdLocationInfo().getValue();
        if (locationInfo == null || !locationInfo.isSuccess()) {
            return;
        }

        float x = sensorEvent.values[SensorManager.DATA_X];
        float deltaX = Math.abs(x - lastX);

        // Small jitter is skipped: with lastX 10.0, a reading of 10.8 does nothing, while 11.5
        // sets lastX to 11.5, direction to 11 and redraws. Slow drift still redraws once it adds
        // up, since 10.6 then 11.2 is measured against 10.0.
        if (deltaX > 1) {
            lastX = x;
            sensorDirection = (int) x;
            renderLocation(locationInfo);
        }
    }

    @Override
    protected TextureMapView obtainMapView() {
        return mFragmentBind.bmapView;
    }

    @Override
    protected void locationImpl() {
        viewModel.startLocation(true);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void dialupImpl(MarkerPoiInfo poiInfo) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + poiInfo.getPhoneNum());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 拨号权限弹框提示回调
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    protected void onShowCallRationale(final PermissionRequest request) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // proceed shows the system permission request; cancel leads the library to
                    // onCallPermissionDenied.
                    request.proceed();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    request.cancel();
                }
            }
        };
        DialogHelper.builderDialog(mActivity)
                .setTitle(getString(R.string.call_permission_rationale))
                .setNegativeButton(getString(android.R.string.no), listener)
                .setPositiveButton(getString(android.R.string.yes), listener)
                .show();
    }

    /**
     * 拨号权限拒绝回调
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    protected void onCallPermissionDenied() {
        Toast.makeText(getActivity(), R.string.call_permission_rationale, Toast.LENGTH_SHORT).show();
    }

    /**
     * 拨号权限不再询问回调
     */
    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    protected void onCallNeverAskAgain() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The positive button opens this app's system details page, where the
                    // permission can be granted by hand; the negative button only closes the
                    // dialog.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                    startActivity(intent);
                }
            }
        };
        DialogHelper.builderDialog(mActivity)
                .setTitle(getString(R.string.call_permission_rationale))
                .setNegativeButton(getString(android.R.string.no), listener)
                .setPositiveButton(getString(android.R.string.yes), listener)
                .show();
    }

    /**
     * The 4S box is checked and the charger box unchecked without firing onCheckedChanged, so no
     * search starts yet. Setting isClickLoc and locating makes the next fix recenter the camera;
     * the location observer then runs researchChargerOrDealer, which sees the 4S box checked and
     * searches dealers around the new position.
     */
    public void searchDealersNearbyLocation() {
        // 要暂时移除监听器，不然会监听到同时实现'充电'+'4S店'
        mFragmentBind.cb4s.setOnCheckedChangeListener(null);
        mFragmentBind.cbCharge.setOnCheckedChangeListener(null);
        mFragmentBind.cb4s.setChecked(true);
        mFragmentBind.cbCharge.setChecked(false);
        mFragmentBind.cb4s.setOnCheckedChangeListener(mFragmentBind.getClicklistener());
        mFragmentBind.cbCharge.setOnCheckedChangeListener(mFragmentBind.getClicklistener());

        // Both lists are emptied so old markers vanish before the search at the new position
        // returns.
        viewModel.clearChargePoi();
        viewModel.clearDealerPoi();

        isClickLoc = true;
        locationImplWithPermissionCheck();
    }

    private void renderLocation(LocationInfo locationInfo) {
        // On success the own-position marker always updates, but the camera moves only for the
        // first fix or after a locate tap.
        if (locationInfo.isSuccess()) {
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(locationInfo.getRadius())
                    .direction(sensorDirection).latitude(locationInfo.getLatitude())
                    .longitude(locationInfo.getLongitude()).build();
            mBaiduMap.setMyLocationData(locationData);

            if (isFirstLoc || isClickLoc) {
                LatLng ll = new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll);

                // The first fix also sets the default zoom; a locate tap only recenters and keeps
                // the user's current zoom.
                if (isFirstLoc) {
                    builder.zoom(zoom);
                }

                // Both flags are cleared, so later fixes move the marker without moving the
                // camera.
                isFirstLoc = false;
                isClickLoc = false;

                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        } else {
            ToastUtils.showLong(getString(R.string.map_locate_failed));
        }
    }

    private void renderVehicle(VehicleStatusDataV2 vehicleData) {
        // A missing vehicle or empty coordinates show a prompt to bind a vehicle; its positive
        // button opens ComingSoonActivity.
        if (vehicleData == null ||
                TextUtils.isEmpty(vehicleData.getLatitude()) ||
                TextUtils.isEmpty(vehicleData.getLongitude())) {
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        ComingSoonActivity.startComingSoonActivity(getContext());
                    }
                }
            };
            DialogHelper.builderDialog(mActivity)
                    .setTitle(getString(R.string.prompt_title))
                    .setMessage(getString(R.string.map_bind_vehicle))
                    .setNegativeButton(getString(R.string.action_cancel), listener)
                    .setPositiveButton(getString(R.string.action_bind_vehicle), listener)
                    .show();
            return;
        }

        try {
            // Double.valueOf throws on text that is not a number; the catch then shows a toast,
            // and since parsing comes before removeFromMap, the previous vehicle marker stays on
            // the map.
            Double latitude = Double.valueOf(vehicleData.getLatitude());
            Double longitude = Double.valueOf(vehicleData.getLongitude());
            LatLng vehiclePoint = new LatLng(latitude, longitude);

            vehicleOverlay.removeFromMap();
            vehicleOverlay.setData(vehiclePoint);
            vehicleOverlay.addToMap();

            // The find-car request is honoured once; the camera recenters on the vehicle at the
            // current zoom.
            if (isClickVehicle) {
                isClickVehicle = false;

                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(vehiclePoint);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.showLong(R.string.map_vehicle_locate_failed);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map gives every category marker its normal icon and hides the info panel.
        chargerDealerOverlay.resetMarkers();
        mFragmentBind.setPoiinfo(null);
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Tapping a built-in map POI resets the same way; returning true marks the tap as handled.
        super.onMapPoiClick(mapPoi);
        chargerDealerOverlay.resetMarkers();
        mFragmentBind.setPoiinfo(null);
        return true;
    }

    /**
     * 如果点击了充电站或4S店Bar的时刻,需要想在定位完成时重新搜索充电站或4S店
     * 定位时间较短,查询也需要时间较短,这里延迟500ms,以免与定位完成查询同时进行
     */
    private void researchChargerOrDealer() {
        // The check state is read when the task runs, not when it is posted, so a box toggled
        // during the 500 ms delay decides the search. The 4S box wins if both are checked, and
        // nothing runs if neither is.
        mFragmentBind.cbCharge.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFragmentBind.cb4s.isChecked()) {
                    viewModel.clearDealerPoi();
                    viewModel.searchDealerPoi(getString(R.string.map_search_keyword_4s), MAX_SEARCH_RADIUS);
                } else if (mFragmentBind.cbCharge.isChecked()) {
                    viewModel.clearChargePoi();
                    viewModel.searchChargerPoi(getString(R.string.map_search_keyword_charger), MAX_SEARCH_RADIUS);
                }
            }
        }, 500);
    }

    public void clickChargeBar() {
        ChargeBarFragment.newInstance().show(getFragmentManager(), null);
    }

    /**
     * Runs onLoginEndClick only for a logged-in user and otherwise opens the login screen. The
     * methods below call onClick directly with a null view, so onLoginEndClick receives null.
     */
    abstract class CheckLoginListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (viewModel.isLogin()) {
                onLoginEndClick(v);
            } else {
                Tsp.navigateToLogin(getContext());
            }
        }

        public abstract void onLoginEndClick(View v);
    }

    public void gotoRoadRescue() {
        new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                ComingSoonActivity.startComingSoonActivity(getContext());
            }
        }.onClick(null);
    }

    public void gotoMaintenance() {
        new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                ComingSoonActivity.startComingSoonActivity(getContext());
            }
        }.onClick(null);
    }

    public void clickViolate() {
        new CheckLoginListener() {
            @Override
            public void onLoginEndClick(View v) {
                ComingSoonActivity.startComingSoonActivity(getContext());
            }
        }.onClick(null);
    }

    /**
     * Holds the actions the layout binding calls, plus the checked-change logic that keeps the 4S
     * and charger boxes mutually exclusive.
     */
    public class ClickListener implements CompoundButton.OnCheckedChangeListener {
        public void clickLocation() {
            isClickLoc = true;
            locationImplWithPermissionCheck();
        }

        public void clickFindCar() {
            new CheckLoginListener() {
                @Override
                public void onLoginEndClick(View v) {
                    isClickVehicle = true;
                    viewModel.queryVehicleLocation();
                }
            }.onClick(null);
        }

        public void clickZoomin() {
            zoomin();
        }

        public void clickZoomOut() {
            zoomout();
        }

        public void clickTraffic() {
            // The icon's selected state and the map's traffic layer are flipped together, so the
            // icon mirrors whether traffic is shown.
            boolean isSelected = !mFragmentBind.ivTraffic.isSelected();
            mFragmentBind.ivTraffic.setSelected(isSelected);
            mBaiduMap.setTrafficEnabled(isSelected);
        }

        public void onTrafficCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mBaiduMap.setTrafficEnabled(isChecked);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checking one box starts its search, unchecking it clears its results, and either way
            // the other box's results are cleared and the other box is unchecked.
            if (buttonView == mFragmentBind.cb4s) {
                if (!isChecked) {
                    viewModel.clearDealerPoi();
                } else {
                    viewModel.searchDealerPoi(getString(R.string.map_search_keyword_4s), MAX_SEARCH_RADIUS);
                }
                viewModel.clearChargePoi();

                // The listener is detached first, or unchecking the other box would re-enter this
                // method, clear the search just started and uncheck this box.
                mFragmentBind.cbCharge.setOnCheckedChangeListener(null);
                mFragmentBind.cbCharge.setChecked(false);
                mFragmentBind.cbCharge.setOnCheckedChangeListener(this);
                mFragmentBind.setPoiinfo(null);
            } else if (buttonView == mFragmentBind.cbCharge) {
                if (!isChecked) {
                    viewModel.clearChargePoi();
                } else {
                    viewModel.searchChargerPoi(getString(R.string.map_search_keyword_charger), MAX_SEARCH_RADIUS);
                }
                viewModel.clearDealerPoi();

                mFragmentBind.cb4s.setOnCheckedChangeListener(null);
                mFragmentBind.cb4s.setChecked(false);
                mFragmentBind.cb4s.setOnCheckedChangeListener(this);
                mFragmentBind.setPoiinfo(null);
            }
        }

        public void dialup(MarkerPoiInfo poiInfo) {
            // Goes through the generated check, which calls dialupImpl once CALL_PHONE is granted
            // or runs the rationale and denial callbacks.
            TravelFragmentPermissionsDispatcher.dialupImplWithPermissionCheck(TravelFragment.this, poiInfo);
        }

        public void navigation(MarkerPoiInfo poiInfo) {
            NavigationFragment.newInstance(poiInfo).show(getFragmentManager(), null);
        }

        public void clickPoiSearch() {
            PoiSearchFragment poiSearchFragment = PoiSearchFragment.newInstance(viewModel);
            // The target fragment link lets the search dialog reach this fragment again after the
            // system recreates it.
            poiSearchFragment.setTargetFragment(TravelFragment.this, 0);
            poiSearchFragment.show(getFragmentManager(), null);
        }

        public void clickClearSearch() {
            viewModel.clearOtherPoi();
        }
    }

    /**
     * Draws one marker at the vehicle position with the icon passed to the constructor.
     * renderVehicle calls removeFromMap before setData, so only the newest vehicle position is
     * drawn.
     */
    private class VehicleOverlay extends OverlayManager {
        private LatLng vehiclePoint;
        private int markIconId;

        public VehicleOverlay(BaiduMap baiduMap, int markIconId) {
            super(baiduMap);
            this.markIconId = markIconId;
        }

        public void setData(LatLng vehiclePoint) {
            this.vehiclePoint = vehiclePoint;
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            // With no position set, it returns null instead of a list.
            if (vehiclePoint == null) {
                return null;
            }
            List<OverlayOptions> overlayOptionsList = new ArrayList<>();
            overlayOptionsList.add(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(markIconId)).position(vehiclePoint));
            return overlayOptionsList;
        }

        @Override
        public boolean onMarkerClick(Marker marker) {
            // Returning false leaves vehicle marker taps unconsumed.
            return false;
        }

        @Override
        public boolean onPolylineClick(Polyline polyline) {
            return false;
        }
    }

    public class TravelPoiOverlay extends OverlayManager {
        /**
         * Caps the markers per overlay; only POIs that have a location count toward it.
         */
        private static final int MAX_POI_SIZE = 20;

        private List<MarkerPoiInfo> mPoiInfos = null;

        private BitmapDescriptor searchIcon = BitmapDescriptorFactory.fromResource(R.drawable.chexing_dian);
        private BitmapDescriptor chargerNormalIcon = BitmapDescriptorFactory.fromResource(R.drawable.chuxing_dingwei_chongdian);
        private BitmapDescriptor chargerPressedIcon = BitmapDescriptorFactory.fromResource(R.drawable.chuxing_dingwei_chongdian_xuanzhong);
        private BitmapDescriptor dealerNormalIcon = BitmapDescriptorFactory.fromResource(R.drawable.chuxing_dingwei4s);
        private BitmapDescriptor dealerPressedIcon = BitmapDescriptorFactory.fromResource(R.drawable.chuxing_dingwei4sxuanzhong);

        public TravelPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        public void setData(List<MarkerPoiInfo> poiInfos) {
            mPoiInfos = poiInfos;
        }

        @Override
        public final List<OverlayOptions> getOverlayOptions() {
            if (mPoiInfos == null || mPoiInfos.isEmpty()) {
                return null;
            }

            List<OverlayOptions> overlayOptionsList = new ArrayList<>();
            int count = 0;
            // Example: with 25 POIs where item 3 has no location, items 0–2 and 4–20 give 20
            // markers and the loop stops at item 21.
            for (int i = 0; i < mPoiInfos.size(); i++) {
                if (count >= MAX_POI_SIZE) {
                    break;
                }

                final MarkerPoiInfo poiInfo = mPoiInfos.get(i);
                if (poiInfo.getLocation() == null) {
                    continue;
                }

                count += 1;

                Bundle bundle = new Bundle();
                // The stored index is the POI's position in the input list, not its marker count,
                // so it can skip numbers.
                bundle.putInt("index", i);
                bundle.putParcelable("poiInfo", poiInfo);

                MarkerOptions option = new MarkerOptions();

                // Type 1 takes the dealer icon, type 2 the charger icon, and any other value the
                // plain search icon.
                switch (poiInfo.getMarkerType()) {
                    case 1:
                        option.icon(dealerNormalIcon);
                        break;
                    case 2:
                        option.icon(chargerNormalIcon);
                        break;
                    default:
                        option.icon(searchIcon);
                        break;
                }

                option.extraInfo(bundle);
                option.position(new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude));
                overlayOptionsList.add(option);
            }

            return overlayOptionsList;
        }

        @Override
        public final boolean onMarkerClick(final Marker marker) {
            // Markers from other overlays are left unconsumed, since the map delivers every marker
            // tap here.
            if (!mOverlayList.contains(marker)) {
                return false;
            }

            if (marker.getExtraInfo() != null && marker.getExtraInfo().getParcelable("poiInfo") != null) {
                final MarkerPoiInfo poiInfo = marker.getExtraInfo().getParcelable("poiInfo");

                // Every marker in this overlay is revisited: the tapped one gets the pressed icon
                // and z-index 5 so it draws on top, and the rest return to the normal icon and 0.
                // Dealer and charger markers bind the tapped POI to the info panel and request its
                // details.
                for (Overlay overlay : mOverlayList) {
                    Marker updMarker = (Marker) overlay;
                    if (updMarker.getExtraInfo() == null) {
                        continue;
                    }

                    if (updMarker.getExtraInfo().getParcelable("poiInfo") == null) {
                        continue;
                    }

                    MarkerPoiInfo innerPoiInfo = updMarker.getExtraInfo().getParcelable("poiInfo");

                    switch (innerPoiInfo.getMarkerType()) {
                        case 1:
                            updMarker.setIcon(updMarker == marker ? dealerPressedIcon : dealerNormalIcon);
                            updMarker.setZIndex(updMarker == marker ? 5 : 0);
                            mFragmentBind.setPoiinfo(poiInfo);
                            viewModel.searchPoiDetail(false, poiInfo);
                            break;

                        case 2:
                            updMarker.setIcon(updMarker == marker ? chargerPressedIcon : chargerNormalIcon);
                            updMarker.setZIndex(updMarker == marker ? 5 : 0);
                            mFragmentBind.setPoiinfo(poiInfo);
                            viewModel.searchPoiDetail(false, poiInfo);
                            break;

                        default:
                            // For search-type markers the panel is cleared and the plain icon
                            // kept, so only the z-index marks the tap.
                            mFragmentBind.setPoiinfo(null);
                            updMarker.setIcon(searchIcon);
                            updMarker.setZIndex(updMarker == marker ? 5 : 0);
                            break;
                    }
                }
            } else {
                return false;
            }
            return true;
        }

        /**
         * Puts every marker that carries POI extras back to its normal icon and z-index 0, undoing
         * the highlight from onMarkerClick.
         */
        public void resetMarkers() {
            for (Overlay overlay : mOverlayList) {
                Marker updMarker = (Marker) overlay;
                if (updMarker.getExtraInfo() == null) {
                    continue;
                }
                if (updMarker.getExtraInfo().getParcelable("poiInfo") == null) {
                    continue;
                }
                MarkerPoiInfo poiInfo = updMarker.getExtraInfo().getParcelable("poiInfo");
                switch (poiInfo.getMarkerType()) {
                    case 1:
                        updMarker.setIcon(dealerNormalIcon);
                        updMarker.setZIndex(0);
                        break;
                    case 2:
                        updMarker.setIcon(chargerNormalIcon);
                        updMarker.setZIndex(0);
                        break;
                    default:
                        updMarker.setIcon(searchIcon);
                        updMarker.setZIndex(0);
                        break;
                }
            }
        }

        @Override
        public boolean onPolylineClick(Polyline polyline) {
            return false;
        }
    }
}
