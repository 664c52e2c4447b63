// Part of the Baidu map SDK stand-in (not a class of the SDK): the flat Web-Mercator projection
// the plain MapView draws and hit-tests with. At zoom level z the world is 256 * 2^z pixels wide.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

final class MapProjection {

    private static final double EARTH_CIRCUMFERENCE_M = 40075016.686;

    private MapProjection() {
    }

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180.0) / 360.0 * worldSize(zoom);
    }

    static double worldY(double latitude, float zoom) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * worldSize(zoom);
    }

    /**
     * Screen position of point on a view of the given size centred on status.target.
     */
    static float[] toScreen(LatLng point, MapStatus status, int width, int height) {
        float x = (float) (worldX(point.longitude, status.zoom) - worldX(status.target.longitude, status.zoom)) + width / 2f;
        float y = (float) (worldY(point.latitude, status.zoom) - worldY(status.target.latitude, status.zoom)) + height / 2f;
        return new float[]{x, y};
    }

    static LatLng fromScreen(float x, float y, MapStatus status, int width, int height) {
        double size = worldSize(status.zoom);
        double wx = worldX(status.target.longitude, status.zoom) + x - width / 2.0;
        double wy = worldY(status.target.latitude, status.zoom) + y - height / 2.0;
        double longitude = wx / size * 360.0 - 180.0;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size))));
        return new LatLng(latitude, longitude);
    }

    static double metersPerPixel(double latitude, float zoom) {
        return EARTH_CIRCUMFERENCE_M * Math.cos(Math.toRadians(latitude)) / worldSize(zoom);
    }

    /**
     * The highest zoom at which bounds fit in width x height pixels.
     */
    static float zoomToFit(LatLngBounds bounds, int width, int height) {
        double dx = worldX(bounds.northeast.longitude, 0) - worldX(bounds.southwest.longitude, 0);
        double dy = worldY(bounds.southwest.latitude, 0) - worldY(bounds.northeast.latitude, 0);
        double zx = dx > 0 ? Math.log(width / dx) / Math.log(2) : MapStatus.MAX_ZOOM;
        double zy = dy > 0 ? Math.log(height / dy) / Math.log(2) : MapStatus.MAX_ZOOM;
        return (float) Math.min(zx, zy);
    }
}
