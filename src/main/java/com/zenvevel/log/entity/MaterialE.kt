/*
 * Holds one flat record of material, usage and tunnel-face fields as a Serializable value, with
 * daily_dosage the only field that can change after construction.
 */
package com.zenvevel.log.entity

import java.io.Serializable

/**
 * The generated equals, hashCode and copy use every constructor field, daily_dosage included, so
 * two records differing only in daily_dosage are unequal; omitting daily_dosage gives an empty
 * string.
 */
data class MaterialE(
    val material_id: Int, //物资ID
    val material_name: String, //物资名称
    val material_unit: String, //计量单位
    val material_management_lining_id: Int, //物资管理台账主键
    val material_management_lining_mix: Int,
    val material_management_lining_remarks: String, //备注
    val material_management_lining_submit_time: String, //上报时间
    val material_management_lining_type: String,
    val material_management_lining_usage: String,
    val tunnel_part_type: Int,
    val unit_proj_id_union: Int,
    val material_management_lining_remake_switch: Int,
    var daily_dosage: String = "",
    val material_information: String, //物资依据
    val material_information_id: Int, //物资依据主键
    val material_spec: String, //物资规格
    val material_information_submit_time: String, //物资依据上报时间
    val material_management_lining_type_union: String,
    val material_management_plan_usage: String, //预计用量
    val tunnel_daily_detail_part_length: String, //本日进尺
    val tunnel_daily_detail_part_type: Int, //掌子面类型
    val daily_dosage_lining_id_union: Int
) : Serializable
