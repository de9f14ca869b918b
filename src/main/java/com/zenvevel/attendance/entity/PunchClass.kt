/*
 * Holds a class record whose in and out times are kept as Strings.
 */
package com.zenvevel.attendance.entity

data class PunchClass(
        val class_basic_id_union: Int,
        val class_id: Int,
        val class_in_time: String,
        val class_out_time: String,
        val class_rounds: Int
)
