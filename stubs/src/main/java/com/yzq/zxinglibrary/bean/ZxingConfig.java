// Stand-in for zxinglibrary's com.yzq.zxinglibrary.bean.ZxingConfig: the look and behaviour of the
// scanner screen, passed to CaptureActivity under the "zxingConfig" extra. The stand-in scanner
// uses the beep, vibration, scan line and finder settings; the camera-only ones (bar codes, full
// screen scan, bottom bar, flash light) change nothing.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean playBeep = true;
    private boolean shake = true;
    private int scanLineColor;
    private int scanLineMarginLeft;
    private int scanLineMarginRight;
    private int finderImg;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
    }

    public void setFullScreenScan(boolean fullScreenScan) {
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
    }

    public void setShowFlashLight(boolean showFlashLight) {
    }

    public void setShowCenterFlashLight(boolean showCenterFlashLight) {
    }

    /**
     * A colour resource id; 0 for the default colour.
     */
    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    public int getScanLineMarginLeft() {
        return scanLineMarginLeft;
    }

    public void setScanLineMarginLeft(int scanLineMarginLeft) {
        this.scanLineMarginLeft = scanLineMarginLeft;
    }

    public int getScanLineMarginRight() {
        return scanLineMarginRight;
    }

    public void setScanLineMarginRight(int scanLineMarginRight) {
        this.scanLineMarginRight = scanLineMarginRight;
    }

    /**
     * A drawable resource id for the scan window's frame; 0 for none.
     */
    public int getFinderImg() {
        return finderImg;
    }

    public void setFinderImg(int finderImg) {
        this.finderImg = finderImg;
    }
}
