/*
 * Holds an account id, a month string and paging values for an attendance request.
 */
package com.zenvevel.attendance.request

/**
 * Only account_id and query_month must be given.
 */
data class RAttend(
    val account_id: Int,
    val query_month: String,
    val page: Int = -1,
    val page_size: Int = 0
)
