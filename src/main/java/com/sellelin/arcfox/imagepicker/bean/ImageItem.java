/*
 * A single gallery image record. It is Serializable so lists of it can travel as an Intent extra,
 * and equality depends on path alone.
 */
package com.sellelin.arcfox.imagepicker.bean;

import java.io.Serializable;

/**
 * 相册中的一张图片。两个对象的路径相同即视为同一张图片。
 */
public class ImageItem implements Serializable {

    public String name;
    public String path;
    public long size;
    public String mimeType;
    public long addTime;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageItem)) return false;
        // An item with a null path equals only itself. ImageGridActivity's contains and remove
        // rely on this path equality for selection toggling.
        return path != null && path.equals(((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
