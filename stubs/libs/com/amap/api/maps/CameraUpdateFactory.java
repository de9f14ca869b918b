/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, com.amap.api.maps.CameraUpdateFactory), written for this project: the
 * served jar draws through Android native code, which does not run under Robolectric. Only the
 * members the app calls; the map keeps its markers and camera in memory and draws nothing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/** Camera moves: to a point, to a point and zoom, to a zoom, or to fit bounds. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                return new CameraPosition(latLng, current.zoom);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                return new CameraPosition(latLng, zoom);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                return new CameraPosition(current.target, zoom);
            }
        };
    }

    /** To the centre of bounds, at the highest zoom (up to 19) that shows them inside the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                return new CameraPosition(bounds.getCenter(), current.zoom);
            }

            @Override
            CameraPosition apply(CameraPosition current, int width, int height) {
                if (width <= 0 || height <= 0) return apply(current); // the map is not laid out yet
                // 256-pixel tiles: at zoom z a pixel spans 360 / (256 * 2^z) degrees.
                double lng = (width - 2.0 * padding) * 360 / (256 * (bounds.northeast.longitude - bounds.southwest.longitude));
                double lat = (height - 2.0 * padding) * 360 / (256 * (bounds.northeast.latitude - bounds.southwest.latitude));
                return new CameraPosition(bounds.getCenter(), (float) Math.min(19, Math.log(Math.min(lng, lat)) / Math.log(2)));
            }
        };
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition current) {
                return position;
            }
        };
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, int width, int height, int padding) {
        return newLatLngBounds(bounds, padding);
    }
}
