/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, com.amap.api.maps.model.LatLng), written for this project: the
 * served jar draws through Android native code, which does not run under Robolectric. Only the
 * members the app calls; the map keeps its markers and camera in memory and draws nothing.
 */
package com.amap.api.maps.model;

/** A point in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LatLng)) return false;
        LatLng other = (LatLng) o;
        return latitude == other.latitude && longitude == other.longitude;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
