package com.zenvevel.safe.entity

/** 安全考核 */
data class AssessmentE(
    val examine_name: String?,
    val parters: String?,
    val examine_time: String?,
    val examine_type: String?
)
