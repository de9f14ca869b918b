/*
 * Stand-in for the AMap search SDK (com.amap.api:search), written for this project: the answer to
 * a forecast search, which the app never asks for.
 */
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
