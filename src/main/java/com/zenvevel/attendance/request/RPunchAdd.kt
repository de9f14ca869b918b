/*
 * Holds one punch record's fields, all with defaults; lat and lng default to the string "0", and
 * only pic can change after construction.
 */
package com.zenvevel.attendance.request

data class RPunchAdd(
        val basic_type: Int = 0,
        val in_or_out: Int = 0,
        val lat: String = "0",
        val lng: String = "0",
        val remark: String = "",
        val location: String = "",
        var pic: String = "",
        val round: Int = 0,
        val state: Int = 0,
        val to_day: String = ""
)
