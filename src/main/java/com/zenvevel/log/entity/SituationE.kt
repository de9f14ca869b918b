/*
 * Every field has a default, so SituationE() builds an empty weather record; nothing here links
 * the daily_weather_files string to file_list.
 */
package com.zenvevel.log.entity

import java.io.Serializable

data class SituationE(
        var daily_weather_id: Int = 0,
        var daily_weather_problem: String = "",
        var daily_weather_safe_situation: String = "",
        var daily_weather_situation: String = "",
        var daily_weather_files: String = "",
        var file_list: List<String> = listOf()
) : Serializable {
}
