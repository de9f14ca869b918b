/*
 * Holds one geological forecast record as an immutable data class: forecast range, length, method
 * and date as strings, numeric ids, and its SituationE entries.
 */
package com.zenvevel.bim.entity

/**
 * Generated equals and copy() cover every constructor field, so equal forecasts also need equal
 * situation_list contents.
 */
data class GeologicalForecastE(
    val geology_predict: String,//地质预测
    val gp_id: Int,
    val has_disaster: Int,
    val organ_id_union: Int,
    val pre_date: String,//预测日期
    val pre_end: String,//预测终点
    val pre_length: String,//预测长度
    val pre_method: String,//预测方法
    val pre_start: String,//预测起点
    val situation_list: List<SituationE>,
    val sub_unit_id_union: Int,
    val sub_unit_name: String,
    val sub_unit_pile_end: String,
    val sub_unit_pile_start: String,
    val tunnel_face: String,//掌子面
    val unit_proj_pile_prefix: String
)
