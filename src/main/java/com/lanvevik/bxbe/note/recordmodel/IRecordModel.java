package com.lanvevik.bxbe.note.recordmodel;

/**
 * Description: 语音录制工具, 此工具控制麦克风采音.
 *    ***********  此工具在同一时间只能同时一个用户使用. *************
 */
public interface IRecordModel {

    /**
     * 重置录音
     */
    void reset();

    /**
     * 开始录制 （如果处于未准备状态）
     */
    void start();

    /**
     * 暂停录制
     */
    void pause();

    /**
     * 恢复录制
     */
    void resume();

    /**
     * 释放
     */
    void release();

    /**
     * 保存并合成文件
     */
    void save();

    /**
     * 获取采音工具状态
     */
    Status getStatus();

}
