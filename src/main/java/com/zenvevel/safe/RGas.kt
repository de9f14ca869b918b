/*
 * Carries the body of SafeApi's gas sensor detail query, with paging defaults.
 */
package com.zenvevel.safe

data class RGas(
    val unit_proj_id_union: Int,
    val update_time: String,
    val sensor_name: String = "",
    val page: Int = -1,
    val page_size: Int = 20
)
