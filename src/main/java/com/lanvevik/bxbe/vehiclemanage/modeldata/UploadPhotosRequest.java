/*
 * Plain mutable holder for one photo upload, with a getter and a setter per field and no check on
 * any value.
 */
package com.lanvevik.bxbe.vehiclemanage.modeldata;

/**
 * 上传照片请求：业务类型、图片内容，以及调用方用来区分照片位置的标记
 */
public class UploadPhotosRequest {

    private int bizType;// 业务类型
    private byte[] file;// 图片内容
    private int tag;// 照片位置标记，只在本地使用

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public byte[] getFile() {
        return file;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later writes to that array show up here.
     */
    public void setFile(byte[] file) {
        this.file = file;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
