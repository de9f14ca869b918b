/*
 * Carries one material line of a report: material id, name and unit, daily dosage, planned and
 * lining usage, and tunnel part length and type.
 */
package com.zenvevel.log.request

/**
 * Every field is a var with an empty-string or 0 default, so an instance can be built with no
 * arguments and filled in later; quantities stay strings, so no number parsing happens here.
 */
data class ReportMaterial(
    var daily_dosage: String = "",
    var material_information_id_union: Int = 0,
    var material_information_name: String = "",
    var material_information_unit: String = "",
    var material_management_lining_type_union: String = "",
    var material_management_plan_usage: String = "",
    var tunnel_daily_detail_part_length: String = "",
    var tunnel_daily_detail_part_type: Int = 0,
    var daily_dosage_lining_id_union: Int = 0,
    var material_management_lining_usage: String = ""
)
