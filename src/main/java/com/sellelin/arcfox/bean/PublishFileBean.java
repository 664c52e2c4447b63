/*
 * Describes one entry shown when publishing, holding a type code, name, path, video path and a
 * flag for showing an add button. The type is set at construction and can be changed later. The
 * type, name, path and video setters return this, so calls can be chained.
 */
package com.sellelin.arcfox.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 发布论坛需要显示的文件
 */

public class PublishFileBean extends BaseObservable {

    /**
     * type : 文件类型
     * name : 文件名
     * path : 文件地址
     */

    private int type = 0;

    private String name;
    private String path = "";
    /**
     * Unlike name and path, getVideoPath returns this value unchanged, so it is null until
     * setVideoPath is called.
     */
    private String mVideoPath;

    private boolean isShowAddImg;//true则显示添加按钮

    public PublishFileBean(int type) {
        this.type = type;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    @Bindable
    public boolean isShowAddImg() {
        return isShowAddImg;
    }

    public void setShowAddImg(boolean showAddImg) {
        isShowAddImg = showAddImg;
    }

    public int getType() {
        return type;
    }

    public PublishFileBean setType(int type) {
        this.type = type;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public PublishFileBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public PublishFileBean setPath(String path) {
        this.path = path;
        return this;
    }

    public PublishFileBean setVideoPath(String mVideoPath) {
        this.mVideoPath = mVideoPath;
        return this;
    }
}
