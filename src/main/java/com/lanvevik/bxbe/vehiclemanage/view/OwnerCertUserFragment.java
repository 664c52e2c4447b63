/*
 * Runs the user step of owner certification: it collects the ID card front and back photos,
 * uploads each one, and submits the owner's details. Both photo slots work the same way. Tapping
 * an empty slot records it in mClickedItem and sets the upload tag. A camera/album dialog then
 * goes through a permission check, and the picked image is set on the recorded slot. The slot's
 * ready callback then uploads the bitmap. The view model, shared with the activity, returns the
 * uploaded URL, which is stored by tag. A finished submission closes the activity.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.appframework.utils.SystemPhotoAssist;
import com.lanvevik.appframework.widgets.CommonDialog;
import com.lanvevik.appframework.widgets.CompUploadImageView;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.bxbe.vehiclemanage.viewmodel.OwnerCertViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentOwnerCertUserBinding;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 车主认证Fragment
 */
@RuntimePermissions
public class OwnerCertUserFragment extends BaseFragment<OwnerCertActivity, FragmentOwnerCertUserBinding, OwnerCertViewModel> implements View.OnClickListener, SystemPhotoAssist.TargetInterface {

    /**
     * Passed to PhotoDeleteFragment with the bitmap bytes so that screen can tell which slot,
     * front or back, it is showing.
     */
    public static final String KEY_PHOTO_FRONT = "KEY_PHOTO_FRONT";
    public static final String KEY_PHOTO_BACK = "KEY_PHOTO_BACK";

