/*
 * Collects the vehicle step of owner certification: the VIN fields bound to OwnerCertViewModel and
 * a photo of the bill. Tapping an empty photo item opens a camera/album sheet, whose buttons go
 * through OwnerCertVehicleFragmentPermissionsDispatcher before SystemPhotoAssist starts the
 * picker. The picked image is set on the item and uploaded through the view model, and the
 * returned URL is stored in saveAuthInfoRequest. Tapping a filled item opens PhotoDeleteFragment
 * instead. Both fragments take their view model from OwnerCertActivity.getOwnerCertViewModel(), so
 * the delete screen clears URLs in the request this step fills.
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
import com.lanvevik.tsp.databinding.FragmentOwnerCertVehicleBinding;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation lets OwnerCertVehicleFragmentPermissionsDispatcher reach the permission-annotated
 * methods below, which stay package-private so the dispatcher can call them.
 */
@RuntimePermissions
public class OwnerCertVehicleFragment extends BaseFragment<OwnerCertActivity, FragmentOwnerCertVehicleBinding, OwnerCertViewModel> implements View.OnClickListener, SystemPhotoAssist.TargetInterface {

    /**
     * Camera/album sheet. showBottomDialog builds it on first use and reuses it afterwards, and
     * its buttons are the only route into onClick, so it exists whenever onClick runs.
     */
    private CommonDialog mBottomDialog;

    /**
     * Passed to PhotoDeleteFragment, which compares it as a literal string to decide that the bill
     * URL must be cleared.
     */
    public static final String KEY_PHOTO_BILL = "KEY_PHOTO_BILL";


    /**
     * Item that the next picked or captured image is applied to. initView points it at the bill
     * item, and onImageSelected and onImageCaptured clear it after use, so only another initView
     * run sets it again.
     */
    private CompUploadImageView mClickedItem;

    public static OwnerCertVehicleFragment newInstance() {
        return new OwnerCertVehicleFragment();
    }


    @Override
    protected OwnerCertViewModel obtainViewModel(Context context) {
        // Asks the host activity for its view model instead of creating one, so this fragment
        // shares it with the other fragments that ask the activity for it.
        return mActivity.getOwnerCertViewModel();
    }

