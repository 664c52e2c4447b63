package com.lanvevik.bxbe.note.bean;

/**
 * 更新音频参数
 *
 */

public class UpdataAudioRequest {
}
