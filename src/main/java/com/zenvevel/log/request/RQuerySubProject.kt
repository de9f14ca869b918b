package com.zenvevel.log.request

/**
 * Only the sub-unit id is required; the other fields default to empty strings.
 */
data class RQuerySubProject(
    val sub_unit_organ_id_union: Int,//子单位id
    val daily_build_date: String = "",//当前日期
    val week_plan_month: String = "",//周计划 月份
    val week_plan_ordinal: String = "",//周计划 周次
    val month_plan_month: String = "",//月度计划 月份
)
