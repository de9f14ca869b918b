package com.zenvevel.projectmanage

import java.math.BigDecimal

/**
 * Entity only groups these data classes and holds no state.
 */
class Entity {

    /**
     * Generated equality compares part_type_list element by element.
     */
    data class SubUnit(
        val part_type_list: List<PartType>,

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
        val unit_proj_id_union: Int
    )

    /**
     * percent is a BigDecimal while finished, not_finish and plan are Float, so arithmetic mixing
     * them needs an explicit conversion.
     */
    data class PartType(
        val finished : Float,
        val not_finish : Float,
        val part_type: Int,
        val part_type_string: String,
        val percent: BigDecimal,
        val plan: Float
    )

    data class BwOrCdE(
        val mo_me_part: String,
        val mo_me_point: String
    )

}
