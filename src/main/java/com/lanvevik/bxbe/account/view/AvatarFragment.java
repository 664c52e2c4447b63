/*
 * Lets the user view and replace their avatar. The toolbar's right icon opens a
 * BottomDialogFragment offering camera, album or cancel. Camera and album go through
 * AvatarFragmentPermissionsDispatcher, which calls openCamera or openAlbum once the camera and
 * storage permissions are held. SystemPhotoAssist then reports the selected, cropped or captured
 * image through the TargetInterface callbacks, and all three lead to onImageSelected.
 * onImageSelected decodes the image with Glide into the image view and passes the bitmap to the
 * shared ProfileViewModel's saveAvatar. Both result overrides must forward to SystemPhotoAssist
 * and the dispatcher, or these flows stop halfway.
 */
package com.lanvevik.bxbe.account.view;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.SystemPhotoAssist;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;
import com.lanvevik.bxbe.my.bean.InfoLocalData;
import com.lanvevik.passport.databinding.FragmentMyIconBinding;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 头像设置页面
 */
@RuntimePermissions
public class AvatarFragment extends BaseFragment<ProfileActivity, FragmentMyIconBinding, ProfileViewModel>
        implements SystemPhotoAssist.TargetInterface {
    /**
     * Holds the dialog currently on screen so each option can dismiss it; it is replaced every
     * time the icon is tapped.
     */
    private BottomDialogFragment bottomDialog;

    public static BaseFragment newInstance() {
        return new AvatarFragment();
    }

    @Override
    protected ProfileViewModel obtainViewModel(Context context) {
        // Reuses the host activity's view model, so an avatar saved here is visible to the other
        // profile screens.
        return mActivity.getmViewModel();
    }

    @Override
    protected int obtainLayout() {
        return com.lanvevik.passport.R.layout.fragment_my_icon;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraState) {
        mFragmentBind.setViewmodel(viewModel);
        mFragmentBind.toolbar.setRightIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap; each DialogEcho supplies its button's label
                // and click action, which BottomDialogFragment applies in initButton.
                bottomDialog = BottomDialogFragment.newInstance().setDialogEchoTop(new DialogEcho("拍照") {
                    @Override
                    public void onClick(View v) {
                        // DialogEcho.onClick has an empty body, so this super call adds nothing.
                        super.onClick(v);
                        // Either opens the camera at once or waits for the permission result,
                        // which calls openCamera through onRequestPermissionsResult.
                        AvatarFragmentPermissionsDispatcher.openCameraWithPermissionCheck(AvatarFragment.this);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    }
                }).setDialogEchoBottom(new DialogEcho("相册") {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        AvatarFragmentPermissionsDispatcher.openAlbumWithPermissionCheck(AvatarFragment.this);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    }
                }).setDialogEchoCancel(new DialogEcho("取消") {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        if (bottomDialog != null) {
                            bottomDialog.dismiss();
                        }
                    }
                });
                // The dialog is shown through the activity's fragment manager under the tag
                // "bottomDialog".
                bottomDialog.show(mActivity.getSupportFragmentManager(), "bottomDialog");
            }
        });
    }

    // FOR SystemPhotoAssist
    // start -------------------------------------------------------------------------------------
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openAlbum() {
        // Reached through the dispatcher, which calls it only after the camera and both storage
        // permissions are granted.
        SystemPhotoAssist.openAlbum(this);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void openCamera() {
        SystemPhotoAssist.openCamera(this);
    }

    @Override
    public void onImageSelected(Uri selectedImage) {
        // Loading as a Bitmap lets the same decoded image be shown in imageView5 and uploaded;
        // both listener callbacks return false, so Glide still delivers the result or error to the
        // view itself.
        Glide.with(getContext()).asBitmap().load(selectedImage).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                        boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(final Bitmap resource, Object model, Target<Bitmap> target, DataSource
                    dataSource, boolean isFirstResource) {
                // The InfoLocalData emitted by the save is observed with the activity as lifecycle
                // owner but is not used here.
                viewModel.saveAvatar(resource).observe(mActivity, new Observer<InfoLocalData>() {
                    @Override
                    public void onChanged(@Nullable InfoLocalData userInfo) {
                    }
                });
                return false;
            }
        }).into(mFragmentBind.imageView5);
    }

    @Override
    public void onImageCropped(Uri uri) {
        // Cropped and captured images take the same display-and-save path as selected ones.
        onImageSelected(uri);
    }

    @Override
    public void onImageCaptured(Uri uri) {
        onImageSelected(uri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SystemPhotoAssist matches its own request codes and turns the returned intent into the
        // onImage callbacks above.
        SystemPhotoAssist.onActivityResult(this, requestCode, resultCode, data);
    }

    // Hands the permission result to the dispatcher so the pending action runs once granted
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AvatarFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    // FOR SystemPhotoAssist
    // end ---------------------------------------------------------------------------------------

    // FOR DataBinding
    // start -------------------------------------------------------------------------------------
    @BindingAdapter(value = {"bind_imgUrl", "bind_error"})
    public static void displayImage(final ImageView imageView, String imgUrl, Drawable error) {
        // Used from layouts through the bind_imgUrl and bind_error attributes; the error drawable
        // is what Glide shows when the URL fails to load.
        RequestOptions options = new RequestOptions().error(error);
        Glide.with(imageView.getContext()).load(imgUrl).apply(options).into(imageView);
    }
    // FOR DataBinding
    // end ---------------------------------------------------------------------------------------

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(PermissionRequest request) {
    }
}
