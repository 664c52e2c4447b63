/*
 * Routes location permission checks for MapFragment. If both location permissions are already
 * held, it calls locationImpl at once. Otherwise it shows the fragment's rationale or asks the
 * system with request code 0. The system's answer comes back through onRequestPermissionsResult. A
 * pending rationale holds the fragment only weakly, through
 * MapFragmentLocationImplPermissionRequest.
 */
package com.lanvevik.map.view;

import android.databinding.ViewDataBinding;

import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

@SuppressWarnings("ALL")
final class MapFragmentPermissionsDispatcher {

  /**
   * Identifies this request in onRequestPermissionsResult; MapTextureFragmentPermissionsDispatcher
   * uses 1.
   */
  private static final int REQUEST_LOCATIONIMPL = 0;

  private static final String[] PERMISSION_LOCATIONIMPL = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private MapFragmentPermissionsDispatcher() {
  }

  static <A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel> void locationImplWithPermissionCheck(MapFragment<A, B, VM> target) {
    // Both permissions in the array must be held to skip the request.
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_LOCATIONIMPL)) {
      target.locationImpl();
    } else {
      // A rationale appears only when the system reports one is due; otherwise the request goes
      // straight to the system prompt.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONIMPL)) {
        target.onShowRationale(new MapFragmentLocationImplPermissionRequest<>(target));
      } else {
        target.requestPermissions(PERMISSION_LOCATIONIMPL, REQUEST_LOCATIONIMPL);
      }
    }
  }

  static <A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel> void onRequestPermissionsResult(MapFragment<A, B, VM> target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOCATIONIMPL:
        // Counts as granted only when every entry in grantResults is granted.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.locationImpl();
        } else {
          // After a denial, if no rationale is due, the user chose not to be asked again, so the
          // settings dialog is shown instead of the toast.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONIMPL)) {
            target.onNeverAskAgain();
          } else {
            target.onPermissionDenied();
          }
        }
        break;
      // Any other request code is ignored here.
      default:
        break;
    }
  }

  private static final class MapFragmentLocationImplPermissionRequest<A extends BaseActivity, B extends ViewDataBinding, VM extends BaseViewModel> implements PermissionRequest {
    /**
     * Weak, so an open rationale dialog does not keep a discarded fragment alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private final WeakReference<MapFragment<A,B,VM>> weakTarget;

    private MapFragmentLocationImplPermissionRequest(MapFragment<A,B,VM> target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MapFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_LOCATIONIMPL, REQUEST_LOCATIONIMPL);
    }

    @Override
    public void cancel() {
      MapFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
