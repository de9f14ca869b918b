package com.zenvevel.safe.entity

/** 巡检常用位置 */
data class InspectionLocateE(
    val daily_inspection_position: String?
)
