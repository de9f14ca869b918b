/*
 * Holds one record that combines organisation, unit project and temporary building fields.
 * Coordinates, dates and pile values stay strings, so nothing here parses or checks them.
 */
package com.zenvevel.common.view.entity

import java.io.Serializable

/**
 * Serializable works because every property is a String or Int; equals, hashCode and copy cover
 * all properties. Only unit_project_is_bim can change after construction, and unit_proj_type
 * defaults to 1.
 */
data class TunnelUnitProjectE(
        val organ: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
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
        val unit_proj_type: Int = 1,
        val unit_project_bim_pic: String,
        var unit_project_is_bim: Int,
        val unit_project_is_show: Int,
        val unit_project_tag: String,
        val url: String,
        val temp_building_bim_tag: String,
        val temp_building_desc: String,
        val temp_building_dir: String,
        val temp_building_id: Int,
        val temp_building_latitude: String,
        val temp_building_longitude: String,
        val temp_building_name: String
) : Serializable
