package com.sellelin.arcfox.state;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.sellelin.arcfox.widget.CameraInterface;

/**
 * Operations a camera state handles, with names as they stand (cancle, swtich, foucs); screenProp
 * is supplied to start, cancel, switch and record.
 */
public interface State {

    /**
     * 开始操作
     * @param holder
     * @param screenProp
     */
    void start(SurfaceHolder holder, float screenProp);

    /**
     * 停止操作
     */
    void stop();

    /**
     * 取消操作
     * @param holder
     * @param screenProp
     */
    void cancle(SurfaceHolder holder, float screenProp);

    /**
     * 确认操作
     */
    void confirm();

    /**
     * 缩放操作
     * @param zoom
     * @param type
     */
    void zoom(float zoom, int type);

    /**
     * 状态切换
     * @param holder
     * @param screenProp
     */
    void swtich(SurfaceHolder holder, float screenProp);

    /**
     * 聚焦
     * @param x
     * @param y
     * @param callback
     */
    void foucs(float x, float y, CameraInterface.FocusCallback callback);

    /**
     * 闪光灯模式
     * @param mode
     */
    void flash(String mode);

    /**
     * 重置
     */
    void restart();

    void capture();

    void record(Surface surface, float screenProp);

    void stopRecord(boolean isShort, long time);
}
