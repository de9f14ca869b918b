/*
 * Carries SafeApi's monthly gas statistics request; only the paging fields have defaults.
 */
package com.zenvevel.safe

data class RGasMonthlyStatistics(
    val unit_proj_id_union: Int,
    val sensor_name: String,
    val update_time: String,
    val page: Int = -1,
    val page_size: Int = 20
)
