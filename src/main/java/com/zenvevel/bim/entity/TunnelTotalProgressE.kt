/*
 * Holds one flat, immutable record that joins daily detail, organ, unit project and sub-unit
 * fields. Every field is non-nullable. Dates, durations and pile positions are kept as strings,
 * while ids and types are integers.
 */
package com.zenvevel.bim.entity

/**
 * Being a data class, it derives equals, hashCode, toString, copy and componentN from all
 * thirty-four constructor properties, so two records are equal only when every field matches.
 */
data class TunnelTotalProgressE(
    val daily_build_date_end: String,
    val daily_build_date_start: String,
    val daily_detail_part_type: Int,
    val daily_detail_pile_end: String,
    val daily_detail_pile_length: String,
    val daily_detail_pile_start: String,
    val organ: String,
    val organ_id: Int,
    val organ_pid: Int,
    val organ_type: Int,
    val sub_unit_bim_pic: String,
    val sub_unit_duration: String,
    val sub_unit_end: String,
    val sub_unit_id: Int,
    val sub_unit_is_bim: Int,
    val sub_unit_is_show: Int,
    val sub_unit_name: String,
    val sub_unit_organ_id_union: Int,
    val sub_unit_pile_end: String,
    val sub_unit_pile_length: String,
    val sub_unit_pile_start: String,
    val sub_unit_start: String,
    val sub_unit_tag: String,
    val sub_unit_type: Int,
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
