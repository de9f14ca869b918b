package com.zenvevel.safe.entity

/** 列表刷新事件：所选机构 */
data class SafeEvent(
    val organ: String,
    val organ_id: Int
)
