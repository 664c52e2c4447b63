/*
 * Guards phone dialing behind the CALL_PHONE runtime permission. If the permission is already
 * held, dialupImplWithPermissionCheck dials at once. Otherwise it parks the request in a static
 * slot and either shows the fragment's rationale, whose answer leads to proceed or cancel, or asks
 * the system. The fragment must pass its permission results to onRequestPermissionsResult, which
 * dials on success, otherwise reports never-ask-again or a plain denial, and then empties the
 * slot.
 */
package com.lanvevik.bxbe.travel.view;

import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class TravelFragmentPermissionsDispatcher {

  private static final int REQUEST_DIALUPIMPL = 4;

  private static final String[] PERMISSION_DIALUPIMPL = new String[] {"android.permission.CALL_PHONE"};

  /**
   * Holds at most one waiting request; a new check that lacks the permission replaces an older
   * one.
   */
  private static GrantableRequest PENDING_DIALUPIMPL;

  private TravelFragmentPermissionsDispatcher() {
  }

  static void dialupImplWithPermissionCheck(TravelFragment target, MarkerPoiInfo itemInfo) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_DIALUPIMPL)) {
      target.dialupImpl(itemInfo);
    } else {
      PENDING_DIALUPIMPL = new TravelFragmentDialupImplPermissionRequest(target, itemInfo);
      // The rationale is offered while the system still allows asking, and the fragment's choice
      // comes back through proceed or cancel.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DIALUPIMPL)) {
        target.onShowCallRationale(PENDING_DIALUPIMPL);
      } else {
        target.requestPermissions(PERMISSION_DIALUPIMPL, REQUEST_DIALUPIMPL);
      }
    }
  }

  static void onRequestPermissionsResult(TravelFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_DIALUPIMPL:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          if (PENDING_DIALUPIMPL != null) {
            PENDING_DIALUPIMPL.grant();
          }
        } else {
          // After a refusal, a false rationale flag means the user chose never to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_DIALUPIMPL)) {
            target.onCallNeverAskAgain();
          } else {
            target.onCallPermissionDenied();
          }
        }
        // Cleared after every result for this code, granted or not, so a later result cannot
        // replay the call.
        PENDING_DIALUPIMPL = null;
        break;
      default:
        break;
    }
  }

  private static final class TravelFragmentDialupImplPermissionRequest implements GrantableRequest {

    private final WeakReference<TravelFragment> weakTarget;

    private final MarkerPoiInfo poiInfo;

    private TravelFragmentDialupImplPermissionRequest(TravelFragment target,
        MarkerPoiInfo poiInfo) {
      // The fragment is held weakly, so once it has been collected, proceed, cancel and grant do
      // nothing.
      this.weakTarget = new WeakReference<>(target);
      this.poiInfo = poiInfo;
    }

    @Override
    public void proceed() {
      TravelFragment target = weakTarget.get();
      if (target == null) return;
      String[] permissions = TravelFragmentPermissionsDispatcher.PERMISSION_DIALUPIMPL;
      target.requestPermissions(permissions, REQUEST_DIALUPIMPL);
    }

    @Override
    public void cancel() {
      TravelFragment target = weakTarget.get();
      if (target == null) return;
      target.onCallPermissionDenied();
    }

    @Override
    public void grant() {
      TravelFragment target = weakTarget.get();
      if (target == null) return;
      // Dials the point captured when the check was made, not one chosen afterwards.
      target.dialupImpl(poiInfo);
    }
  }
}
