// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapView: a plain view showing its BaiduMap
// on a blank background in a flat projection: overlays (markers by icon) and the location layer.
// It has a scale label and, as its last child, zoom buttons (a two-button LinearLayout), and turns
// taps into listener calls. No tiles or base-map labels are drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {

    private static final int BACKGROUND_NORMAL = 0xFFF5F3F0;
    private static final int DEFAULT_ACCURACY_FILL = 0x331E90FF;
    private static final int DEFAULT_ACCURACY_STROKE = 0x661E90FF;
    private static final int SCALE_BAR_PX = 100;

    private final LinearLayout zoomControls;
    private final TextView scaleControl;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaiduMap map;
    private boolean paused;

    /**
     * Only this two-argument constructor exists, so the view can be inflated from layout XML but
     * not built in code from a context alone, which the SDK's MapView allows.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);

        scaleControl = new TextView(context);
        scaleControl.setTextColor(Color.DKGRAY);
        addView(scaleControl, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM));

        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton(context, "+", true));
        zoomControls.addView(zoomButton(context, "-", false));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.BOTTOM));
    }

    private Button zoomButton(Context context, String text, final boolean zoomIn) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map != null) {
                    map.setMapStatus(zoomIn ? MapStatusUpdateFactory.zoomIn() : MapStatusUpdateFactory.zoomOut());
                }
            }
        });
        return button;
    }

    /**
     * Makes the map; getMap() returns null before this.
     */
    public void onCreate(Context context, Bundle savedInstanceState) {
        if (map == null) {
            map = new BaiduMap(this);
            onMapChanged();
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    /**
     * The view stops showing the map. The map itself still takes calls (the app clears it after).
     */
    public void onDestroy() {
        paused = true;
        if (map != null) {
            map.detachView();
        }
        invalidate();
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showScaleControl(boolean show) {
        scaleControl.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the zoom buttons' top left corner at point, in pixels from this view's top left.
     */
    public void setZoomControlsPosition(Point point) {
        placeAt(zoomControls, point);
    }

    public void setScaleControlPosition(Point point) {
        placeAt(scaleControl, point);
    }

    private void placeAt(View child, Point point) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.TOP);
        params.leftMargin = point.x;
        params.topMargin = point.y;
        child.setLayoutParams(params);
    }

    void onMapChanged() {
        MapStatus status = map.getMapStatus();
        double meters = MapProjection.metersPerPixel(status.target.latitude, status.zoom) * SCALE_BAR_PX;
        scaleControl.setText(meters >= 1000 ? String.format("%.1f公里", meters / 1000) : String.format("%d米", Math.round(meters)));
        invalidate();
    }

    private boolean isShowingMap() {
        return map != null && !paused;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isShowingMap()) {
            return;
        }
        MapStatus status = map.getMapStatus();
        if (map.getMapType() == BaiduMap.MAP_TYPE_NORMAL) {
            canvas.drawColor(BACKGROUND_NORMAL);
        }
        for (Overlay overlay : map.getOverlaysInDrawOrder()) {
            if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                canvas.drawBitmap(iconOf(marker.getIcon()), null, markerBounds(marker, status), paint);
            }
        }
        drawMyLocation(canvas, status);
    }

    private void drawMyLocation(Canvas canvas, MapStatus status) {
        MyLocationData data = map.getShownLocationData();
        if (data == null) {
            return;
        }
        MyLocationConfiguration config = map.getMyLocationConfiguration();
        float[] p = MapProjection.toScreen(new LatLng(data.latitude, data.longitude), status, getWidth(), getHeight());
        float radius = (float) (data.accuracy / MapProjection.metersPerPixel(data.latitude, status.zoom));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(config.accuracyCircleFillColor != 0 ? config.accuracyCircleFillColor : DEFAULT_ACCURACY_FILL);
        canvas.drawCircle(p[0], p[1], radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(config.accuracyCircleStrokeColor != 0 ? config.accuracyCircleStrokeColor : DEFAULT_ACCURACY_STROKE);
        canvas.drawCircle(p[0], p[1], radius, paint);

        canvas.save();
        if (config.enableDirection) {
            canvas.rotate(data.direction, p[0], p[1]);
        }
        Bitmap icon = config.customMarker != null ? config.customMarker.getBitmap(getResources()) : null;
        if (icon != null) {
            canvas.drawBitmap(icon, p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight() / 2f, paint);
        } else {
            float dot = 8 * getResources().getDisplayMetrics().density;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(30, 144, 255));
            canvas.drawCircle(p[0], p[1], dot, paint);
            if (config.enableDirection) {
                canvas.drawLine(p[0], p[1], p[0], p[1] - dot * 2, paint);
            }
        }
        canvas.restore();
    }

    /**
     * The marker's icon, or a grey square where the icon's resource can't be drawn.
     */
    private Bitmap iconOf(BitmapDescriptor descriptor) {
        Bitmap bitmap = descriptor.getBitmap(getResources());
        if (bitmap == null) {
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        return bitmap;
    }

    /**
     * The icon stands on the marker's point: centred horizontally, bottom edge on the point.
     */
    private RectF markerBounds(Marker marker, MapStatus status) {
        Bitmap icon = iconOf(marker.getIcon());
        float[] p = MapProjection.toScreen(marker.getPosition(), status, getWidth(), getHeight());
        return new RectF(p[0] - icon.getWidth() / 2f, p[1] - icon.getHeight(), p[0] + icon.getWidth() / 2f, p[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isShowingMap()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            tapAt(event.getX(), event.getY());
        }
        return true;
    }

    /**
     * The topmost marker whose icon holds the tapped point, and the point on the map.
     */
    private void tapAt(float x, float y) {
        MapStatus status = map.getMapStatus();
        Marker hit = null;
        List<Overlay> overlays = map.getOverlaysInDrawOrder();
        for (int i = overlays.size() - 1; i >= 0 && hit == null; i--) {
            if (overlays.get(i) instanceof Marker && markerBounds((Marker) overlays.get(i), status).contains(x, y)) {
                hit = (Marker) overlays.get(i);
            }
        }
        map.dispatchTap(hit, MapProjection.fromScreen(x, y, status, getWidth(), getHeight()));
    }
}
