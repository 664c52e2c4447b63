/*
 * Lets the user compose a post with a title, content, optional label and location, and either
 * several images or one video, then submits it through PublishViewModel. Intent extras seed the
 * view model, clicks route through onClick and handleClick to permission checks, dialogs and child
 * activities started with request codes, and onActivityResult feeds their results back into
 * mViewModel.items and mPublishEntity. mViewModel.type records whether images (1) or a video (2)
 * are attached, and whether mViewModel.mAddImg is still in items decides if more media may be
 * added. Publishing shows progress, and observe closes the screen once publishResultLive reports
 * true.
 */
package com.sellelin.arcfox.carfans.publish.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.adapter.PublishListAdapter;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.bean.PublishFileBean;
import com.sellelin.arcfox.carfans.publish.viewmodel.PublishViewModel;
import com.sellelin.arcfox.databinding.HandActivityPublishBinding;
import com.sellelin.arcfox.dialog.OptionsDialog;
import com.sellelin.arcfox.imagepicker.ImagePicker;
import com.sellelin.arcfox.imagepicker.bean.ImageItem;
import com.sellelin.arcfox.imagepicker.bean.VideoItem;
import com.sellelin.arcfox.imagepicker.ui.VideoGridActivity;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ImagePickerUtil;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布界面
 */
public class PublishActivity extends HDBaseActivity<PublishActivity, HandActivityPublishBinding, PublishViewModel> implements View.OnClickListener, ImagePickerUtil.OnImageCallback, ClickEventHandler<PublishFileBean> {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they must
     * stay distinct from each other and from the code 1 that openPicture and onlySelectPic pass
     * for image picking.
     */
    public static final int REQUEST_CODE_SELECT_VIDEO = 0x7;
    public static final int REQUEST_CODE_SHORTEN_VIDEO = 0x6;
    public static final int RECORD_VIDEO_PIC = 0x5;
    public static final int SELECTED_ADDRESS = 0x3;
    public static final int SELECTED_LABLE = 0x4;

    /**
     * Extra keys read both from the launching intent in parseIntent and from the camera result in
     * onActivityResult.
     */
    public static final String VIDEO_PATH = "video_path";
    public static final String VIDEO_FIRST_PIC = "video_first_pic";
    public static final String PHOTO_PATH = "photo_path";

    /**
     * Extra keys read from the location and label results.
     */
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final String ADDRESS = "address";
    public static final String LABLE = "lable";

