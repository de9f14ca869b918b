/*
 * A single-field request value in which unit_proj_id is 0 when omitted.
 */
package com.zenvevel.bim.request

data class RQueryProjectProgress(
    val unit_proj_id: Int = 0
)
