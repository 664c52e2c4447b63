/*
 * Builds deep-link URIs that hand a destination to the AMap, Baidu Maps or Tencent Maps app for
 * route planning, and checks by package name whether an app is installed. Each navigation method
 * appends the latitude, the longitude and, when non-empty, the URI-encoded place name to its
 * scheme's query string, then starts an ACTION_VIEW intent with it. If no installed app handles
 * the scheme, startActivity throws ActivityNotFoundException, which none of these methods catch.
 */
package com.sellelin.arcfox.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class NavigationUtils {

    //高德地图
    public static void navigationByAmap(Context context,double lat, double lng, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        StringBuilder builder = new StringBuilder();
        builder.append("amapuri://route/plan/?");
        // The caller's own package name goes in as sourceApplication.
        builder.append("sourceApplication=").append(context.getPackageName()).append("&");
        builder.append("dlat=").append(lat).append("&");
        builder.append("&dlon=").append(lng).append("&");
        if (!TextUtils.isEmpty(name)) {
           // Uri.encode keeps spaces, ampersands and non-ASCII characters in the name from
           // breaking the query.
           builder.append("dname=").append(Uri.encode(name)).append("&");
        }
        builder.append("dev=0&t=0");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    //百度地图
    public static void navigationByBaidu(Context context, double lat,
                                         double lng, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        StringBuilder builder = new StringBuilder();
        builder.append("baidumap://map/direction?");
        // The destination is a single value, latlng:lat,lng with an optional |addr:name suffix;
        // for example 39.9, 116.4 and name A give latlng:39.9,116.4|addr:A.
        builder.append("destination=").append("latlng:").append(lat).append(",")
                .append(lng);
        if (!TextUtils.isEmpty(name)) {
            builder.append("|addr:").append(Uri.encode(name));
        }
        builder.append("&coord_type= bd09ll");
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    //腾讯地图
    public static void navigationByTencent(Context context, double lat,
                                           double lng, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        StringBuilder builder = new StringBuilder();
        builder.append("qqmap://map/routeplan?").append("type=drive");
        builder.append("&fromcoord=CurrentLocation");
        if (!TextUtils.isEmpty(name)) {
            builder.append("&to=").append(Uri.encode(name));
        }
        // Tencent takes the name and the coordinates as separate to and tocoord parameters, with
        // the caller's package name as referer.
        builder.append("&tocoord=").append(lat).append(",").append(lng)
                .append("&referer=").append(context.getPackageName());
        intent.setData(Uri.parse(builder.toString()));
        context.startActivity(intent);
    }

    /**
     * The uri argument is a package name; a NameNotFoundException or any other throwable from the
     * lookup yields false.
     */
    public static boolean isPackageInstalled(Context context,String uri) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(uri, 0);
            if (packageInfo == null) {
                return false;
            } else {
                return true;
            }
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
          return false;
        }
        catch (Throwable t){
            return false;
        }
    }

}
