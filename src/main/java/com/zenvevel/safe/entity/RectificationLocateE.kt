package com.zenvevel.safe.entity

/** 整改常用位置 */
data class RectificationLocateE(
    val rectify_position: String?
)
