/*
 * Singleton data layer for voice notes: create, batch delete, update and paged search go through a
 * Retrofit AudioNoteApi built by HttpManager. Each of these four calls is enqueued, and on success
 * its result goes to the IModelCallback. The same callback is also passed to the RetrofitCallBack
 * constructor.
 */
package com.lanvevik.bxbe.note.model;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.common.CheckResponse;
import com.lanvevik.bxbe.common.RetrofitCallBack;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PagerListData;
import com.lanvevik.bxbe.note.bean.AudioInsertRequest;
import com.lanvevik.bxbe.note.bean.AudioNoteData;
import com.lanvevik.bxbe.note.bean.DeleteAudioRequest;
import com.lanvevik.bxbe.note.bean.SelectAudioRequest;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 语音笔记数据层
 *
 */

public class AudioNoteModel implements IAudioNoteModel {
    /**
     * Created eagerly when the class loads, so the private constructor runs once and getInstance
     * always returns this object.
     */
    private static final IAudioNoteModel sInstance = new AudioNoteModel();
    private AudioNoteApi audioNoteApi;

    public static IAudioNoteModel getInstance() {
        return sInstance;
    }

    private AudioNoteModel() {
        // The API proxy is built once here and shared by every request this instance sends.
        audioNoteApi = HttpManager.getServiceApi(AudioNoteApi.class);
    }

    @Override
    public void insertAudio(AudioInsertRequest request, final IModelCallback<AudioNoteData> callback) {
        // The recording is read from the request's path. It is sent as the multipart part
        // "message" with media type audio/mpeg, whatever the file's extension, and the file's own
        // name goes as the upload filename.
        File f = new File(request.getAudioFilePath());
        String MEDIA_TYPE_1 = "audio/mpeg";
        RequestBody requestFile = RequestBody.create(MediaType.parse(MEDIA_TYPE_1), f);
        MultipartBody.Part part = MultipartBody.Part.createFormData("message", f.getName(), requestFile);
        // User id, title and duration (from getTimes) travel as query parameters, while only the
        // audio goes in the multipart body.
        audioNoteApi.insertAudio(request.getUserId(), request.getVoiceTitle(), part, request.getTimes()).enqueue(new RetrofitCallBack<AudioNoteData>(callback) {
            @Override
            protected void onSuccess(Call<AudioNoteData> call, AudioNoteData response) {
                // A null callback is allowed, and the result is then dropped.
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

        });
    }

    @Override
    public void deleteAudio(DeleteAudioRequest request, final IModelCallback<Boolean> callback) {
        audioNoteApi.deleteAudio(request).enqueue(new RetrofitCallBack<CheckResponse>(callback) {
            @Override
            protected void onSuccess(Call<CheckResponse> call, CheckResponse response) {
                if (callback != null) {
                    // A successful delete is always reported as true, and the CheckResponse
                    // content is not examined.
                    callback.onSuccess(true);
                }
            }
        });
    }

    @Override
    public void updataAudio(AudioNoteData request, final IModelCallback<Boolean> callback) {
        audioNoteApi.updataAudio(request).enqueue(new RetrofitCallBack<AudioNoteData>(callback) {
            @Override
            protected void onSuccess(Call<AudioNoteData> call, AudioNoteData response) {
                if (callback != null) {
                    // The AudioNoteData returned by the server is discarded, and success is
                    // reported only as true.
                    callback.onSuccess(true);
                }
            }
        });
    }

    @Override
    public void selectAudio(SelectAudioRequest request, final IModelCallback<BasePage<List<AudioNoteData>>> callback) {
        audioNoteApi.selectAudio(request).enqueue(new RetrofitCallBack<SystemResponse<PagerListData<List<AudioNoteData>>>>(callback) {
            @Override
            protected void onSuccess(Call<SystemResponse<PagerListData<List<AudioNoteData>>>> call, SystemResponse<PagerListData<List<AudioNoteData>>> response) {
                if (callback != null) {
                    // Unwraps the response's data and converts its PagerListData into the BasePage
                    // the caller expects.
                    callback.onSuccess(response.getData().convertToBasePage());
                }
            }
        });
    }

    @Override
    public void getAudioNoteInfo(String sid, IModelCallback<AudioNoteData> callback) {

    }
}
