/*
 * Lazily created, process-wide holder for image picker options, read by ImageGridActivity. The
 * defaults are multi-select with a limit of 9, no crop and no camera cell. Values last until
 * changed, so a caller should set each option it relies on before each launch.
 */
package com.sellelin.arcfox.imagepicker;

/**
 * 图片选择的设置，由调用方在打开 ImageGridActivity 之前写入，选择页按它们工作：
 * 单选或多选、多选时最多几张、单选后是否裁剪、列表首格是否为拍照。
 */
public class ImagePicker {

    private static ImagePicker sInstance;

    private boolean multiMode = true;
    private boolean crop;
    private boolean showCamera;
    private int selectLimit = 9;

    private ImagePicker() {
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized ImagePicker getInstance() {
        if (sInstance == null) {
            sInstance = new ImagePicker();
        }
        return sInstance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /**
     * The value is not checked. With 0 or less, every tap on an unselected image in multi mode
     * hits the limit message in ImageGridActivity.
     */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }
}
