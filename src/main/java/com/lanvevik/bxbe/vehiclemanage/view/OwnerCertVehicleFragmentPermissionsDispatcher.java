/*
 * Gates the fragment's album and camera actions behind runtime permissions. Each
 * *WithPermissionCheck call runs the action at once when all permissions are held. Otherwise it
 * shows the fragment's rationale with a request object, or asks the system directly. The system's
 * answer comes back through onRequestPermissionsResult, matched by request code. It either runs
 * the action, reports a plain denial, or calls onNeverAskAgain when the system no longer shows a
 * rationale.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OwnerCertVehicleFragmentPermissionsDispatcher {
  /**
   * Request codes tie a system request to its result in onRequestPermissionsResult, so the two
   * values must stay distinct.
   */
  private static final int REQUEST_OPENALBUM = 2;

  private static final int REQUEST_OPENCAMERA = 3;

  /**
   * Album and camera ask for the same three permissions.
   */
  private static final String[] PERMISSION_OPENALBUM = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_OPENCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private OwnerCertVehicleFragmentPermissionsDispatcher() {
  }

  static void openAlbumWithPermissionCheck(OwnerCertVehicleFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENALBUM)) {
      target.openAlbum();
    } else {
      // A rationale is shown only when the system asks for one. The request object lets the dialog
      // continue to the system request or cancel later.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENALBUM)) {
        target.onShowRationale(new OwnerCertVehicleFragmentOpenAlbumPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
      }
    }
  }

  static void openCameraWithPermissionCheck(OwnerCertVehicleFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
      target.openCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
        target.onShowRationale(new OwnerCertVehicleFragmentOpenCameraPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
      }
    }
  }

  static void onRequestPermissionsResult(OwnerCertVehicleFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENALBUM:
      // When every entry is granted, the action runs. After a refusal, a missing rationale is
      // treated as never-ask-again, and otherwise the refusal is a plain denial.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openAlbum();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENALBUM)) {
          target.onNeverAskAgain();
        } else {
          target.onPermissionDenied();
        }
      }
      break;
      case REQUEST_OPENCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.openCamera();
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
          target.onNeverAskAgain();
        } else {
          target.onPermissionDenied();
        }
      }
      break;
      // Codes not issued here are ignored.
      default:
      break;
    }
  }

  private static final class OwnerCertVehicleFragmentOpenAlbumPermissionRequest implements PermissionRequest {
    /**
     * Holds the fragment weakly so a rationale dialog left open does not keep it reachable. If the
     * fragment is gone, proceed and cancel do nothing.
     */
    private final WeakReference<OwnerCertVehicleFragment> weakTarget;

    private OwnerCertVehicleFragmentOpenAlbumPermissionRequest(OwnerCertVehicleFragment target) {
      this.weakTarget = new WeakReference<OwnerCertVehicleFragment>(target);
    }

    @Override
    public void proceed() {
      OwnerCertVehicleFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
    }

    @Override
    public void cancel() {
      OwnerCertVehicleFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }

  /**
   * Same as the album request, but with the camera code and permissions.
   */
  private static final class OwnerCertVehicleFragmentOpenCameraPermissionRequest implements PermissionRequest {
    private final WeakReference<OwnerCertVehicleFragment> weakTarget;

    private OwnerCertVehicleFragmentOpenCameraPermissionRequest(OwnerCertVehicleFragment target) {
      this.weakTarget = new WeakReference<OwnerCertVehicleFragment>(target);
    }

    @Override
    public void proceed() {
      OwnerCertVehicleFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
    }

    @Override
    public void cancel() {
      OwnerCertVehicleFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
