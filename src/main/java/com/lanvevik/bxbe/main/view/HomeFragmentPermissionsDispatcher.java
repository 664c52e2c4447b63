/*
 * Routes HomeFragment's runtime-permission flow for one fixed group of seven permissions. If all
 * are held, locationImpl runs. Otherwise the fragment's rationale dialog is shown or the system is
 * asked directly. The system's answer comes back through onRequestPermissionsResult and is sent to
 * the fragment's granted, denied or never-ask-again handler.
 */
package com.lanvevik.bxbe.main.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
    /**
     * Only results carrying code 0 are handled; any other code is ignored.
     */
    private static final int REQUEST_LOCATIONIMPL = 0;

    /**
     * Must list the same permissions as the annotations in HomeFragment.
     */
    private static final String[] PERMISSION_LOCATIONIMPL = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",  "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.READ_PHONE_STATE", "android.permission.READ_CONTACTS", "android.permission.CAMERA"};

    private HomeFragmentPermissionsDispatcher() {
    }

    static void locationImplWithPermissionCheck(HomeFragment target) {
        // Every listed permission must be held; if even one is missing, the whole group is
        // requested.
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_LOCATIONIMPL)) {
            target.locationImpl();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONIMPL)) {
                target.onShowRationale(new HomeFragmentLocationImplPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_LOCATIONIMPL, REQUEST_LOCATIONIMPL);
            }
        }
    }

    static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATIONIMPL:
                // Succeeds only if every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.locationImpl();
                } else {
                    // After a refusal, if the system would no longer show a rationale, the refusal
                    // is treated as never-ask-again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATIONIMPL)) {
                        target.onNeverAskAgain();
                    } else {
                        target.onPermissionDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class HomeFragmentLocationImplPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale dialog does not keep the fragment alive. If the
         * fragment is gone, proceed and cancel do nothing.
         */
        private final WeakReference<HomeFragment> weakTarget;

        private HomeFragmentLocationImplPermissionRequest(HomeFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            HomeFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_LOCATIONIMPL, REQUEST_LOCATIONIMPL);
        }

        @Override
        public void cancel() {
            HomeFragment target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }
}
