/*
 * Immutable record of sensor, device, alarm and account fields; being a data class, its equality,
 * hash, copy and string form cover every property.
 */
package com.zenvevel.safe

/**
 * Every property defaults to an empty string or zero, so an instance can be built with no
 * arguments and any field left unset keeps that default.
 */
data class SymbolsE(
    val alarm_type: String = "",
    val area_token: String = "",
    val device_sn: String = "",
    val high_alarm: String = "",
    val low_alarm: String = "",
    val op_code: Int = 0,
    val organ_id_union: Int = 0,
    val password: String = "",
    val project_mark: Int = 0,
    val sensor_name: String = "",
    val sensor_record_id: Int = 0,
    val sensor_value: String = "",
    val symbols: String = "",
    val time_ts: Long = 0,
    val unit_value: String = "",
    val update_time: String = "",
    val user_name : String = ""
)
