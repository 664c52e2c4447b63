/*
 * Holds the post being written so the publish page can bind to it. Each setter of a @Bindable
 * property calls notifyPropertyChanged with its generated BR id, so bound views refresh when the
 * value changes. The coordinates are plain fields that the publish request reads.
 */
package com.sellelin.arcfox.carfans.publish.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.sellelin.arcfox.BR;

/**
 * 发布内容：标题、正文、标签、位置。标题、正文、标签和地址与发布页双向绑定，经纬度随选中的位置一起写入。
 */
public class PublishEntity extends BaseObservable {

    private String title;
    private String content;
    private String lable;
    private String adress;
    private String lat;
    private String lng;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
        notifyPropertyChanged(BR.lable);
    }

    @Bindable
    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
        notifyPropertyChanged(BR.adress);
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
