/*
 * Mutable holder for a new voice record's upload: user id, title, duration text and the local
 * recording path. Each field is set and read through plain accessors with no checks, so a field
 * never set stays null.
 */
package com.lanvevik.bxbe.note.bean;

/**
 * 创建语音纪录参数：录音文件在本地的路径，其余作为查询参数上传
 */
public class AudioInsertRequest {
    private String userId;
    private String voiceTitle;// 标题
    private String times;// 录音时长，按页面显示的文字上传
    private String audioFilePath;// 录音文件路径

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVoiceTitle() {
        return voiceTitle;
    }

    public void setVoiceTitle(String voiceTitle) {
        this.voiceTitle = voiceTitle;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public void setAudioFilePath(String audioFilePath) {
        this.audioFilePath = audioFilePath;
    }
}
