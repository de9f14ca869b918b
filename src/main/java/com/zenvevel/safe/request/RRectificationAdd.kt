package com.zenvevel.safe.request

/** 下发整改（rectify_id 为 0）或修改整改 */
data class RRectificationAdd(
    val daily_inspection_id: Int = 0,
    val rectify_content: String = "",
    val rectify_id: Int = 0,
    val rectify_status: Int = 0
)
