/*
 * Backs the note list and playback. insertAudio, deleteAudio, updataAudio and selectAudio show a
 * loading message, call the note model and publish a success result through LiveData. Insert,
 * delete and update each return a new LiveData. selectAudio always returns the shared ldgetData,
 * which resetRequest and loadMoreData refill page by page through one request object. Playback
 * keeps one MediaPlayer: start creates it, later calls to start reset and reuse it, and relase
 * drops it. Every control other than start does nothing while the player is null.
 */
package com.lanvevik.bxbe.note.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.os.Handler;
import android.os.Looper;

import com.lanvevik.appframework.base.bean.BasePage;
import com.lanvevik.appframework.base.viewmode.PageViewModel;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.note.bean.AudioInsertRequest;
import com.lanvevik.bxbe.note.bean.AudioNoteData;
import com.lanvevik.bxbe.note.bean.DeleteAudioRequest;
import com.lanvevik.bxbe.note.bean.SelectAudioRequest;
import com.lanvevik.bxbe.note.model.AudioNoteModel;
import com.lanvevik.bxbe.note.model.IAudioNoteModel;
import com.lanvevik.bxbe.note.model.IAudioPlayerModel;
import com.lanvevik.bxbe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * class：AudioNoteViewModel
 *
 */
public class AudioNoteViewModel extends PageViewModel implements IAudioNoteViewModel, IAudioPlayerModel {

    /**
     * Shared result of selectAudio. Every page load sets it again, so its observers see each
     * refresh.
     */
    private final MutableLiveData<List<AudioNoteData>> ldgetData = new MutableLiveData<>();
    /**
     * getNoteDataList returns this list only while ldgetData has no value. resetRequest clears it.
     */
    private List<AudioNoteData> noteDataList = new ArrayList<>();
    /**
     * One request object carries page and size across resetRequest, loadMoreData and
     * getSelectRequest, so all three act on the same paging state.
     */
    private SelectAudioRequest request = new SelectAudioRequest();
    private IAudioNoteModel iAudioNoteModel;

    private MediaPlayer mediaPlayer;
    private static final String TAG = "Media_Model";

    public AudioNoteViewModel(Context mContext) {
        super(mContext);
        this.iAudioNoteModel = AudioNoteModel.getInstance();
    }


    /**
     * 上传语音
     */
    @Override
    public MutableLiveData<AudioNoteData> insertAudio(AudioInsertRequest request) {
        // Each call gets a fresh LiveData, so one caller's result never reaches another. It is set
        // only in onSuccess, so on failure this method gives its observers nothing.
        final MutableLiveData<AudioNoteData> liveData = new MutableLiveData<>();
        showLoading("上传中。。。");
        // The user id is filled in here, so callers only set title, time and file path.
        request.setUserId(AccountModel.getInstance().getUserId());
        iAudioNoteModel.insertAudio(request, new SimpleModelCallback<AudioNoteData>() {
            @Override
            public void onSuccess(AudioNoteData data) {
                super.onSuccess(data);
                AppLog.d("上传语音=", Utils.toJson(data));
                liveData.setValue(data);
            }
        });
        return liveData;
    }


