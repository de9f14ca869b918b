package com.zenvevel.common.view.entity

/**
 * One released app version (op QueryFrontVersion). update_time is compared as text with
 * "yyyy-MM-dd HH:mm:ss".
 */
data class VersionE(
        val front_version: String,//版本号
        val front_package: String,//安装包地址
        val content: String,//更新内容
        val must_update: Int,//1强制更新
        val update_time: String
)
