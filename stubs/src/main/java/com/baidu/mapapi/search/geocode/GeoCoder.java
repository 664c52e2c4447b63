// Stand-in for the Baidu search SDK's com.baidu.mapapi.search.geocode.GeoCoder: finds the position
// of an address and the address at a position through the map search service's stand-in (see AddressLookup), and
// hands the answer to the listener set at the time it arrives, on the main thread.
package com.baidu.mapapi.search.geocode;

import android.location.Address;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.AddressLookup;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * True once the request is on its way; the answer comes later through the listener.
     */
    public boolean geocode(final GeoCodeOption option) {
        checkAlive();
        AddressLookup.byName(option.address, option.city, 1, new AddressLookup.Answer() {
            @Override
            public void onAddresses(List<Address> addresses) {
                LatLng location = addresses == null || addresses.isEmpty() ? null : AddressLookup.positionOf(addresses.get(0));
                deliver(location == null
                        ? new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null)
                        : new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, location));
            }

            @Override
            public void onFailure() {
                deliver(new GeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, null));
            }
        });
        return true;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        checkAlive();
        AddressLookup.byLocation(option.location, 1, new AddressLookup.Answer() {
            @Override
            public void onAddresses(List<Address> addresses) {
                if (addresses == null || addresses.isEmpty()) {
                    deliver(new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null, 0));
                    return;
                }
                Address address = addresses.get(0);
                ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
                detail.countryName = address.getCountryName();
                detail.province = address.getAdminArea();
                detail.city = address.getLocality();
                detail.district = address.getSubLocality();
                detail.street = address.getThoroughfare();
                detail.streetNumber = address.getSubThoroughfare();
                deliver(new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR,
                        AddressLookup.addressLineOf(address), detail, 0));
            }

            @Override
            public void onFailure() {
                deliver(new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, null, null, 0));
            }
        });
        return true;
    }

    /**
     * After this no answers are delivered and no searches may be started.
     */
    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void deliver(GeoCodeResult result) {
        if (!destroyed && listener != null) {
            listener.onGetGeoCodeResult(result);
        }
    }

    private void deliver(ReverseGeoCodeResult result) {
        if (!destroyed && listener != null) {
            listener.onGetReverseGeoCodeResult(result);
        }
    }

    private void checkAlive() {
        if (destroyed) {
            throw new IllegalStateException("GeoCoder is destroyed");
        }
    }
}
