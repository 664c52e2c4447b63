/*
 * Operations a camera screen exposes for state changes, focus, tips, preview callbacks, video
 * playback and showing a captured picture.
 */
package com.sellelin.arcfox.widget;

import android.graphics.Bitmap;

public interface CameraView{
    void resetState(int type);

    void confirmState(int type);

    boolean handlerFoucs(float x, float y);

    void setTip(String tip);

  void startPreviewCallback();
    void playVideo(Bitmap firstFrame, String url);

    void stopVideo();
void showPicture(Bitmap bitmap,boolean isVertical);
}
