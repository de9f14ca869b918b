/*
 * Stand-in for the AMap search SDK (com.amap.api:search, com.amap.api.services.geocoder.RegeocodeResult), written for this project: the
 * SDK asks AMap's servers, which are not reachable here. Only the members the app calls; reverse
 * geocoding answers the address that the system property zt18.address gives.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
