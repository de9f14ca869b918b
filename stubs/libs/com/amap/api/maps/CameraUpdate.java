/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, com.amap.api.maps.CameraUpdate), written for this project: the
 * served jar draws through Android native code, which does not run under Robolectric. Only the
 * members the app calls; the map keeps its markers and camera in memory and draws nothing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of the camera, made by CameraUpdateFactory. */
public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current);

    /** The same on a map view of the size given (in pixels); only fitting bounds needs it. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        return apply(current);
    }
}
