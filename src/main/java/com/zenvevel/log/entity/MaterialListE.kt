/*
 * Holds one lining-material record as immutable values: the material's code, name, spec and unit,
 * the organ and section IDs it sits under, and who submitted it and when.
 */
package com.zenvevel.log.entity

/**
 * Equality, hashing and copy() cover every constructor property, and sub_lining_list is typed Any,
 * so readers must cast it before use.
 */
data class MaterialListE(
    val build_part: String, //材料使用的部位
    val build_part_type: Int,
    val lining_organ_id_un: Int,
    val material_code: String, //材料编号
    val material_information_id_union: Int,
    val material_level: Int, //材料层级
    val material_management_lining_id: Int,
    val material_management_lining_mix: Int,
    val material_management_lining_remarks: String,
    val material_management_lining_submit_account_id_un: Int,
    val material_management_lining_submit_time: String,
    val material_management_lining_type: String,
    val material_management_lining_usage: String, //衬砌材料用途
    val material_name: String,
    val material_nick_name: String,
    val material_pid: Int,
    val material_spec: String,
    val material_type: Int,
    val material_unit: String,
    val organ: String,
    val organ_pid: Int,
    val organ_type: Int,
    val sub_lining_list: Any,
    val tunnel_part_type: Int, //衬砌部位类型
    val unit_proj_id_union: Int, //标段
)
