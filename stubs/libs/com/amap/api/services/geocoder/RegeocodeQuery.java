/*
 * Stand-in for the AMap search SDK (com.amap.api:search, com.amap.api.services.geocoder.RegeocodeQuery), written for this project: the
 * SDK asks AMap's servers, which are not reachable here. Only the members the app calls; reverse
 * geocoding answers the address that the system property zt18.address gives.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** Which point to name, within how many metres, in which coordinate system. */
public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
