/*
 * Stand-in for the AMap location SDK (com.amap.api:location, com.amap.api.location.AMapLocation), written for this
 * project: the SDK needs a device (GPS, network location through AMap's servers). Only the members
 * the app calls; a fix is the place the system property zt18.location gives.
 */
package com.amap.api.location;

import android.location.Location;

/** A fix (error code 0) with its address, province and city, or a failed one with its error code. */
public class AMapLocation extends Location {
    private final int errorCode;
    private final String address;
    private final String province;
    private final String city;

    AMapLocation(int errorCode, String address) {
        super("amap");
        this.errorCode = errorCode;
        this.address = address;
        String region = part(address, 0, "省", "自治区");
        city = part(address, region.length(), "市", "自治州", "地区", "盟");
        // A city that is its own province (上海市) stands as both.
        province = region.isEmpty() ? city : region;
    }

    /** The address from index from up to the earliest of the ends, with it; "" when none follows. */
    private static String part(String address, int from, String... ends) {
        int at = -1;
        String found = "";
        for (String end : ends) {
            int i = address.indexOf(end, from);
            if (i >= 0 && (at < 0 || i < at)) {
                at = i;
                found = end;
            }
        }
        return at < 0 ? "" : address.substring(from, at + found.length());
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
