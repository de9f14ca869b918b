/*
 * Holds five situation fields, each with a default, so an instance can be built with no arguments.
 */
package com.zenvevel.log.request

data class RUpdateSituation(
    val daily_weather_problem: String="",
    val daily_weather_safe_situation: String="",
    val daily_weather_situation: String="",
    val daily_weather_files : String="",
    val daily_weather_id: Int=0
)
