/*
 * Abstract base fragment that hosts a Baidu MapView supplied by a subclass through obtainMapView.
 * initView creates the view and caches its BaiduMap. onResume, onPause, onDestroy and
 * onHiddenChanged forward to the view so it follows the fragment's visibility. Location work
 * starts at locationImplWithPermissionCheck, which hands off to MapFragmentPermissionsDispatcher.
 * That class calls back locationImpl, the rationale dialog, the denial toast or the settings
 * dialog, and onRequestPermissionsResult routes the system's answer back to it. Subclasses
 * override locationImpl and onMapClick, which do nothing here.
 */
package com.lanvevik.map.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.baidumap.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class MapFragment<A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<A, B, VM>
        implements BaiduMap.OnMapClickListener, View.OnTouchListener {

    /**
     * Stays null when obtainMapView returns null; the lifecycle forwarding below then skips the
     * view.
     */
    protected MapView mMapView;

    /**
     * Null until initView finds a map; the zoom helpers and locationImplWithPermissionCheck do
     * nothing while it is null.
     */
    protected BaiduMap mBaiduMap;

    /**
     * Starts at 20; this class never reads it, so it is left for subclasses.
     */
    protected float zoom = 20f;

    /**
     * Called once from initView; it may return null, and the fragment then runs without a map.
     */
    protected abstract MapView obtainMapView();

    @Override
    protected void initView(Bundle extra, Bundle savedInstanceState) {

        mMapView = obtainMapView();
        if (mMapView != null) {
            // onCreate runs before getMap so the view is set up, with any saved state, before its
            // map is taken.
            mMapView.onCreate(mActivity, savedInstanceState);
            mBaiduMap = mMapView.getMap();
        }

        // Without a map, the click listener and UI settings below are never applied.
        if (mBaiduMap == null) {
            return;
        }

        // Clears leftover overlays, registers this fragment for map clicks, and turns off
        // overlooking gestures, zoom buttons, compass and scale bar.
        mBaiduMap.clear();
        mBaiduMap.setOnMapClickListener(this);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mMapView.showZoomControls(false);
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mMapView.showScaleControl(false);
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher handles request code 0 and picks locationImpl, onNeverAskAgain or
        // onPermissionDenied.
        MapFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            if (mBaiduMap != null) {
                // Overlays are cleared while the view is still alive, before onDestroy tears it
                // down.
                mBaiduMap.clear();
            }
            mMapView.onDestroy();
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Animates the map to centre on the tapped point of interest; returning true marks the tap
        // as handled.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(mapPoi.getPosition()));
        return true;
    }

    /**
     * 放大
     */
    protected void zoomin() {
        if (mBaiduMap != null) {
            // Animates one zoom step in; nothing happens without a map.
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }

    }

    /**
     * 缩小
     */
    protected void zoomout() {
        if (mBaiduMap != null) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true only for ACTION_DOWN, which consumes the press; move, up and every other
        // action return false.
        return event.getAction() == MotionEvent.ACTION_DOWN;

    }

    protected void locationImplWithPermissionCheck(){
        // No permission is requested until a map exists.
        if (mBaiduMap == null) {
            return;
        }
        MapFragmentPermissionsDispatcher.locationImplWithPermissionCheck(this);
    }


    /**
     * Called once the location permissions are granted.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    protected void locationImpl() {
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    protected void onShowRationale(final PermissionRequest request) {
        // Shown when the system says an explanation is due. No calls cancel, which ends in
        // onPermissionDenied, and Yes calls proceed, which opens the system prompt.
        DialogHelper.builderDialog(getActivity())
                .setMessage(getString(R.string.location_permission_rationale))
                .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .show();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    protected void onPermissionDenied() {
        // Runs when the user denies the prompt but may be asked again; it only shows a short toast
        // with the rationale text.
        Toast.makeText(getActivity(), R.string.location_permission_rationale,
                Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    protected void onNeverAskAgain() {
        // Runs when the denial is permanent. Yes opens this app's system details screen, where
        // location can be granted, and No just closes the dialog.
        DialogHelper.builderDialog(getActivity())
                .setMessage(getString(R.string.location_permission_rationale))
                .setNegativeButton(getString(android.R.string.no), null)
                .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI selects this app's page in the settings screen.
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                })
                .show();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mMapView == null) {
            return;
        }
        // Hiding a fragment with show or hide does not pause it, so the map view is paused and
        // resumed here as well.
        if (hidden) {
            mMapView.onPause();
        } else {
            mMapView.onResume();
        }
    }
}
