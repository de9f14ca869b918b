package com.zenvevel.bim.entity

/**
 * 临时建筑对象
 */
data class TempE(
    val temp_building_bim_tag: String,//	bim模型标签 string
    val temp_building_desc: String,//描述 string
    val temp_building_dir: String,//	建筑目录 string
    val temp_building_id: Int,//临时建筑id integer
    val temp_building_latitude: String,//	纬度 string
    val temp_building_longitude: String,//经度 string
    val temp_building_name: String,//名称 string
    val url: String //地址 string
) {
    /**
     * A temp building in the list the panorama screen can switch between.
     */
    class BuildingE : java.io.Serializable
}
