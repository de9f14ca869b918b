/*
 * Holds one sensor's latest reading, alarm limits and symbol list, and derives a display name from
 * it.
 */
package com.zenvevel.safe

data class GasE(
    val sensor_name: String,
    val symbols: String,
    val last_sensor_value: String,
    val last_tm: Long,
    val high: Int,
    val low: Int,
    val unit: String,
    val alarm_type: String,
    val low_alarm: String,
    val high_alarm: String,
    val symbols_list: List<SymbolsE>
) {
    /**
     * This is recomputed on each access and a blank unit adds nothing, so sensor_name "CO" with
     * unit "ppm" gives "CO（ppm）".
     */
    val gasName: String get() = sensor_name + if (unit.isNullOrBlank()) "" else "（$unit）"
}
