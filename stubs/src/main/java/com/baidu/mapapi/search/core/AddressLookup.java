// Part of the Baidu SDK stand-ins (not a class of the SDKs): the searches, and the location
// client's addresses, are answered by the map search service's stand-in, the server stand-in's
// place search at the manifest meta-data MAP_SEARCH_URL (places from its data file, matched against
// the text and the position). Answers are handed over on the main thread, after the call that asked
// for them has returned, as the SDKs do.
package com.baidu.mapapi.search.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class AddressLookup {

    /**
     * What a lookup found (possibly nothing), or that it failed.
     */
    public interface Answer {
        void onAddresses(List<Address> addresses);

        void onFailure();
    }

    /**
     * The manifest meta-data that holds the search service's address.
     */
    private static final String META_MAP_SEARCH_URL = "MAP_SEARCH_URL";
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AddressLookup() {
    }

    /**
     * Places matching keyword, in city when one is given, for the searches (which need
     * SDKInitializer.initialize first).
     */
    public static void byName(String keyword, String city, int max, final Answer answer) {
        Context context = SDKInitializer.getContext();
        if (context == null || TextUtils.isEmpty(keyword)) {
            fail(answer);
            return;
        }
        ask(Uri.parse(serviceUrl(context)).buildUpon().appendPath("search")
                .appendQueryParameter("keyword", keyword)
                .appendQueryParameter("city", city == null ? "" : city)
                .appendQueryParameter("max", String.valueOf(max)).build(), answer);
    }

    /**
     * The address at point, for the searches.
     */
    public static void byLocation(LatLng point, int max, Answer answer) {
        byLocation(SDKInitializer.getContext(), point, max, answer);
    }

    /**
     * The address at point, for the location client, which has its own context.
     */
    public static void byLocation(Context context, LatLng point, int max, Answer answer) {
        if (context == null || point == null) {
            fail(answer);
            return;
        }
        ask(Uri.parse(serviceUrl(context)).buildUpon().appendPath("at")
                .appendQueryParameter("latitude", String.valueOf(point.latitude))
                .appendQueryParameter("longitude", String.valueOf(point.longitude))
                .appendQueryParameter("max", String.valueOf(max)).build(), answer);
    }

    public static LatLng positionOf(Address address) {
        return address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : null;
    }

    /**
     * The full address line, or the address's parts joined when it has no lines.
     */
    public static String addressLineOf(Address address) {
        if (address.getMaxAddressLineIndex() >= 0) {
            return address.getAddressLine(0);
        }
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality(),
                address.getThoroughfare(), address.getSubThoroughfare()}) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * The same place always gets the same uid.
     */
    public static String uidOf(Address address, String name) {
        String key = name + "|" + address.getLatitude() + "|" + address.getLongitude() + "|" + addressLineOf(address);
        return UUID.nameUUIDFromBytes(key.getBytes()).toString().replace("-", "");
    }

    /**
     * A POI for address, named by its feature name (keyword when it has none). With a center, its
     * distance and direction from there are filled in.
     */
    public static PoiInfo toPoiInfo(Address address, String keyword, LatLng center) {
        PoiInfo info = new PoiInfo();
        info.name = !TextUtils.isEmpty(address.getFeatureName()) ? address.getFeatureName() : keyword;
        info.uid = uidOf(address, info.name);
        info.location = positionOf(address);
        info.address = addressLineOf(address);
        info.province = address.getAdminArea();
        info.city = address.getLocality();
        info.area = address.getSubLocality();
        info.phoneNum = address.getPhone();
        info.postCode = address.getPostalCode();
        if (center != null && info.location != null) {
            float[] distanceAndBearing = new float[2];
            Location.distanceBetween(center.latitude, center.longitude,
                    info.location.latitude, info.location.longitude, distanceAndBearing);
            info.distance = Math.round(distanceAndBearing[0]);
            int sector = (int) Math.round(((distanceAndBearing[1] + 360) % 360) / 45.0) % 8;
            info.direction = DIRECTIONS[sector];
        }
        return info;
    }

    private static String serviceUrl(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString(META_MAP_SEARCH_URL, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Asks the search service off the main thread; its answer is a JSON array of places.
     */
    private static void ask(final Uri uri, final Answer answer) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<Address> addresses = addressesOf(new JSONArray(fetch(uri)));
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            answer.onAddresses(addresses);
                        }
                    });
                } catch (IOException | JSONException e) {
                    fail(answer);
                }
            }
        }, "AddressLookup").start();
    }

    private static String fetch(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static List<Address> addressesOf(JSONArray places) throws JSONException {
        List<Address> addresses = new ArrayList<>();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            Address address = new Address(Locale.CHINA);
            address.setFeatureName(place.optString("name", null));
            address.setAddressLine(0, place.optString("address"));
            address.setAdminArea(place.optString("province", null));
            address.setLocality(place.optString("city", null));
            address.setSubLocality(place.optString("area", null));
            address.setPhone(place.optString("phone", null));
            address.setLatitude(place.getDouble("latitude"));
            address.setLongitude(place.getDouble("longitude"));
            addresses.add(address);
        }
        return addresses;
    }

    private static void fail(final Answer answer) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                answer.onFailure();
            }
        });
    }
}
