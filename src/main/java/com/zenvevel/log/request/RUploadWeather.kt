/*
 * Weather readings are kept as strings; every property is var and has a default, so an empty
 * instance can be filled in afterward.
 */
package com.zenvevel.log.request

data class RUploadWeather(
    var daily_build_date: String = "",
    var daily_weather: String = "",
    var daily_weather_humidity: String = "",
    var daily_weather_temperature: String = "",
    var daily_weather_wind: String = "",
    var organ_id_union: Int = 0,
    var daily_weather_id: Int=0
)
