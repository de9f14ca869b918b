/*
 * Stand-in for the EZviz (萤石) open SDK (com.videogo.openapi.EZOpenSDK, served by no registry; the
 * real one drives the site's cameras through native code and EZviz's servers). The cameras are
 * devices, so this is a plain stand-in with the members the app calls: it keeps the app key and the
 * access token it is given and hands out players that record what they are asked to do.
 */
package com.videogo.openapi;

import android.app.Application;

public class EZOpenSDK {
    private static EZOpenSDK instance;
    public static String appKey;
    public String accessToken;

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public static boolean initLib(Application application, String key) {
        appKey = key;
        instance = new EZOpenSDK();
        return true;
    }

    /** The instance initLib made; null before it. */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }
}
