package com.zenvevel.common.view.request

/**
 * Query the released versions of one app (op QueryFrontVersion on the vendor backstage).
 */
data class RVersion(
        val project_id: Int = 0
)
