/*
 * Carries SafeApi's gas report request: three required fields and no paging fields.
 */
package com.zenvevel.safe

data class RGasReportRecord(
    val unit_proj_id_union: Int,
    val sensor_name: String,
    val update_time: String
)
