package com.lanvevik.bxbe.note.model;

/**
 * 录音模块的相关操作
 *
 */
public interface IMediaRecordModel {

    /**
     * 开始录音
     */
    void start();

    /**
     * 录音暂停
     */
    void pause();

    /**
     * 录音继续
     */
    void resume();

    /**
     * 重置
     */
    void reset();

    /**
     * 保存
     */
    void save();

    /**
     * 释放
     */
    void release();
}
