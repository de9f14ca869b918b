/*
 * A request value whose three fields all have defaults, including a page_size of 20.
 */
package com.zenvevel.bim.request

data class RQueryTempBuilding(
    val page: Int = -1,
    val page_size: Int = 20,
    val temp_building_id: Int = 0
)