    @Override
    protected int obtainLayout() {

        return R.layout.fragment_owner_cert_vehicle;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // Binding the view model lets the layout's expressions read and write it.
        mFragmentBind.setViewmodel(viewModel);


        mClickedItem = mFragmentBind.itemVehicleTicket;
        // When the shared request already holds a bill URL, the item shows that image instead of
        // starting empty.
        if (viewModel.saveAuthInfoRequest.getBillUrl() != null) {
            mClickedItem.setIcon(Uri.parse(viewModel.saveAuthInfoRequest.getBillUrl()));
        }

        mClickedItem.setOnImageReadyListener(new CompUploadImageView.OnImageReadyListener() {
            @Override
            public void onImageReady(View v, Bitmap bitmap) {
                // Reads the bitmap from the item itself and uploads nothing when there is none.
                // The 4 is passed to uploadPicture unchanged.
                Bitmap bp=mFragmentBind.itemVehicleTicket.getBitmap();
                if (bp!=null){
                    viewModel.uploadPicture(4,bp);
                }
            }
        });

        // Each upload result is shown on the item's mask text and becomes the bill URL in the
        // shared request. A null value is stored as given.
        viewModel.getUploadPhotoData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {

                mFragmentBind.itemVehicleTicket.getTvMask().setText(s);
                viewModel.saveAuthInfoRequest.setBillUrl(s);
            }
        });
        mFragmentBind.itemVehicleTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ready item holds a photo, so the tap opens a full-size preview with delete,
                // placed on the back stack so that Back returns here. Without a photo the tap
                // opens the camera/album sheet.
                if (mFragmentBind.itemVehicleTicket.isReady()) {
                    // The bitmap is turned into a drawable and then into the string form that
                    // PhotoDeleteFragment decodes with Utils.byteToDrawable.
                    PhotoDeleteFragment photoDeleteFragment = PhotoDeleteFragment.newInstance(Utils.drawableToByte(Utils.bitmap2Drawable(mFragmentBind.itemVehicleTicket.getBitmap())), KEY_PHOTO_BILL);
                    FragmentUtils.replace(getActivity().getSupportFragmentManager(), photoDeleteFragment, R.id.fragment_container, true);
                } else {
                    showBottomDialog();
                }
            }
        });

        mFragmentBind.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Moving on needs a non-empty, valid VIN and a ready bill photo. The next step
                // replaces this one and is added to the back stack.
                boolean isPicReaady = mFragmentBind.itemVehicleTicket.isReady();
                if (!(viewModel.isEmptyVin()) && isPicReaady && viewModel.isEffectiveVin()) {
                    OwnerCertUserFragment ownerCertUserFragment = OwnerCertUserFragment.newInstance();
                    FragmentUtils.replace(getActivity().getSupportFragmentManager(), ownerCertUserFragment, R.id.fragment_container, true);
                } else {

                    // Each failed condition shows its own toast, so one tap can produce several.
                    if (viewModel.isEmptyVin()) {
                        Toast.makeText(getActivity(), getString(R.string.isempty_vin), Toast.LENGTH_LONG).show();
                    }
                    if (!viewModel.isEffectiveVin()) {
                        Toast.makeText(getActivity(), getString(R.string.vin_error), Toast.LENGTH_LONG).show();
                    }
                    if (!isPicReaady) {
                        Toast.makeText(getActivity(), getString(R.string.isempty_bill), Toast.LENGTH_LONG).show();
                    }

                }

            }
        });

    }


    private void showBottomDialog() {

        if (mBottomDialog == null) {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.comp_dialog_camera_album, null);
            dialogView.findViewById(R.id.btn_camera).setOnClickListener(this);
            dialogView.findViewById(R.id.btn_album).setOnClickListener(this);
            dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);
            mBottomDialog = DialogHelper.builderDialog(getActivity())
                    .setView(dialogView);
        }
        mBottomDialog.show();

    }

    @Override
    public void onClick(View v) {
        // Camera and album both dismiss the sheet right after starting the permission check. That
        // check may still show a rationale dialog or the system request before anything opens.
        int id = v.getId();
        if (id == R.id.btn_camera) {
            OwnerCertVehicleFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this);
            mBottomDialog.dismissAllowingStateLoss();
        } else if (id == R.id.btn_album) {
            OwnerCertVehicleFragmentPermissionsDispatcher.openAlbumWithPermissionCheck(this);
            mBottomDialog.dismissAllowingStateLoss();
        } else if (id == R.id.btn_cancel) {
            mBottomDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Album and camera need the same three permissions. The dispatcher calls this only once all of
     * them are granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openAlbum() {
        SystemPhotoAssist.openAlbum(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openCamera() {
        SystemPhotoAssist.openCamera(this);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(final PermissionRequest request) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    request.proceed();
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    request.cancel();

                }
            }
        };
        DialogHelper.builderDialog(mActivity).setTitle(getString(R.string.avatar_permission_rationale))
                .setNegativeButton(getString(android.R.string.no), listener)
                .setPositiveButton(getString(android.R.string.yes), listener).show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        Toast.makeText(getContext(), getString(R.string.avatar_permission_rationale), Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNeverAskAgain() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                    startActivity(intent);
                }
            }
        };
        DialogHelper.builderDialog(mActivity).setTitle(getString(R.string.avatar_permission_rationale))
                .setNegativeButton(getString(android.R.string.no), listener)
                .setPositiveButton(getString(android.R.string.yes), listener).show();
    }

    @Override
    public void onImageSelected(Uri uri) {
        if (mClickedItem != null) {
            mClickedItem.setIcon(uri);
        }
        mClickedItem = null;
    }

    @Override
    public void onImageCaptured(Uri uri) {
        if (mClickedItem != null) {
            mClickedItem.setIcon(uri);
        }
        mClickedItem = null;
    }

    @Override
    public void onImageCropped(Uri uri) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on so SystemPhotoAssist can handle the results of the album
        // and camera requests it opened.
        SystemPhotoAssist.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding the dispatcher never sees the answer to the system dialog, so
        // neither openAlbum nor openCamera would run after a grant.
        OwnerCertVehicleFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


}
