// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap: the map shown by a plain MapView.
// It keeps what is put on it (overlays, status, map type, location layer) for the view to draw, and
// reports taps the view passes on to the registered listeners. It draws no traffic.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    /**
     * Tiananmen at city zoom, where a new map looks until told otherwise.
     */
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapView mapView;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration =
            new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
    private MyLocationData myLocationData;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        refresh();
        return overlay;
    }

    /**
     * Removes every overlay; the location layer stays.
     */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        refresh();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        int width = mapView != null ? mapView.getWidth() : 0;
        int height = mapView != null ? mapView.getHeight() : 0;
        mapStatus = update.applyTo(mapStatus, width, height);
        refresh();
    }

    /**
     * The plain map has no animation: the new status is applied at once.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        refresh();
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setCompassEnable(boolean enabled) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        refresh();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        refresh();
    }

    /**
     * In COMPASS mode the map moves to the new position.
     */
    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (data != null && myLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.COMPASS) {
            mapStatus = new MapStatus(new LatLng(data.latitude, data.longitude), Float.NaN).mergeOnto(mapStatus);
        }
        refresh();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    MapStatus getMapStatus() {
        return mapStatus;
    }

    int getMapType() {
        return mapType;
    }

    /**
     * The location data to draw, or null while the layer is off or has no position.
     */
    MyLocationData getShownLocationData() {
        return myLocationEnabled ? myLocationData : null;
    }

    MyLocationConfiguration getMyLocationConfiguration() {
        return myLocationConfiguration;
    }

    /**
     * Overlays bottom to top: by z-index, then in the order they were added.
     */
    List<Overlay> getOverlaysInDrawOrder() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return Integer.compare(a.getZIndex(), b.getZIndex());
            }
        });
        return sorted;
    }

    void removeOverlay(Overlay overlay) {
        overlay.map = null;
        overlays.remove(overlay);
        refresh();
    }

    /**
     * A tap: on a marker it goes to the marker listener, and when that doesn't take it (or there
     * is no marker) to the map click listener as the tapped point.
     */
    void dispatchTap(Marker hitMarker, LatLng point) {
        if (hitMarker != null && onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(hitMarker)) {
            return;
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }

    void detachView() {
        mapView = null;
    }

    void refresh() {
        if (mapView != null) {
            mapView.onMapChanged();
        }
    }
}
