/*
 * Routes location permission checks for MapTextureFragment. When both location permissions are
 * already held, it calls locationImpl directly. Otherwise it shows the fragment's rationale or
 * requests the permissions with code 1. onRequestPermissionsResult turns the system's answer into
 * locationImpl, onNeverAskAgain or onPermissionDenied. The rationale's request object keeps only a
 * weak reference to the fragment.
 */
package com.lanvevik.map.view;

import android.databinding.ViewDataBinding;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ALL")
final class MapTextureFragmentPermissionsDispatcher {

  /**
   * Matched in onRequestPermissionsResult; MapFragmentPermissionsDispatcher uses 0.
   */
  private static final int REQUEST_LOCATIONIMPL = 1;

  private static final String[] PERMISSION_LOCATIONIMPL = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private MapTextureFragmentPermissionsDispatcher() {
  }

  static <A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel> void locationImplWithPermissionCheck(MapTextureFragment<A, B, VM> target) {
    // Both permissions in the array must be held to skip asking.
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_LOCATIONIMPL)) {
      target.locationImpl();
    } else {
      // The rationale appears only when the system says one is due; otherwise the request goes
      // straight to the system prompt.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONIMPL)) {
        target.onShowRationale(new MapTextureFragmentLocationImplPermissionRequest<>(target));
      } else {
        target.requestPermissions(PERMISSION_LOCATIONIMPL, REQUEST_LOCATIONIMPL);
      }
    }
  }

  static <A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel> void onRequestPermissionsResult(MapTextureFragment<A, B, VM> target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATIONIMPL:
        // Granted only when every entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.locationImpl();
        } else {
          // A denial with no rationale due means the user chose not to be asked again, so the
          // settings dialog replaces the toast.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONIMPL)) {
            target.onNeverAskAgain();
          } else {
            target.onPermissionDenied();
          }
        }
        break;
      // Other request codes are ignored here.
      default:
        break;
    }
  }

  private static final class MapTextureFragmentLocationImplPermissionRequest<A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel> implements PermissionRequest {
    /**
     * Weak, so a pending rationale dialog does not keep a discarded fragment alive; proceed and
     * cancel return early once it is gone.
     */
    private final WeakReference<MapTextureFragment<A,B,VM>> weakTarget;

    private MapTextureFragmentLocationImplPermissionRequest(MapTextureFragment<A,B,VM> target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MapTextureFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_LOCATIONIMPL, REQUEST_LOCATIONIMPL);
    }

    @Override
    public void cancel() {
      MapTextureFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
