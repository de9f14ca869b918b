/*
 * Holds one sensor record with user and device identifiers, the reading with its unit and alarm
 * limits, and time fields. Because it is a data class, equality compares all seventeen fields.
 */
package com.zenvevel.safe

data class GasReportRecordE(
    val sensor_record_id: Int,
    val user_name: String,
    val password: String,
    val area_token: String,
    val op_code: Int,
    val device_sn: String,
    val sensor_name: String,
    val symbols: String,
    val sensor_value: String,
    val unit_value: String,
    val alarm_type: String,
    val low_alarm: String,
    val high_alarm: String,
    val update_time: String,
    val organ_id_union: Int,
    val time_ts: Int,
    val project_mark: Int
)
