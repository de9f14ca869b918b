/*
 * Carries one month plan detail record as mutable fields, and is Serializable so the whole object
 * can be passed along intact.
 */
package com.zenvevel.log.entity

import java.io.Serializable

/**
 * Every parameter has a default, so an empty instance can be built first and filled later.
 */
data class MonthPlanDetailE(
        var build_part: String = "",
        var build_part_type: Int = 0,
        var month_plan_detail_id: Int = 0,
        var month_plan_detail_part_type: Int = 0,
        var month_plan_detail_pile_end: String = "",
        var month_plan_detail_pile_length: String = "",
        var month_plan_detail_pile_start: String = "",
        var new_pile_start: String="",
        var new_pile_end: String="",
        var month_plan_id_union:Int=0,
        var pageType : Int =0
) : Serializable
