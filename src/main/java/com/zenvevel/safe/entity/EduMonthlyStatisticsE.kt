package com.zenvevel.safe.entity

/** 安全教育月统计 */
data class EduMonthlyStatisticsE(
    val month: String?,
    val education_count: Int
)
