/*
 * Routes MyFragment's camera-gated scan through the runtime permission flow. A held permission
 * runs qrcodeImpl at once. When a rationale is due, the fragment gets a request object from
 * onShowRationale. Otherwise the system is asked with code 1, and the answer returns through
 * onRequestPermissionsResult, which MyFragment forwards here.
 */
package com.lanvevik.bxbe.my.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MyFragmentPermissionsDispatcher {
  /**
   * The same code is used for every request and checked on the result, so the two must stay equal.
   */
  private static final int REQUEST_QRCODEIMPL = 1;

  private static final String[] PERMISSION_QRCODEIMPL = new String[] {"android.permission.CAMERA"};

  private MyFragmentPermissionsDispatcher() {
  }

  static void qrcodeImplWithPermissionCheck(MyFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_QRCODEIMPL)) {
      target.qrcodeImpl();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_QRCODEIMPL)) {
        target.onShowRationale(new MyFragmentQrcodeImplPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_QRCODEIMPL, REQUEST_QRCODEIMPL);
      }
    }
  }

  /**
   * Only request code 1 is handled. Scanning starts only when every result is granted. After a
   * denial, no rationale being due is taken as "never ask again".
   */
  static void onRequestPermissionsResult(MyFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_QRCODEIMPL:
          if (PermissionUtils.verifyPermissions(grantResults)) {
              target.qrcodeImpl();
          } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_QRCODEIMPL)) {
              target.onNeverAskAgain();
          } else {
              target.onPermissionDenied();
          }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the fragment weakly, so a pending rationale dialog does not keep it alive. If it has
   * been collected, proceed and cancel do nothing.
   */
  private static final class MyFragmentQrcodeImplPermissionRequest implements PermissionRequest {
    private final WeakReference<MyFragment> weakTarget;

    private MyFragmentQrcodeImplPermissionRequest(MyFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MyFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_QRCODEIMPL, REQUEST_QRCODEIMPL);
    }

    @Override
    public void cancel() {
      MyFragment target = weakTarget.get();
      if (target == null) return;
      target.onPermissionDenied();
    }
  }
}
