/*
 * Gates opening the album and the camera behind the same three permissions: camera, read storage
 * and write storage. If every permission is already held, the fragment's action runs at once.
 * Otherwise the system may want a rationale; the fragment then gets a request object for its
 * rationale dialog. With no rationale needed, the permissions are requested directly under a
 * per-action request code. The fragment hands results back to onRequestPermissionsResult, which
 * uses the code to resume the action, report a permanent refusal or report a plain denial.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class OwnerCertUserFragmentPermissionsDispatcher {
    /**
     * Request codes 0 and 1 tell album and camera results apart, since both ask for identical
     * permission sets.
     */
    private static final int REQUEST_OPENALBUM = 0;

    private static final int REQUEST_OPENCAMERA = 1;

    private static final String[] PERMISSION_OPENALBUM = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_OPENCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Static helpers only; never instantiated.
     */
    private OwnerCertUserFragmentPermissionsDispatcher() {
    }

    /**
     * Grant state is checked against the host activity, but the rationale and the request go
     * through the fragment so the result returns to the fragment.
     */
    static void openAlbumWithPermissionCheck(OwnerCertUserFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENALBUM)) {
            target.openAlbum();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENALBUM)) {
                target.onShowRationale(new OwnerCertUserFragmentOpenAlbumPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
            }
        }
    }

    static void openCameraWithPermissionCheck(OwnerCertUserFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                target.onShowRationale(new OwnerCertUserFragmentOpenCameraPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
            }
        }
    }

    /**
     * An action resumes only if every listed permission was granted. After a refusal,
     * shouldShowRequestPermissionRationale returning false means the system will no longer prompt,
     * which is treated as "never ask again". Unknown codes are ignored.
     */
    static void onRequestPermissionsResult(OwnerCertUserFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENALBUM:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openAlbum();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENALBUM)) {
                    target.onNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                    target.onNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    private static final class OwnerCertUserFragmentOpenAlbumPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a rationale dialog left open does not keep a destroyed fragment alive;
         * once it is collected, proceed and cancel do nothing.
         */
        private final WeakReference<OwnerCertUserFragment> weakTarget;

        private OwnerCertUserFragmentOpenAlbumPermissionRequest(OwnerCertUserFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OwnerCertUserFragment target = weakTarget.get();
            if (target == null) return;
            // Re-requests with the album code so the result comes back to the matching case in
            // onRequestPermissionsResult.
            target.requestPermissions(PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
        }

        @Override
        public void cancel() {
            OwnerCertUserFragment target = weakTarget.get();
            if (target == null) return;
            target.onPermissionDenied();
        }
    }

    private static final class OwnerCertUserFragmentOpenCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<OwnerCertUserFragment> weakTarget;

        private OwnerCertUserFragmentOpenCameraPermissionRequest(OwnerCertUserFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            OwnerCertUserFragment target = weakTarget.get();
            if (target == null) return;
            // Uses the camera code for the same reason, so a grant resumes openCamera.
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        @Override
        public void cancel() {
            OwnerCertUserFragment target = weakTarget.get();
            if (target == null) return;
            // Declining the rationale is reported as an ordinary denial, not as never-ask-again.
            target.onPermissionDenied();
        }
    }
}
