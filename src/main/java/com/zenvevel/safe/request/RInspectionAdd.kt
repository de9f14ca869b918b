/*
 * Holds one daily inspection record's fields; only three have defaults, and the rest must be
 * passed.
 */
package com.zenvevel.safe.request

/**
 * Video and pic are var, so they can change after construction; the other fields cannot.
 */
data class RInspectionAdd(
    val daily_inspection_state: Int,
    val daily_inspection_rectify_id_un: Int = 0,
    val daily_inspection_account_id_union: Int,
    val daily_inspection_content: String,
    val daily_inspection_danger_area: Int,
    val daily_inspection_date: String,
    val daily_inspection_time: String,
    val position_organ_id_union: Int,
    val daily_inspection_type: Int,
    val daily_inspection_position: String,

    var daily_inspection_video: String = "",
    var daily_inspection_pic: String = ""
)
