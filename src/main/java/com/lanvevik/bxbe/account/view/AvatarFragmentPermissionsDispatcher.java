/*
 * Runs AvatarFragment's openAlbum and openCamera only after the camera and both storage
 * permissions are held. Each check method acts at once if they are granted. Otherwise it either
 * gives the fragment's rationale hook a request object or asks the system directly, using a
 * separate request code for each action. onRequestPermissionsResult, called from the fragment's
 * override, maps the code back to its action. It runs that action only when verifyPermissions
 * accepts the grant results.
 */
package com.lanvevik.bxbe.account.view;

import android.Manifest;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class AvatarFragmentPermissionsDispatcher {
    /**
     * The codes 0 and 1 tell the two actions apart when the result comes back, so they must stay
     * distinct.
     */
    private static final int REQUEST_OPENALBUM = 0;

    private static final int REQUEST_OPENCAMERA = 1;

    /**
     * Both actions ask for the same three permissions, so granting them for one also passes the
     * check for the other.
     */
    private static final String[] PERMISSION_OPENALBUM = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final String[] PERMISSION_OPENCAMERA = new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private AvatarFragmentPermissionsDispatcher() {
    }

    static void openAlbumWithPermissionCheck(@NonNull AvatarFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENALBUM)) {
            target.openAlbum();
        } else {
            // When a rationale is due, the fragment receives a request object, and the system is
            // asked only if proceed() is later called on it.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENALBUM)) {
                target.onShowRationale(new AvatarFragmentOpenAlbumPermissionRequest(target));
            } else {
                // Requesting through the fragment sends the answer to the fragment's
                // onRequestPermissionsResult, which hands it back here.
                target.requestPermissions(PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
            }
        }
    }

    static void openCameraWithPermissionCheck(@NonNull AvatarFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_OPENCAMERA)) {
            target.openCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENCAMERA)) {
                target.onShowRationale(new AvatarFragmentOpenCameraPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull AvatarFragment target, int requestCode,
            @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_OPENALBUM:
                // The action runs only when verifyPermissions accepts every grant result; a denial
                // leaves the user where they were.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openAlbum();
                }
                break;
            case REQUEST_OPENCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.openCamera();
                }
                break;
            // Request codes that belong to other requests are ignored.
            default:
                break;
        }
    }

    private static final class AvatarFragmentOpenAlbumPermissionRequest implements PermissionRequest {
        /**
         * A weak reference keeps a pending rationale from holding a destroyed fragment in memory.
         */
        private final WeakReference<AvatarFragment> weakTarget;

        private AvatarFragmentOpenAlbumPermissionRequest(AvatarFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AvatarFragment target = weakTarget.get();
            // If the fragment has already been collected, proceeding does nothing.
            if (target == null) return;
            target.requestPermissions(PERMISSION_OPENALBUM, REQUEST_OPENALBUM);
        }

        @Override
        public void cancel() {
        }
    }

    private static final class AvatarFragmentOpenCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<AvatarFragment> weakTarget;

        private AvatarFragmentOpenCameraPermissionRequest(AvatarFragment target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            AvatarFragment target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA);
        }

        @Override
        public void cancel() {
        }
    }
}
