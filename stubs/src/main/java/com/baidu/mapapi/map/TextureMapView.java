// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.TextureMapView: the map view drawn through
// a TextureView in the SDK. The plain stand-in draws it the same way as MapView.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
