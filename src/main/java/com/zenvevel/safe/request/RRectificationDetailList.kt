/*
 * Request for a rectification's reply list by rectify_id, with page defaulting to -1.
 */
package com.zenvevel.safe.request

data class RRectificationDetailList(
    val rectify_id: Int = 0,
    val page: Int = -1
)
