/*
 * Stand-in for the AMap search SDK (com.amap.api:search, com.amap.api.services.geocoder.GeocodeSearch), written for this project: the
 * SDK asks AMap's servers, which are not reachable here. Only the members the app calls; reverse
 * geocoding answers the address that the system property zt18.address gives.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reverse geocoding: the listener gets, on the main thread, code 1000 and the address of the
 * system property zt18.address, or code 1804 (no network) while it is unset.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final String ADDRESS_PROPERTY = "zt18.address";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final String address = System.getProperty(ADDRESS_PROPERTY, "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (address.isEmpty()) listener.onRegeocodeSearched(new RegeocodeResult(query, null), 1804);
            else listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(address)), 1000);
        });
    }
}
