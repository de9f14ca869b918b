package com.zenvevel.safe.entity

/** 安全教育检查 */
data class EducationAndInspectionE(
    val education_inspection_id: Int,
    val organ: String?,
    val education_inspection_time: String?
)
