/*
 * Holds one material usage record, linking a material id and name to daily dosage, plan and lining
 * usage, and a tunnel part.
 */
package com.zenvevel.log.request

/**
 * Quantities and lengths are kept as strings; ids and part type are Int.
 */
data class E(
    val daily_dosage: String,
    val daily_dosage_lining_id_union: Int,
    val material_information_id_union: Int,
    val material_information_name: String,
    val material_management_lining_type_union: String,
    val material_management_lining_usage: String,
    val material_management_plan_usage: String,
    val tunnel_daily_detail_part_length: String,
    val tunnel_daily_detail_part_type: Int
)
