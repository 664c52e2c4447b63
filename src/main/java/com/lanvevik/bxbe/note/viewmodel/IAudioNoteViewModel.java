/*
 * Declares the note operations that AudioNoteViewModel carries out against the note model. Every
 * one but getAudioNoteInfo hands its result back as LiveData.
 */
package com.lanvevik.bxbe.note.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.lanvevik.bxbe.note.bean.AudioInsertRequest;
import com.lanvevik.bxbe.note.bean.AudioNoteData;

import java.util.List;

/**
 * class：IAudioNoteViewModel
 *
 */
public interface IAudioNoteViewModel {

    MutableLiveData<AudioNoteData> insertAudio(AudioInsertRequest request);
    MutableLiveData<Boolean> deleteAudio(String... ids);
    MutableLiveData<Boolean> updataAudio(AudioNoteData audioNoteData);
    MutableLiveData<List<AudioNoteData>> selectAudio();
    void getAudioNoteInfo(String id);

}
