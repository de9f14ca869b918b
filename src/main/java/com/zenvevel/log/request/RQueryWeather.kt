/*
 * Holds a weather query in which every field has a default, so a caller may set only the date,
 * organ id or month.
 */
package com.zenvevel.log.request

data class RQueryWeather(
    val daily_build_date: String = "",//日期
    val organ_id_union: Int = 0,//组织id
    val daily_weather_month: String = ""//查询月份
)
