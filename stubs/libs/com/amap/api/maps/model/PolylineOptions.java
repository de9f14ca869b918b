/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, com.amap.api.maps.model.PolylineOptions), written for this project: the
 * served jar draws through Android native code, which does not run under Robolectric. Only the
 * members the app calls; the map keeps its markers and camera in memory and draws nothing.
 */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line through points, with its width and colour. */
public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }
}
