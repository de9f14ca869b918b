/*
 * Holds one immutable record grouped into organ, sub_unit and unit_proj fields, each with ids,
 * start and end, duration and pile values, plus a nested list of BuildPartE.
 */
package com.zenvevel.bim.entity

/**
 * Durations and pile values are Strings, so arithmetic on them needs parsing first.
 */
data class TunnelDailyProgressE(
    val organ: String,
    val organ_id: Int,
    val organ_pid: Int,
    val organ_type: Int,
    val sub_unit_duration: String,
    val sub_unit_end: String,
    val sub_unit_id: Int,
    val sub_unit_name: String,
    val sub_unit_organ_id_union: Int,
    val sub_unit_pile_end: String,
    val sub_unit_pile_length: String,
    val sub_unit_pile_start: String,
    val sub_unit_start: String,
    val sub_unit_type: Int,
    val type_list: List<BuildPartE>,
    val unit_proj_duration: String,
    val unit_proj_end: String,
    val unit_proj_id_union: Int,
    val unit_proj_name: String,
    val unit_proj_pile_end: String,
    val unit_proj_pile_length: String,
    val unit_proj_pile_prefix: String,
    val unit_proj_pile_start: String,
    val unit_proj_start: String,
    val unit_proj_type: Int
)
