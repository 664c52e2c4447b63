/*
 * Contract for the voice-note data layer: create with an audio file, batch delete, update, paged
 * search and detail lookup by sid. Each method returns nothing and delivers its result through an
 * IModelCallback.
 */
package com.lanvevik.bxbe.note.model;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.note.bean.AudioInsertRequest;
import com.lanvevik.bxbe.note.bean.AudioNoteData;
import com.lanvevik.bxbe.note.bean.DeleteAudioRequest;
import com.lanvevik.bxbe.note.bean.SelectAudioRequest;

import java.util.List;

/**
 * 语音笔记数据层接口
 *
 */

public interface IAudioNoteModel {
    void insertAudio(AudioInsertRequest request, IModelCallback<AudioNoteData> callback);

    /**
     * The Boolean result only signals success, not how many notes were removed.
     */
    void deleteAudio(DeleteAudioRequest request, IModelCallback<Boolean> callback);

    void updataAudio(AudioNoteData request, IModelCallback<Boolean> callback);

    /**
     * Pages come back as a BasePage of AudioNoteData lists.
     */
    void selectAudio(SelectAudioRequest request, IModelCallback<BasePage<List<AudioNoteData>>> callback);

    void getAudioNoteInfo(String sid, IModelCallback<AudioNoteData> callback);
}
