package com.zenvevel.projectmanage

/**
 * Holds no state and only groups the nested data classes, referenced as Entity.XXJDE. XXJDE's
 * equals and hashCode include the mutable sub_unit_list, so changing that list changes its hash.
 */
class Entity {
    // Project unit with its organisation data and sub-units.
    data class XXJDE(
        val organ: String,
        val organ_company: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_token: String,
        val organ_token_name: String,
        val organ_type: Int,
        val sub_unit_list: MutableList<SubUnit>,
        val unit_proj_duration: String,
        val unit_proj_end: String,
        val unit_proj_id: Int,
        val unit_proj_latitude: String,
        val unit_proj_longitude: String,
        val unit_proj_name: String,
        val unit_proj_pile_end: String,
        val unit_proj_pile_length: String,
        val unit_proj_pile_prefix: String,
        val unit_proj_pile_start: String,
        val unit_proj_start: String,
        val unit_proj_type: Int,
        val unit_project_bim_pic: String,
        val unit_project_is_bim: Int,
        val unit_project_is_show: Int,
        val unit_project_tag: String
    )

}