    /**
     * 删除
     */
    @Override
    public MutableLiveData<Boolean> deleteAudio(String... ids) {
        showLoading("删除中。。。");
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        iAudioNoteModel.deleteAudio(new DeleteAudioRequest(ids), new SimpleModelCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                liveData.setValue(data);
            }
        });
        return liveData;
    }


    /**
     * 修改
     */
    @Override
    public MutableLiveData<Boolean> updataAudio(AudioNoteData audioNoteData) {
        final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        showLoading("更新中。。。");
        iAudioNoteModel.updataAudio(audioNoteData, new SimpleModelCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                super.onSuccess(data);
                liveData.setValue(data);
            }
        });
        return liveData;
    }


    @Override
    public MutableLiveData<List<AudioNoteData>> selectAudio() {
        // Uses the shared request with the current user id, so the page set by resetRequest or
        // loadMoreData is the one fetched.
        SelectAudioRequest request = getSelectRequest();
        showLoading("查询中。。。");
        iAudioNoteModel.selectAudio(request, new SimpleModelCallback<BasePage<List<AudioNoteData>>>() {
            @Override
            public void onSuccess(BasePage<List<AudioNoteData>> data) {
                super.onSuccess(data);
                // onRefreshComplete takes in the returned page. ldgetData is then set to items, a
                // list kept by PageViewModel, and not to data itself.
                onRefreshComplete(data);
                ldgetData.setValue(items);
            }
        });
        return ldgetData;
    }


    /**
     * 查询语音记事本信息
     *
     * @param audioNoteId
     */
    @Override
    public void getAudioNoteInfo(String audioNoteId) {
        showLoading("上传中。。。");
        // The fetched note goes only to the base callback. Nothing is stored or returned here.
        iAudioNoteModel.getAudioNoteInfo(audioNoteId, new SimpleModelCallback<AudioNoteData>() {
            @Override
            public void onSuccess(AudioNoteData data) {
                super.onSuccess(data);

            }
        });
    }

    /**
     * 更新 request
     */
    public SelectAudioRequest getSelectRequest() {
        request.setUserId(AccountModel.getInstance().getUserId());
        return request;
    }

    /**
     * Starts paging over at page 1 with 15 items per page, then queries. The result arrives on the
     * returned ldgetData.
     */
    public MutableLiveData<List<AudioNoteData>> resetRequest() {
        request.setPage(1);
        request.setSize(15);
        noteDataList.clear();
        return selectAudio();
    }

    public void loadMoreData() {
        // Moves to the next page and queries, so from page 1 this fetches page 2. The result comes
        // through the same ldgetData that resetRequest returned.
        request.setPage(request.getPage() + 1);
        selectAudio();
    }


    /******************************************
     * 音频播放
     ***************************************/
    @Override
    public void start(String url, OnPreparedListener preparedLister, final OnErrorListener errorListener) {
        // The first call creates the player. Later calls reset it, which a reused player needs
        // before it can take a new data source.
        resetMediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparing is asynchronous: the prepared listener set below is told when the player
            // is ready, and this method starts no playback.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            AppLog.e("mediaPlayer Exception");
            e.printStackTrace();
            // Posted, as the player reports its errors, so the caller has set the row up first.
            if (errorListener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The error always goes out as MEDIA_ERROR_UNKNOWN with extra 0, whatever
                        // the exception was.
                        errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    }
                });
            }
        }
        // Listeners are set again on every call, replacing those from an earlier start.
        mediaPlayer.setOnPreparedListener(preparedLister);
        mediaPlayer.setOnErrorListener(errorListener);
    }

    @Override
    public void reStart() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * 前后快进
     */
    @Override
    public void seekTo(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
            // Once the seek completes, the listener starts playback, even if the player was paused
            // before.
            mediaPlayer.setOnSeekCompleteListener(new OnSeekCompleteListener() {

                @Override
                public void onSeekComplete(MediaPlayer mp) {
                    mediaPlayer.start();
                }
            });
        }
    }

    /**
     * Only seeks. Unlike seekTo, this call adds no listener that restarts playback.
     */
    public void seekToMax(int msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        }
    }

    /**
     * 释放播放器
     */
    @Override
    public void relase() {
        // Nulling the field makes the next start build a new player, and makes the other controls
        // do nothing until then.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public int getCurrentPosition() {
        // With no player this returns 0, the same value as the start of a track.
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }

    }

    /**
     * 重置媒体播放器
     */
    private void resetMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
    }

    public List<AudioNoteData> getNoteDataList() {
        // Until the first page arrives ldgetData holds null, so the local list is returned
        // instead. After that it is whatever selectAudio last set.
        return ldgetData.getValue() == null ? noteDataList : ldgetData.getValue();
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
