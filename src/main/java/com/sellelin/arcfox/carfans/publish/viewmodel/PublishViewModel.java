/*
 * Collects a forum post and uploads it. addSelectedPic and addSelectedVideo maintain items, and
 * isContainsPath and selectIndex let the picker check what is already chosen. publish turns items
 * plus mPublishEntity into one multipart request, deriving the post type from the media it finds.
 * On success it posts a PublishForumEvent on the bus before setting publishResultLive.
 */
package com.sellelin.arcfox.carfans.publish.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.Module;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.PublishFileBean;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.PublishForumEvent;
import com.sellelin.arcfox.carfans.publish.entity.PublishEntity;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ServiceCreator;
import com.lanvevik.bxbe.common.RetrofitCallBack;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 发布页的数据：标题、正文、标签、位置（mPublishEntity）和所选媒体（items）。
 * items 中类型 1 为图片、2 为视频；占位的“添加”项 mAddImg（类型 0）在还能添加时排在最后：
 * 图片最多九张，视频只能一个且不与图片同发。
 */
public class PublishViewModel extends HDBaseViewModel {

    /**
     * 图文帖最多的图片数
     */
    private static final int MAX_PICTURES = 9;

    public final PublishEntity mPublishEntity = new PublishEntity();
    public final ObservableList<PublishFileBean> items = new ObservableArrayList<>();
    public final ItemBinding<PublishFileBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_item_publish_list_layout);
    /**
     * 有图片或视频时列表才显示
     */
    public final ObservableBoolean isVislible = new ObservableBoolean(false);
    /**
     * items.indexOf and items.remove look up this same instance, so it is the one that must sit in
     * the list.
     */
    public final PublishFileBean mAddImg = new PublishFileBean(0);
    /**
     * 发布结果，成功为 true
     */
    public final MutableLiveData<Boolean> publishResultLive = new MutableLiveData<>();

    /**
     * 帖子类型：1 图文，2 视频，0 尚未选择媒体
     */
    public int type;
    /**
     * Defaults to 1; it is sent as mbforumcategory and passed in the PublishForumEvent.
     */
    public int forumCategory = 1;
    /**
     * Sent as activityid; when null, an empty field is sent.
     */
    public String activityId;

    private final PublishApi mApi;

    public PublishViewModel(Context context) {
        super(context);
        // Before any media is chosen, items holds just this one type-0 entry.
        items.add(mAddImg);
        mApi = ServiceCreator.of(Module.FORUM).create(PublishApi.class);
    }

    /**
     * 加入一张图片，放在“添加”项之前；满九张后去掉“添加”项。已在列表中的图片不再加入。
     */
    public void addSelectedPic(String path) {
        if (TextUtils.isEmpty(path) || isContainsPath(path)) {
            return;
        }
        // Once the placeholder is gone, indexOf gives -1 and the picture is appended at the end.
        int addIndex = items.indexOf(mAddImg);
        PublishFileBean bean = new PublishFileBean(1).setPath(path);
        if (addIndex >= 0) {
            items.add(addIndex, bean);
        } else {
            items.add(bean);
        }
        // Counts type-1 entries after the insert. For example, with eight pictures, adding one
        // makes nine, which reaches MAX_PICTURES, so the placeholder is removed.
        int pictures = 0;
        for (PublishFileBean item : items) {
            if (item.getType() == 1) pictures++;
        }
        if (pictures >= MAX_PICTURES) {
            items.remove(mAddImg);
        }
        isVislible.set(true);
    }

    /**
     * 视频帖只有一个视频：列表只留下这个视频，不再有“添加”项。
     *
     * @param videoPath 视频地址
     * @param firstPic  视频第一帧的图片地址，作为封面显示
     */
    public void addSelectedVideo(String videoPath, String firstPic) {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // Clearing drops all pictures and the placeholder, so the list then holds exactly this one
        // entry.
        items.clear();
        // The cover is stored as path and the video as videoPath, which is how publish and
        // isContainsPath read them.
        items.add(new PublishFileBean(2).setPath(firstPic).setVideoPath(videoPath));
        isVislible.set(true);
    }

    /**
     * 列表中是否已有这个文件（图片地址、视频封面或视频地址）
     */
    public boolean isContainsPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        for (PublishFileBean item : items) {
            // Placeholder entries are skipped. A path matches either the picture or cover path, or
            // the video path.
            if (item.getType() != 0 && (path.equals(item.getPath()) || path.equals(item.getVideoPath()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 类型与地址都相同的那一项的位置，没有时为 -1
     */
    public int selectIndex(int type, String path) {
        for (int i = 0; i < items.size(); i++) {
            PublishFileBean item = items.get(i);
            // Only path is compared, so a video entry is found by type 2 and its cover path.
            if (item.getType() == type && TextUtils.equals(item.getPath(), path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 把标题、正文、标签、位置和所选文件一起提交到论坛，成功后 publishResultLive 为 true，
     * 失败时由 error 提示。
     */
    public void publish() {
        List<MultipartBody.Part> files = new ArrayList<>();
        // 1 when pictures are present, 2 for a video, and 0 when items holds only the placeholder.
        int forumType = 0;
        for (PublishFileBean item : items) {
            if (item.getType() == 1) {
                forumType = 1;
                addFile(files, "pics", item.getPath());
            } else if (item.getType() == 2) {
                forumType = 2;
                addFile(files, "video", item.getVideoPath());
                // A video sends two file parts: the video itself, and its cover under videoPic.
                addFile(files, "videoPic", item.getPath());
            }
        }
        Map<String, RequestBody> fields = new HashMap<>();
        putField(fields, "userId", AccountHelper.getUserId());
        putField(fields, "mbforumtitle", mPublishEntity.getTitle());
        putField(fields, "mbforumcontext", mPublishEntity.getContent());
        putField(fields, "mbforumlable", mPublishEntity.getLable());
        putField(fields, "mbforumaddress", mPublishEntity.getAdress());
        putField(fields, "mbforumlatitude", mPublishEntity.getLat());
        putField(fields, "mbforumlongitude", mPublishEntity.getLng());
        putField(fields, "mbforumtype", String.valueOf(forumType));
        putField(fields, "mbforumcategory", String.valueOf(forumCategory));
        putField(fields, "activityid", activityId);

        showLoading(true);
        HDSimpleModelCallback<ResponseBean<String>> callback = new HDSimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                super.onSuccess(data);
                // the forum (category 1) or the activity's page (0) shows the new post
                Bus.get().post(new PublishForumEvent(forumCategory));
                publishResultLive.setValue(true);
            }
        };
        // The override forwards a successful body to callback.onSuccess, which posts the event and
        // sets the result.
        mApi.addForum(fields, files).enqueue(new RetrofitCallBack<ResponseBean<String>>(callback) {
            @Override
            protected void onSuccess(Call<ResponseBean<String>> call, ResponseBean<String> response) {
                callback.onSuccess(response);
            }
        });
    }

    private static void putField(Map<String, RequestBody> fields, String name, String value) {
        // Every field is UTF-8 plain text. A null value becomes an empty string rather than being
        // left out, so all ten keys are always sent.
        fields.put(name, RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value == null ? "" : value));
    }

    /**
     * 本地文件作为一个文件分段加入；不存在的文件（如网络地址）不上传。
     */
    private static void addFile(List<MultipartBody.Part> files, String name, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        // isFile is false for a missing path, a directory or a URL string, so these add no part.
        if (!file.isFile()) {
            return;
        }
        // The MIME type is guessed from the extension, e.g. .jpg gives image/jpeg; an unknown
        // extension falls back to application/octet-stream.
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file);
        files.add(MultipartBody.Part.createFormData(name, file.getName(), body));
    }

    /**
     * 论坛发帖接口：文字内容为表单字段，图片（pics）、视频（video）和视频封面（videoPic）为文件。
     */
    public interface PublishApi {
        @Multipart
        @POST("forum/addForum")
        Call<ResponseBean<String>> addForum(@PartMap Map<String, RequestBody> fields,
                                            @Part List<MultipartBody.Part> files);
    }
}
