// Part of the Baidu SDK stand-ins (not a class of the SDKs): the searches, and the location
// client's addresses, are answered by Android's Geocoder, one shared instance per process (tests
// set its answers through Robolectric's ShadowGeocoder on geocoder(context)). Answers are handed
// over on the main thread, after the call that asked for them has returned, as the SDKs do.
package com.baidu.mapapi.search.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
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
     * The city value that means the whole country.
     */
    private static final String WHOLE_COUNTRY = "全国";
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Geocoder sGeocoder;

    private AddressLookup() {
    }

    /**
     * The shared Geocoder, made from context's application on first use; null where the device
     * has no geocoder.
     */
    public static synchronized Geocoder geocoder(Context context) {
        if (sGeocoder == null && Geocoder.isPresent()) {
            sGeocoder = new Geocoder(context.getApplicationContext(), Locale.CHINA);
        }
        return sGeocoder;
    }

    /**
     * Places matching keyword, in city when one is given (not "全国"), for the searches (which need
     * SDKInitializer.initialize first).
     */
    public static void byName(String keyword, String city, int max, final Answer answer) {
        final Geocoder geocoder = searchGeocoder();
        if (geocoder == null || TextUtils.isEmpty(keyword)) {
            fail(answer);
            return;
        }
        final String query = TextUtils.isEmpty(city) || WHOLE_COUNTRY.equals(city) ? keyword : city + " " + keyword;
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(query, max, listenerFor(answer));
        } else {
            lookUpInBackground(answer, new Lookup() {
                @Override
                public List<Address> run() throws IOException {
                    return geocoder.getFromLocationName(query, max);
                }
            });
        }
    }

    /**
     * The address at point, for the searches.
     */
    public static void byLocation(LatLng point, int max, Answer answer) {
        byLocation(searchGeocoder(), point, max, answer);
    }

    /**
     * The address at point, for the location client, which has its own context.
     */
    public static void byLocation(Context context, LatLng point, int max, Answer answer) {
        byLocation(geocoder(context), point, max, answer);
    }

    private static void byLocation(final Geocoder geocoder, final LatLng point, final int max, Answer answer) {
        if (geocoder == null || point == null) {
            fail(answer);
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(point.latitude, point.longitude, max, listenerFor(answer));
        } else {
            lookUpInBackground(answer, new Lookup() {
                @Override
                public List<Address> run() throws IOException {
                    return geocoder.getFromLocation(point.latitude, point.longitude, max);
                }
            });
        }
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

    private static Geocoder searchGeocoder() {
        Context context = SDKInitializer.getContext();
        return context == null ? null : geocoder(context);
    }

    private static Geocoder.GeocodeListener listenerFor(final Answer answer) {
        return new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(final List<Address> addresses) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        answer.onAddresses(addresses);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
                fail(answer);
            }
        };
    }

    private interface Lookup {
        List<Address> run() throws IOException;
    }

    /**
     * Before Android 13 the Geocoder only answers by blocking, so it is asked off the main thread.
     */
    private static void lookUpInBackground(final Answer answer, final Lookup lookup) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<Address> addresses = lookup.run();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            answer.onAddresses(addresses);
                        }
                    });
                } catch (IOException | IllegalArgumentException e) {
                    fail(answer);
                }
            }
        }, "AddressLookup").start();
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