    /**
     * Created in init; both selectPic and handResult go through this instance, so image selections
     * come back to callBack through it.
     */
    private ImagePickerUtil imagePickerUtil;//获取图片或者视频的工具类

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_publish;
    }

    @Override
    protected PublishViewModel initViewModel() {
        return new PublishViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // bindExtra hands this activity to each list item as its listener, which routes item
        // clicks to handleClick.
        mBinding.setHandler(this);
        mBinding.setModel(mViewModel);
        mViewModel.itemBinding.bindExtra(BR.listener, this);
        imagePickerUtil = new ImagePickerUtil();
        mBinding.setAdapter(new PublishListAdapter());
        // Media tiles are laid out four per row.
        mBinding.publishRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        parseIntent();
        observe();
    }

    /**
     * Every extra is optional: a missing video path adds nothing, a missing label keeps its row
     * hidden, a missing category becomes 1, and activityId may be null.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        String videoPath = intent.getStringExtra(VIDEO_PATH);
        String firstPic = intent.getStringExtra(VIDEO_FIRST_PIC);
        // Goes through initVideo, so a launch video gets the same duplicate check and sets type to
        // 2.
        if (!TextUtils.isEmpty(videoPath))
            initVideo(videoPath, firstPic);
        String lable = intent.getStringExtra("publish_lable");
        if (!TextUtils.isEmpty(lable)) {
            mViewModel.mPublishEntity.setLable(lable);
            mBinding.llLable.setVisibility(View.VISIBLE);
        }
        int category = intent.getIntExtra("publish_category", 1);
        String activityId = intent.getStringExtra("publish_activity_id");
        mViewModel.forumCategory = category;

        mViewModel.activityId = activityId;
    }

    private void observe() {
        // Null or false results are ignored, so only a true result hides the progress that onClick
        // showed and closes the screen.
        mViewModel.publishResultLive.observe(this, result -> {
            if (result == null || !result) return;
            ToastUtils.showShort("发布成功！");
            onShowProgress(false, "");
            finish();
        });
    }


    /**
     * Cuts the title to its first 20 characters; for example, pasting 25 characters keeps
     * characters 0–19. The counter and cursor both use the trimmed length, so "ab  " shows 2/20.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 20) {
            mBinding.etTitle.setText(s.subSequence(0, 20));
            mBinding.etTitle.setSelection(mBinding.etTitle.getText().toString().trim().length());
        }
        mBinding.publishCharNumText.setText(mBinding.etTitle.getText().toString().trim().length() + "/20");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_photo) {
            //获取权限
            getPermissions();

        } else if (id == R.id.iv_address) {
            getAddressPermissions();

        } else if (id == R.id.iv_tag) {
            Intent lableIntent = new Intent(this, LabelListActivity.class);
            startActivityForResult(lableIntent, SELECTED_LABLE);
        } else if (id == R.id.tv_publish) {
            // Checks run in order: title, then content, then login, and progress is shown only
            // after all three pass.
            if (TextUtils.isEmpty(mViewModel.mPublishEntity.getTitle())) {
                ToastUtils.showShort("请输入标题！");
                return;
            }
            if (TextUtils.isEmpty(mViewModel.mPublishEntity.getContent())) {
                ToastUtils.showShort("请输入内容！");

                return;
            }
            // When AccountHelper.shouldLogin returns true, publishing stops here before any
            // progress appears.
            if (AccountHelper.shouldLogin(this)) return;
            onShowProgress(true, "");
            mViewModel.publish();
        } else if (id == R.id.iv_back) {
           quitPublish();

        } else if (id == R.id.publishPositionDel) {
            // Only the address is cleared here; the latitude and longitude set from the last
            // location result stay in mPublishEntity.
            mBinding.publishPositionLayout.setVisibility(View.GONE);
            mViewModel.mPublishEntity.setAdress("");
        } else if (id == R.id.publishLableDel) {
            mViewModel.mPublishEntity.setLable("");
            mBinding.llLable.setVisibility(View.GONE);
        }
    }

    private void getAddressPermissions() {

        // Below API 23 no runtime check is needed, so the location list opens directly. When the
        // permission is missing, this only requests it under code 200 and does not open the list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, PositionPoiListActivity.class);
                startActivityForResult(intent, SELECTED_ADDRESS);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            }
        } else {
            Intent intent = new Intent(this, PositionPoiListActivity.class);
            startActivityForResult(intent, SELECTED_ADDRESS);
        }
    }

    /**
     * 获取权限
     */
    private void getPermissions() {
        // Collects only the storage, audio and camera permissions not yet granted. If none are
        // missing, the options dialog opens at once; otherwise they are requested together under
        // code 100.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            showOptionsDialog();
            return;
        }
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!permissions.isEmpty()) {
            String[] permissionArr = new String[permissions.size()];
            permissions.toArray(permissionArr);
            ActivityCompat.requestPermissions(this, permissionArr, 100);
        } else {
            showOptionsDialog();
        }
    }

    //文图 一篇最多九张图片
    //视图同时 只能发一个视频
    private void showOptionsDialog() {
        // Picks the dialog's initial option from the first item's type. For example, items [image,
        // placeholder] give type 1 and option 32; a video first gives 16; an empty list or any
        // other type gives 0.
        OptionsDialog dialog = new OptionsDialog();
        //下面是当items有内容时 选择框的回显方式
        int selectVideo;
        if (!mViewModel.items.isEmpty()) {
            selectVideo = mViewModel.items.get(0).getType();
            if (selectVideo == 1) {
                dialog.setOptions(32);

            } else if (selectVideo == 2) {
                dialog.setOptions(16);

            } else {
                dialog.setOptions(0);
            }
        } else {
            dialog.setOptions(0);
        }

        dialog.show(getSupportFragmentManager(), OptionsDialog.class.getSimpleName());
        // 16: 拍摄, 32: 选择图片, 48: 选择视频
        dialog.setListener(option -> {
            switch (option) {
                case 16:
                    openCamera();
                    break;
                case 32:
                    openPicture();
                    break;
                case 48:
                    openVideo();
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * 调用相机
     */
    private void openCamera() {
        // mAddImg missing from items means the list is full, so the camera is not opened. The
        // toast text depends on the current type.
        if (mViewModel.type == 1) {
            if (!mViewModel.items.contains(mViewModel.mAddImg)) {
                // 发文图时 九张图片
                ToastUtils.showShort("最多九张图片！");
                return;
            }
        } else {
            if (!mViewModel.items.contains(mViewModel.mAddImg)) {
                // 发图视时 同时 只能有一个视频
                ToastUtils.showShort("最多一个视频！");
                return;
            }
        }
        Intent intent = new Intent(this, PublishCameraActivity.class);
        // The current media type is passed along as record_type.
        intent.putExtra("record_type", mViewModel.type);
        startActivityForResult(intent, RECORD_VIDEO_PIC);
    }

    private void openPicture() {
        if (mViewModel.type == 1) {
            if (!mViewModel.items.contains(mViewModel.mAddImg)) {
                // 发文图时，九张图片
                ToastUtils.showShort("最多九张图片！");
                return;
            }
        } else {
            if (!mViewModel.items.contains(mViewModel.mAddImg)) {
                // 发图视时，同时 只能有一个视频
                ToastUtils.showShort("最多一个视频！");
                return;
            }
        }
        // items includes the add placeholder, so with 3 images plus the placeholder the size is 4
        // and 6 more may be picked, giving 9 in total.
        pickMultiImage(1, 10 - mViewModel.items.size(), this);
    }

    private void openVideo() {
        if (mViewModel.type == 1) {
            if (!mViewModel.items.contains(mViewModel.mAddImg)) {
                // 发文图时，九张图片
                ToastUtils.showShort("最多九张图片！");
                return;
            }
        } else {
            if (!mViewModel.items.contains(mViewModel.mAddImg)) {
                // 发图视时，同时 只能有一个视频
                ToastUtils.showShort("最多一个视频！");
                return;
            }
        }
        // The chosen video returns under REQUEST_CODE_SELECT_VIDEO as a serialized VideoItem.
        Intent intent = new Intent(this, VideoGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT_VIDEO);
    }


    /**
     * Used by both the back icon and the system back button. "是" closes the screen and "否" only
     * closes the dialog.
     */
    private void quitPublish() {
        AlertDialog dialog = new AlertDialog.Builder(PublishActivity.this, R.style.Theme_AppCompat_Light_Dialog_Alert).create();
        dialog.setTitle("确认退出发布？");
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "是", (dialogInterface, i) -> {
            dialog.dismiss();
            finish();
        });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "否", (dialogInterface, i) -> {
            dialog.dismiss();
        });
        dialog.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera error is checked before the null-data return, so its notice shows even when no
        // data comes back.
        if (resultCode == PublishCameraActivity.RESULT_CAMERA_ERROR) {
            Toast.makeText(this, "请检查相机权限~", Toast.LENGTH_SHORT).show();
        }
        if (data == null) {
            return;
        }
        // Every result with data goes to the picker utility first, before the request-code
        // branches below.
        imagePickerUtil.handResult(requestCode, resultCode, data);
        if (requestCode == SELECTED_LABLE) {
            String lable = data.getStringExtra(LABLE);
            // Whether the label row shows depends on whether the returned label is empty; the same
            // extra is then shown as its text.
            if (TextUtils.isEmpty(lable)) {
                mBinding.llLable.setVisibility(View.GONE);
            } else {
                mBinding.llLable.setVisibility(View.VISIBLE);
            }

            mBinding.tvLable.setText(data.getStringExtra(LABLE));
        } else if (requestCode == SELECTED_ADDRESS) {
            String address = data.getStringExtra(ADDRESS);
            if (TextUtils.isEmpty(address)) {
                mBinding.publishPositionLayout.setVisibility(View.GONE);
            } else {
                mBinding.publishPositionLayout.setVisibility(View.VISIBLE);
            }
            // Address, latitude and longitude are copied as returned, even when empty or null.
            mViewModel.mPublishEntity.setAdress(data.getStringExtra(ADDRESS));
            mViewModel.mPublishEntity.setLat(data.getStringExtra(LAT));
            mViewModel.mPublishEntity.setLng(data.getStringExtra(LNG));
        } else if (requestCode == RECORD_VIDEO_PIC) {
            // A camera result may carry a video with its first frame, a photo, or both. A photo
            // switches type to 1 after it is added.
            String video_path = data.getStringExtra(VIDEO_PATH);
            String video_first = data.getStringExtra(VIDEO_FIRST_PIC);
            String photo_path = data.getStringExtra(PHOTO_PATH);
            if (!TextUtils.isEmpty(video_path))
                initVideo(video_path, video_first);
            if (!TextUtils.isEmpty(photo_path)) {
                mViewModel.addSelectedPic(photo_path);
                mViewModel.type = 1;
            }
        }

        // This chain is separate from the one above, so these codes are checked after those
        // branches. A missing VideoItem or a path already in the list stops processing.
        if (requestCode == REQUEST_CODE_SELECT_VIDEO) {
            VideoItem videoItem = (VideoItem) data.getSerializableExtra("video_item");
            if (videoItem == null) return;
            String videoPath = videoItem.path;
            if (mViewModel.isContainsPath(videoPath)) {
                ToastUtils.showShort(getString(R.string.hand_presence));
                return;
            }
            String bitmapPath = data.getStringExtra("first_frame_bitmap");
            // When no first-frame path is returned, the video path itself is used as the cover.
            mViewModel.addSelectedVideo(videoPath, TextUtils.isEmpty(bitmapPath) ? videoPath : bitmapPath);
            mViewModel.type = 2;

        } else if (requestCode == REQUEST_CODE_SHORTEN_VIDEO) {
            // The trimmed file and its first frame come back from VideoTrimmerActivity and are
            // added without a duplicate check.
            String videoPath= data.getStringExtra("shorten_video_path");
            String firstPic=data.getStringExtra("first_frame_bitmap");
            mViewModel.addSelectedVideo(videoPath, firstPic);
            mViewModel.type = 2;
        }
    }

    /**
     * Resolves a content Uri through the media store and reads its DATA column twice, as the file
     * path and as the cover path.
     */
    private void initVideo(Uri uri) {
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String fileId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));

                if (mViewModel.isContainsPath(fileId)) {
                    ToastUtils.showShort(getString(R.string.hand_presence));
                    return;
                }

                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(fileId);
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A missing duration counts as 0. For example, 20000 ms exceeds the 15000 ms limit
                // and goes to the trimmer, while 15000 ms is added directly.
                long videoDuration = !TextUtils.isEmpty(duration) ? Long.valueOf(duration) : 0;
                // 超过15秒的视频需要先裁剪
                if (videoDuration > 15 * 1000) {
                    startActivityForResult(new Intent(this, VideoTrimmerActivity.class).putExtra("videoPath", fileId), REQUEST_CODE_SHORTEN_VIDEO);
                } else {
                    mViewModel.addSelectedVideo(fileId, path);
                    mViewModel.type = 2;
                }
            }
            cursor.close();
        }
    }

    /**
     * 初始化视频
     *
     * @param fileId :视频地址
     * @param path   :视频第一帧的图片地址
     */
    private void initVideo(String fileId, String path) {
        // A path already in the list shows the hand_presence message instead of adding the video
        // again.
        if (!mViewModel.isContainsPath(fileId)) {
            mViewModel.addSelectedVideo(fileId, path);
            mViewModel.type = 2;
        } else {
            ToastUtils.showShort(getString(R.string.hand_presence));

        }
    }

    /**
     * Configures the shared ImagePicker singleton for multi-select with no cropping and no camera
     * tile. A limit outside 0–9 falls back to 1; for example, 10 becomes 1, and 0 stays 0.
     */
    public void pickMultiImage(int requestCode, int count, ImagePickerUtil.OnImageCallback callback) {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);//多选模式
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
        imagePicker.setSelectLimit((count < 0 || count > 9) ? 1 : count);

        pickImage(requestCode, callback);
    }

    public void pickImage(int requestCode, ImagePickerUtil.OnImageCallback callback) {
        // Delegates to imagePickerUtil, which later delivers the selection to callBack.
        imagePickerUtil.selectPic(this, requestCode, callback);
    }

    /**
     * 选择图片后的回调方法
     */
    @Override
    public void callBack(List<ImageItem> beans) {
        for (ImageItem bean : beans) {
            mViewModel.addSelectedPic(bean.path);
            mViewModel.type = 1;
        }
    }

    @Override
    public void onBackPressed() {
        quitPublish();
    }

    @Override
    public void handleClick(View view, PublishFileBean model) {
        // Finds the tile by its type and path and removes it only when found.
        if (view.getId() == R.id.publishItemDel) {

            //当点击删除时候 获取model的type和path
            int deleteIndex = mViewModel.selectIndex(model.getType(), model.getPath());

            if (deleteIndex >= 0) {
                mViewModel.items.remove(deleteIndex);
            }

            //当删除元素后 集合items里还有元素时，如果达到限定的发帖文图的限定值，就不显示 上传的按钮
            if (mViewModel.items.size() < 9 && !mViewModel.items.contains(mViewModel.mAddImg)) {
                mViewModel.items.add(mViewModel.mAddImg);
            }
            // After the step above, a size of 1 means only the placeholder remains, so isVislible
            // is cleared.
            if (mViewModel.items.size() == 1) {
                mViewModel.isVislible.set(false);
            }
        } else if (view.getId() == R.id.publishListLayout) {
            // Tapping a type-0 tile depends on the first item: images open the picker again, a
            // video shows the one-video notice, and anything else does nothing.
            if (model.getType() == 0) {

                if (1 == mViewModel.items.get(0).getType()) {
                    onlySelectPic();
                }
                if (2 == mViewModel.items.get(0).getType()) {
                    ToastUtils.showShort("最多一个视频！");
                }
            } else if (model.getType() == 1) {

                // Gathers the paths of image tiles in list order for the picture viewer.
                ArrayList<String> selPaths = new ArrayList<>();
                int selIndex=0;
                for (PublishFileBean item : mViewModel.items) {
                    if (item.getType()==1){
                        selPaths.add(item.getPath());
                    }
                    //当点击图片时，要获取是哪一张图片的索引值
                    selIndex = mViewModel.selectIndex(model.getType(), model.getPath());
                }
                Navigator.startPictureSwitcherActivity(this, selPaths,Math.max(selIndex,0));
            } else if (model.getType() == 2) {
                // A video tile opens the player with its video path and its cover path.
                Navigator.startVideoPlayActivity(this, model.getVideoPath(), model.getPath(), "");
            }
        }
    }

    /**
     * Same full-list guard and pick count as openPicture, reached by tapping a type-0 tile.
     */
    public void onlySelectPic() {
        if (mViewModel.type == 1) {
            if (!mViewModel.items.contains(mViewModel.mAddImg)) {
                // 发文图时，九张图片
                ToastUtils.showShort("最多九张图片！");
                return;
            }
        } else {
            if (!mViewModel.items.contains(mViewModel.mAddImg)) {
                // 发图视时，同时 只能有一个视频
                ToastUtils.showShort("最多一个视频！");

                return;
            }
        }
        pickMultiImage(1, 10 - mViewModel.items.size(), this);
    }

    public void onlySelectVideo() {
        // 选择本地视频
        Intent getAlbum = new Intent();
        getAlbum.setAction(Intent.ACTION_GET_CONTENT);
        getAlbum.setType("video/*");
        startActivityForResult(getAlbum, REQUEST_CODE_SELECT_VIDEO);
    }




}
