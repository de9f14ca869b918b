package com.zenvevel.bim.entity

/**
 * All fields are non-null, and the lengths and percentage are kept as strings.
 */
data class BuildPartE(
		val build_part: String, //起始-结束里程
		val build_part_type: Int,//段落类型
		val daily_detail_pile_end: String,//段落结束桩号
		val daily_detail_pile_length: String,//段落长度
		val daily_detail_pile_start: String,//段落开始桩号
		val month_plan_length: String,//月计划长度
		val part_build_percent: String//段落完成百分比
)
