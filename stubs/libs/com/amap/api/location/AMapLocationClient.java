/*
 * Stand-in for the AMap location SDK (com.amap.api:location, com.amap.api.location.AMapLocationClient), written for this
 * project: the SDK needs a device (GPS, network location through AMap's servers). Only the members
 * the app calls; a fix is the place the system property zt18.location gives, with the address of
 * zt18.address.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Started, the client tells its listener, on the main thread, where the device is: the system
 * property zt18.location as "latitude,longitude", read at each fix, with the address the system
 * property zt18.address gives (when the option asks for it). Unset or blank, the fix fails with
 * error code 13 (no Wi-Fi, cell or GPS to locate by). One fix for a once-location option,
 * otherwise one at once and another every interval until stopped.
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "zt18.location";
    public static final String ADDRESS_PROPERTY = "zt18.address";
    private static final int ERROR_NO_FIX = 13;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::reportLocation;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void reportLocation() {
        if (!started) return;
        String[] parts = System.getProperty(LOCATION_PROPERTY, "").split(",");
        AMapLocation location;
        if (parts.length == 2) {
            location = new AMapLocation(0, option.isNeedAddress() ? System.getProperty(ADDRESS_PROPERTY, "") : "");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
        } else {
            location = new AMapLocation(ERROR_NO_FIX, "");
        }
        if (option.isOnceLocation()) started = false;
        else handler.postDelayed(locate, option.getInterval());
        if (listener != null) listener.onLocationChanged(location);
    }
}
