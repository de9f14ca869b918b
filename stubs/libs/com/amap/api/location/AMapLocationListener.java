/*
 * Stand-in for the AMap location SDK (com.amap.api:location, com.amap.api.location.AMapLocationListener), written for this
 * project: the SDK needs a device (GPS, network location through AMap's servers). Only the members
 * the app calls; a fix is the place the system property zt18.location gives.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
