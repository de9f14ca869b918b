/*
 * Holds one forecast situation record; only selected is mutable, starting false.
 */
package com.zenvevel.bim.entity

/**
 * Since selected is a constructor property, changing it also changes equals and hashCode results.
 */
data class SituationE(
    val disasters: String,
    val gp_id_union: Int,
    val gpsituation_id: Int,
    val pre_advice: String,//建议
    val pre_result: String,//结果
    val situation_end: String,
    val situation_length: String,
    val situation_rock_dst: String,
    val situation_rock_src: String,
    val situation_start: String,
    val warn_length: String,
    val warn_switch: Int,
    var selected: Boolean = false
)
