/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap, com.amap.api.maps.AMap), written for this project: the
 * served jar draws through Android native code, which does not run under Robolectric. Only the
 * members the app calls; the map keeps its markers and camera in memory and draws nothing.
 */
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** The map: markers in the order added, the camera after the last update, one marker and one camera listener. */
public class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(null, 10f);
    private OnMarkerClickListener markerClickListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public synchronized Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map now (a copy). */
    public synchronized List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public synchronized Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(options);
        polylines.add(line);
        return line;
    }

    /** The lines on the map now (a copy); not an AMap member. */
    public synchronized List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public synchronized void clear() {
        markers.clear();
        polylines.clear();
    }

    /** Clears the map; the my-location layer is not kept here, so the flag changes nothing. */
    public void clear(boolean isKeepMyLocationOverlay) {
        clear();
    }

    /** Used by Marker.remove. */
    public synchronized void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private OnMapClickListener mapClickListener;

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    /** A tap on the map at latLng, as the map view reports one. */
    public void clickMap(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** The map view's size in pixels, which MapView keeps up to date. */
    int width;
    int height;
    private OnCameraChangeListener cameraChangeListener;

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Moves at once (no animation is drawn) and tells the camera-change listener. */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.apply(cameraPosition, width, height);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** What a tap on the marker does: the listener's answer, false without one; not an AMap member. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    // ------------------------------------------------------------ my location and circles

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /**
     * Where the device is, for the my-location layer: the system property zt18.location as
     * "latitude,longitude", read at each fix; unset or blank, no fix comes (as with no signal).
     */
    public static final String LOCATION_PROPERTY = "zt18.location";

    private final List<Circle> circles = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::reportLocation;
    private boolean myLocationEnabled;
    private OnMyLocationChangeListener myLocationListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();

    public synchronized Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** The circles on the map now (a copy); not an AMap member. */
    public synchronized List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        animateCamera(update);
        if (callback != null) callback.onFinish();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** While enabled, a fix every style interval (the first one interval after this call). */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        handler.removeCallbacks(locate);
        if (enabled) handler.postDelayed(locate, myLocationStyle.getInterval());
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    private void reportLocation() {
        if (!myLocationEnabled) return;
        String[] parts = System.getProperty(LOCATION_PROPERTY, "").split(",");
        if (parts.length == 2 && myLocationListener != null) {
            Location location = new Location("amap");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
            myLocationListener.onMyLocationChange(location);
        }
        handler.postDelayed(locate, myLocationStyle.getInterval());
    }
}
