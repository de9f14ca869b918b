/*
 * Labor-unit query chosen by query_type; unit and search default empty, page -1, size 20.
 */
package com.zenvevel.attendance

data class RLaborUnit(
        val query_type: Int,
        val worker_navvy_join_unit:String="",
        val worker_navvy_search: String = "",
        val page: Int = -1,
        val page_size: Int = 20
)
