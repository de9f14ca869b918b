/*
 * Stand-in for the AMap search SDK (com.amap.api:search, com.amap.api.services.core.LatLonPoint), written for this project: the
 * SDK asks AMap's servers, which are not reachable here. Only the members the app calls; reverse
 * geocoding answers the address that the system property zt18.address gives.
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
