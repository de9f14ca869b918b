/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, com.amap.api.maps.model.Marker), written for this project: the
 * served jar draws through Android native code, which does not run under Robolectric. Only the
 * members the app calls; the map keeps its markers and camera in memory and draws nothing.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

/** A marker on the map, with the object the app attached to it. */
public final class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private Object object;
    private final AMap map;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /** Takes the marker off its map. */
    public void remove() {
        map.removeMarker(this);
    }

    public void setToTop() {
    }

    public void setAnimation(Animation animation) {
    }

    public boolean startAnimation() {
        return true;
    }
}
