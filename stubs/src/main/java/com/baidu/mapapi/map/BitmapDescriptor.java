// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BitmapDescriptor: an icon for markers and
// the location dot, made from a drawable resource and turned into a bitmap when first drawn.
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {

    private static final int DEFAULT_SIZE_PX = 48;

    private final int resourceId;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The drawable drawn at its intrinsic size (48 px where it has none); null when the resource
     * can't be loaded.
     */
    Bitmap getBitmap(Resources resources) {
        if (bitmap == null) {
            try {
                Drawable drawable = resources.getDrawable(resourceId, null);
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : DEFAULT_SIZE_PX;
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : DEFAULT_SIZE_PX;
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(bitmap));
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
        return bitmap;
    }
}
