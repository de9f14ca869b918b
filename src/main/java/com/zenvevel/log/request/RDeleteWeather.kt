/*
 * Names a weather entry to delete; other fields default to zero or empty.
 */
package com.zenvevel.log.request

data class RDeleteWeather(
    val daily_weather_id: Int,
    val organ_id_union: Int = 0,
    val daily_weather_account_id_union: Int = 0,
    val unit_proj_ids: String = ""
)
