/*
 * Stand-in for the AMap search SDK (com.amap.api:search, com.amap.api.services.weather.WeatherSearch), written for this project: the
 * SDK asks AMap's servers, which are not reachable here. Only the members the app calls; the live
 * weather is the one the system property zt18.weather gives.
 */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Live weather search: the listener gets, on the main thread, code 1000 and the weather of the
 * system property zt18.weather ("weather,temperature,wind power,humidity", e.g. "晴,25,3,60"), or
 * code 1804 (no network) while it is unset.
 */
public class WeatherSearch {
    public static final String WEATHER_PROPERTY = "zt18.weather";

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private OnWeatherSearchListener listener;
    private WeatherSearchQuery query;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public WeatherSearchQuery getQuery() {
        return query;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void searchWeatherAsyn() {
        final String[] parts = System.getProperty(WEATHER_PROPERTY, "").split(",", -1);
        final WeatherSearchQuery asked = query;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (parts.length < 4) listener.onWeatherLiveSearched(new LocalWeatherLiveResult(asked, null), 1804);
            else listener.onWeatherLiveSearched(new LocalWeatherLiveResult(asked,
                    new LocalWeatherLive(asked == null ? "" : asked.getCity(), parts[0], parts[1], parts[2], parts[3])), 1000);
        });
    }
}
