/*
 * Carries one voice record's id, title, duration, file URL and display time, plus a local playing
 * flag. After parsing, only the title and the flag have setters.
 */
package com.lanvevik.bxbe.note.bean;

import com.lanvevik.bxbe.common.CheckResponse;

/**
 * 一条语音纪录。创建、更新和查看详情的接口直接返回纪录本身，状态码与纪录在同一层，所以按 CheckResponse 解析。
 * 更新时整条作为请求体上传，播放状态只在本地使用，不参与序列化。
 */
public class AudioNoteData extends CheckResponse<Void> {
    /**
     * There is no setter, so the id comes from the parsed response.
     */
    private String sid;// 纪录id
    private String voiceTitle;// 标题
    private String voiceDuration;// 时长
    private String voiceUrl;// 录音文件地址
    private String showTime;// 显示的时间
    /**
     * Gson skips transient fields, so the flag is never read from a response or written into an
     * update body. A freshly parsed record starts as false.
     */
    private transient boolean playing;// 是否正在播放

    public String getSid() {
        return sid;
    }

    public String getVoiceTitle() {
        return voiceTitle;
    }

    public void setVoiceTitle(String voiceTitle) {
        this.voiceTitle = voiceTitle;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getShowTime() {
        return showTime;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
