/*
 * Holds one flat record that joins a section (sub unit) with its parent unit project. It carries
 * build-day and plan counts, start and end times, pile-number ranges, coordinates and flag fields,
 * with no behaviour of its own.
 */
package com.zenvevel.log.entity

/**
 * Every parameter defaults to 0 or "", so on the JVM the class also gets a no-argument
 * constructor. Only daily_build, month_plan, week_plan and sub_unit_name are var. Changing one of
 * them changes equals and hashCode, so change them only on instances that are not stored as keys
 * in hash-based collections.
 */
data class SubProjectBuildE(

        var daily_build: Int =0,//已建工期天数
        var month_plan: Int =0,//本月计划
        var week_plan: Int =0,//本周计划
        val organ_id_union: Int =0,
        val sub_unit_bim_pic: String="",
        val sub_unit_duration: String="",
        val sub_unit_end: String="",//标段结束时间
        val sub_unit_id: Int =0,//标段id
        val sub_unit_is_bim: Int =0,
        val sub_unit_is_show: Int =0,
        var sub_unit_name: String="",//标段名字
        val sub_unit_organ_id_union: Int =0,
        val sub_unit_pile_end: String="",//标段桩号结束位置
        val sub_unit_pile_length: String="",
        val sub_unit_pile_start: String="",//标段桩号开始位置
        val sub_unit_start: String="",//标段开始时间
        val sub_unit_tag: String="",
        val sub_unit_type: Int =0,
        val unit_proj_duration: String="",
        val unit_proj_end: String="",
        val unit_proj_id: Int =0,
        val unit_proj_id_union: Int =0,
        val unit_proj_latitude: String="",//项目纬度
        val unit_proj_longitude: String="",//项目经度
        val unit_proj_name: String="",//项目名字
        val unit_proj_pile_end: String="",//项目桩号结束位置
        val unit_proj_pile_length: String="",
        val unit_proj_pile_prefix: String="",//桩号前缀
        val unit_proj_pile_start: String="",//项目桩号开始位置
        val unit_proj_start: String="",
        val unit_proj_type: Int =0,
        val unit_project_bim_pic: String="",
        val unit_project_is_bim: Int =0,
        val unit_project_is_show: Int =0,
        val unit_project_tag: String="",
        val url: String=""
)
