/*
 * Holds one weather log entry: the submitter's account details, the weather readings and notes,
 * the owning organ, and both a file string and a file list. It implements MultiItemEntity so a
 * multi-type list adapter can place it, and Serializable so it can be passed whole.
 */
package com.zenvevel.log.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.view.entity.FileE
import java.io.Serializable

data class WeatherE(
    val account_job: String,
    val account_name: String,
    val account_pic: String,
    val account_status: Int,
    val daily_build_date: String,
    val daily_weather: String,
    val daily_weather_account_id_union: Int,
    val daily_weather_files: String,
    val daily_weather_humidity: String,
    val daily_weather_id: Int,
    val daily_weather_problem: String,
    val daily_weather_safe_situation: String,
    val daily_weather_situation: String,
    val daily_weather_submit_time: String,
    val daily_weather_temperature: String,
    val daily_weather_wind: String,
    val file_list: List<FileE>,
    val organ: String,
    val organ_id: Int,
    val organ_id_union: Int,
    val organ_pid: Int,
    val organ_type: Int
): MultiItemEntity, Serializable {
    /**
     * Returns the constant 2 for every instance, so all weather entries share one adapter view
     * type.
     */
    override fun getItemType(): Int {
        return 2
    }
}
