package com.lanvevik.bxbe.note.recordmodel;

/**
 * Description: 此工具的状态
 */
public enum Status {
    /**
     * 未准备  (已销毁,或刚刚创建)
     */
    STATUS_NO_READY,
    /**
     * 准备完成,待录制
     */
    STATUS_READY,
    /**
     * 录制中
     */
    STATUS_RECORDING,
    /**
     * 录制暂停
     */
    STATUS_PAUSE,
    /**
     * 录制停止
     */
    STATUS_STOP,
}
