/*
 * A gallery video record, passed whole as an Intent extra; addTime is in seconds, as filled in by
 * VideoGridActivity.
 */
package com.sellelin.arcfox.imagepicker.bean;

import java.io.Serializable;

/**
 * 相册中的一个视频，duration 为毫秒。
 */
public class VideoItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public long duration;
    public long addTime;
}
