/*
 * Stand-in for the AMap search SDK (com.amap.api:search), written for this project: a city's live
 * weather.
 */
package com.amap.api.services.weather;

/**
 * Holds one city's live weather as strings fixed at construction; WeatherSearch fills them from
 * zt18.weather.
 */
public class LocalWeatherLive {
    private final String city;
    private final String weather;
    private final String temperature;
    private final String windPower;
    private final String humidity;

    public LocalWeatherLive(String city, String weather, String temperature, String windPower, String humidity) {
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
        this.windPower = windPower;
        this.humidity = humidity;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWindPower() {
        return windPower;
    }

    public String getHumidity() {
        return humidity;
    }
}
