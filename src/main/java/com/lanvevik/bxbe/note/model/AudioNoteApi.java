package com.lanvevik.bxbe.note.model;

import com.lanvevik.bxbe.common.CheckResponse;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.common.bean.PagerListData;
import com.lanvevik.bxbe.note.bean.AudioNoteData;
import com.lanvevik.bxbe.note.bean.DeleteAudioRequest;
import com.lanvevik.bxbe.note.bean.SelectAudioRequest;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 语音笔记服务API
 *
 */

public interface AudioNoteApi {
    // 创建语音纪录
    @Multipart
    @POST("feedback/createVoiceNote")
    Call<AudioNoteData> insertAudio(@Query("userId") String userId, @Query("voiceTitle") String voiceTitle, @Part MultipartBody.Part file, @Query("voiceDuration") String voiceDuration);

    // 批量删除语音纪录
    @POST("feedback/batchDeleteVoiceNote")
    Call<CheckResponse> deleteAudio(@Body DeleteAudioRequest request);

    // 更新语音纪录
    @POST("feedback/updateVoiceNote")
    Call<AudioNoteData> updataAudio(@Body AudioNoteData request);

    // 分页查询语音纪录
    @POST("feedback/searchVoiceNote")
    Call<SystemResponse<PagerListData<List<AudioNoteData>>>> selectAudio(@Body SelectAudioRequest request);

    // 查看详情
    @GET("feedback/getVoiceNote")
    Call<AudioNoteData> getAudioNoteInfo(@Query("sid") String sid);

}