    /**
     * Attaches an empty argument bundle so getArguments() is non-null from the start.
     */
    public static OwnerCertUserFragment newInstance() {
        OwnerCertUserFragment fragment = new OwnerCertUserFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    /**
     * Created on first use and reused; its content view is replaced each time createBottomDialog
     * runs.
     */
    private CommonDialog mBottomDialog;
    /**
     * Slot that will receive the next picked or captured image; set before the picker dialog opens
     * and cleared once an image arrives.
     */
    private CompUploadImageView mClickedItem;

    @Override
    protected OwnerCertViewModel obtainViewModel(Context context) {
        // Takes the activity's view model rather than creating one, so request fields filled here
        // survive when this fragment is replaced and later recreated.
        return mActivity.getOwnerCertViewModel();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_owner_cert_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        mFragmentBind.setViewmodel(viewModel);

        // Restores slot images from URLs already saved on the shared request, e.g. after coming
        // back from the delete screen; null URLs leave the slot empty.
        if (viewModel.saveAuthInfoRequest.getFullFaceUrl() != null){
            mFragmentBind.itemFront.setIcon(Uri.parse(viewModel.saveAuthInfoRequest.getFullFaceUrl()));
        }
        if (viewModel.saveAuthInfoRequest.getBackViewUrl() != null){
            mFragmentBind.itemBack.setIcon(Uri.parse(viewModel.saveAuthInfoRequest.getBackViewUrl()));
        }

        // The URL is routed by the request's tag, which the view model sets back to the upload's
        // own when the result arrives. With any tag other than 1 to 3, only the deal-proof URL is
        // set.
        viewModel.getUploadPhotoData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String imageUrl) {

                // Runs for every upload result, before the tag is checked, so the latest URL
                // always lands in the deal-proof field too.
                viewModel.saveAuthInfoRequest.setDealProveUrl(imageUrl);
                // tag: 1 front, 2 back, 3 hand-held card
                switch (viewModel.uploadPhotosRequest.getTag()){
                    case 1:
                        // Tag 1 also writes the hand-photo field, so a later tag-3 upload
                        // overwrites it but a front upload alone fills both.
                        viewModel.saveAuthInfoRequest.setFullFaceUrl(imageUrl);
                        viewModel.saveAuthInfoRequest.setHandPhotoUrl(imageUrl);
                        break;
                    case 2:
                        viewModel.saveAuthInfoRequest.setBackViewUrl(imageUrl);
                        break;
                    case 3:
                        viewModel.saveAuthInfoRequest.setHandPhotoUrl(imageUrl);
                        break;
                }
            }
        });

        // Reads the bitmap from the view instead of the callback argument and skips the upload
        // when it is null; tag 1 tells the view model which slot this is.
        mFragmentBind.itemFront.setOnImageReadyListener(new CompUploadImageView.OnImageReadyListener() {
            @Override
            public void onImageReady(View view, Bitmap bitmap) {
                Bitmap frontBitmap = mFragmentBind.itemFront.getBitmap();
                if (frontBitmap != null)
                    viewModel.uploadPicture(1, frontBitmap);
            }
        });

        mFragmentBind.itemBack.setOnImageReadyListener(new CompUploadImageView.OnImageReadyListener() {
            @Override
            public void onImageReady(View view, Bitmap bitmap) {
                Bitmap backBitmap = mFragmentBind.itemBack.getBitmap();
                if (backBitmap != null)
                    viewModel.uploadPicture(2, backBitmap);
            }
        });

        // Submits only when the name and card number are filled in, the card number passes the
        // view model's check, and both photos are ready. Otherwise every failed check shows its
        // own long toast, so several may queue up. Two missing photos show the same message twice.
        mFragmentBind.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean frontReady = mFragmentBind.itemFront.isReady();
                boolean backReady = mFragmentBind.itemBack.isReady();

                if (!viewModel.isEmptyOwnerName() && !viewModel.isEmptyCardNumber() && frontReady && backReady &&
                        viewModel.isEffectiveCardNumber()) {
                    viewModel.ownerAuth();
                } else {

                    if (viewModel.isEmptyOwnerName()) {
                        Toast.makeText(getActivity(), getString(R.string.isempty_owner_name), Toast.LENGTH_LONG).show();
                    }

                    if (viewModel.isEmptyCardNumber()) {
                        Toast.makeText(getActivity(), getString(R.string.isempty_card_number), Toast.LENGTH_LONG).show();
                    }

                    if (!viewModel.isEffectiveCardNumber()) {
                        Toast.makeText(getActivity(), getString(R.string.card_number_error), Toast.LENGTH_LONG).show();
                    }

                    if (!frontReady) {
                        Toast.makeText(getActivity(), getString(R.string.isempty_cert), Toast.LENGTH_LONG).show();
                    }

                    if (!backReady) {
                        Toast.makeText(getActivity(), getString(R.string.isempty_cert), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // Any emitted value, including null, counts as completion and closes the host activity.
        viewModel.getOwerAuthResut().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mActivity.finish();
            }
        });

        // A ready slot opens PhotoDeleteFragment in the activity's fragment_container with the
        // JPEG-or-other bytes of its current bitmap instead of picking a new image. An empty slot
        // starts the pick flow.
        mFragmentBind.itemFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentBind.itemFront.isReady()){
                    PhotoDeleteFragment fragment =
                            PhotoDeleteFragment.newInstance(Utils.drawableToByte(Utils.bitmap2Drawable(mFragmentBind.itemFront.getBitmap())), KEY_PHOTO_FRONT);
                    FragmentUtils.replace(getActivity().getSupportFragmentManager(), fragment, R.id.fragment_container, true);
                }else {
                    mClickedItem = mFragmentBind.itemFront;
                    // The tag must be set before the dialog because the upload observer routes the
                    // returned URL by whatever tag the request holds when the result arrives.
                    viewModel.uploadPhotosRequest.setTag(1);
                    createBottomDialog();
                }
            }
        });

        mFragmentBind.itemBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragmentBind.itemBack.isReady()){
                    PhotoDeleteFragment fragment =
                            PhotoDeleteFragment.newInstance(Utils.drawableToByte(Utils.bitmap2Drawable(mFragmentBind.itemBack.getBitmap())), KEY_PHOTO_BACK);
                    FragmentUtils.replace(getActivity().getSupportFragmentManager(), fragment, R.id.fragment_container, true);
                }else {
                    mClickedItem = mFragmentBind.itemBack;
                    viewModel.uploadPhotosRequest.setTag(2);
                    createBottomDialog();
                }
            }
        });
    }

    /**
     * Inflates a fresh camera/album/cancel view on each call and wires all three buttons to this
     * fragment's onClick.
     */
    private void createBottomDialog() {
        if (mBottomDialog == null) {
            mBottomDialog = DialogHelper.builderDialog(mActivity);
        }

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.comp_dialog_camera_album, null);
        dialogView.findViewById(R.id.btn_camera).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_album).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);

        mBottomDialog.setView(dialogView);
        mBottomDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Camera and album start their permission check before the dialog is dismissed; cancel
        // only dismisses, leaving mClickedItem set until the next pick.
        int i = v.getId();
        if (i == R.id.btn_camera) {
            OwnerCertUserFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this);
            mBottomDialog.dismissAllowingStateLoss();

        } else if (i == R.id.btn_album) {
            OwnerCertUserFragmentPermissionsDispatcher.openAlbumWithPermissionCheck(this);
            mBottomDialog.dismissAllowingStateLoss();

        } else if (i == R.id.btn_cancel) {
            mBottomDialog.dismissAllowingStateLoss();

        }
    }

    //选择相册
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openAlbum() {
        // Reached only through the dispatcher once all three permissions are held; the chosen
        // image comes back through onActivityResult to onImageSelected.
        SystemPhotoAssist.openAlbum(this);
    }

    //相机拍照
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openCamera() {
        // Same permission gate as openAlbum; the photo comes back through onActivityResult to
        // onImageCaptured.
        SystemPhotoAssist.openCamera(this);
    }

    /**
     * Yes calls proceed, which asks the system for the permissions again. No calls cancel, which
     * ends in onPermissionDenied. Closing the dialog without either button leaves the request
     * pending.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(final PermissionRequest request) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        request.proceed();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        request.cancel();
                        break;
                }

            }
        };

        DialogHelper.builderDialog(mActivity)
                .setTitle(getString(R.string.avatar_permission_rationale))
                .setNegativeButton(getString(android.R.string.no), listener)
                .setPositiveButton(getString(android.R.string.yes), listener)
                .show();
    }

    /**
     * Shown when the user refuses while the system would still ask again; the pick is abandoned.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {

        Toast.makeText(getContext(), getString(R.string.avatar_permission_rationale), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Only the positive button does anything: it opens this app's system settings page so the user
     * can grant the permissions by hand.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgain() {

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        break;
                }
            }
        };

        DialogHelper.builderDialog(mActivity)
                .setTitle(getString(R.string.avatar_permission_rationale))
                .setNegativeButton(getString(android.R.string.no), listener)
                .setPositiveButton(getString(android.R.string.yes), listener)
                .show();
    }

    /**
     * Clearing the slot after use keeps a later, unrelated result from landing on a stale slot;
     * with no slot recorded the image is dropped.
     */
    @Override
    public void onImageSelected(Uri uri) {
        if (mClickedItem != null) {
            mClickedItem.setIcon(uri);
        }
        mClickedItem = null;
    }

    /**
     * Left empty: the pick flow never asks for cropping.
     */
    @Override
    public void onImageCropped(Uri uri) {
    }

    @Override
    public void onImageCaptured(Uri uri) {
        if (mClickedItem != null) {
            mClickedItem.setIcon(uri);
        }
        mClickedItem = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base call runs first so the framework still sees the result.
        super.onActivityResult(requestCode, resultCode, data);
        // 调用此方法, 处理拍照完成返回的图片. 返回的 Uri 就是待处理的图片
        SystemPhotoAssist.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the outcome so a granted request resumes the pending album or camera action.
        OwnerCertUserFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
