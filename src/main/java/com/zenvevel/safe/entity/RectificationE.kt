package com.zenvevel.safe.entity

/** 安全整改 */
data class RectificationE(
    val rectify_id: Int,
    val daily_inspection_id: Int,
    val rectify_content: String?,
    val rectify_account_name: String?,
    val account_name: String?,
    val rectify_date: String?,
    val rectify_status: Int
)
