/* Stand-in for MVPArms (com.jess.arms), written for this project: only the members the app calls. */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Key-value storage over SharedPreferences. Plain values go to the "config" preferences; objects
 * saved with saveDeviceData go, as their class name and Gson JSON, to a separate "device_data"
 * preferences file; removeSF removes a key from both.
 */
public final class DataHelper {
    public static final String SP_NAME = "config";
    public static final String DEVICE_DATA_NAME = "device_data";
    private static final Gson GSON = new Gson();

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences deviceSp(Context context) {
        return context.getSharedPreferences(DEVICE_DATA_NAME, Context.MODE_PRIVATE);
    }

    /** The stored int, or -1 when the key is absent. */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /** The stored string, or null when the key is absent. */
    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void removeSF(Context context, String key) {
        sp(context).edit().remove(key).apply();
        deviceSp(context).edit().remove(key).apply();
    }

    /** Stores the object as its class name and Gson JSON; a null object removes the entry. */
    public static <T> boolean saveDeviceData(Context context, String key, T device) {
        SharedPreferences.Editor editor = deviceSp(context).edit();
        if (device == null) {
            return editor.remove(key).commit();
        }
        String value = device.getClass().getName() + "\n" + GSON.toJson(device);
        return editor.putString(key, value).commit();
    }

    /** The object saved under the key, or null when absent or unreadable. */
    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String value = deviceSp(context).getString(key, null);
        if (value == null) {
            return null;
        }
        int newline = value.indexOf('\n');
        if (newline <= 0) {
            return null;
        }
        try {
            ClassLoader loader = context.getClassLoader() != null
                    ? context.getClassLoader() : DataHelper.class.getClassLoader();
            Class<?> type = Class.forName(value.substring(0, newline), true, loader);
            return (T) GSON.fromJson(value.substring(newline + 1), type);
        } catch (ClassNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
