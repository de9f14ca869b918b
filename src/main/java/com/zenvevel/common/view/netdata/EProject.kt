package com.zenvevel.common.view.netdata

/**
 * One project (op QueryProjectInfoProject). organ_id_union is the project's organ id; the
 * coordinates are decimal text.
 */
data class EProject(
        val organ_id_union: Int,
        val project_simple: String?,//项目简称
        val project_start: String?,
        val project_end: String?,
        val project_pos: String?,//地址
        val project_principal: String?,//负责人
        val project_tel: String,//联系电话
        val project_total_value: String,//总产值（万）
        val project_lat: String?,
        val project_lng: String?,
        val kml_url: String?,
        val project_config_gis: String//gis配置
)
