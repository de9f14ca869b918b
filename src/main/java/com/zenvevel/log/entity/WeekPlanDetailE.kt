/*
 * Mutable serializable record for one week plan detail row, with pile positions and length kept as
 * strings and identifiers and type codes as integers.
 */
package com.zenvevel.log.entity

import java.io.Serializable

/**
 * Every property has a default, so an empty instance can be built and then filled field by field;
 * the generated equals and hashCode compare all eleven properties, pageType included.
 */
data class WeekPlanDetailE (
    var build_part: String = "",
    var build_part_type: Int = 0,
    var week_plan_detail_id: Int = 0,
    var week_plan_detail_part_type: Int = 0,
    var week_plan_detail_pile_end: String = "",
    var week_plan_detail_pile_length: String = "",
    var week_plan_detail_pile_start: String = "",
    var week_plan_id_union: Int = 0,
    var new_pile_start: String = "",
    var new_pile_end: String = "",
    var pageType: Int = 0,
): Serializable
/**
"build_part": "",   //施工部位
"build_part_type": 0,
"week_plan_detail_id": 0,
"week_plan_detail_part_type": 0, // 施工部位类别id
"week_plan_detail_pile_end": "", // 桩号止
"week_plan_detail_pile_length": "", // 长度
"week_plan_detail_pile_start": "",  //桩号起
"week_plan_id_union": 0             //周计划id
*/
