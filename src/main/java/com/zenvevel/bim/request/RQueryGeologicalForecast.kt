/*
 * An immutable request value in which only sub_unit_id_union is required and the paging fields
 * take defaults.
 */
package com.zenvevel.bim.request

data class RQueryGeologicalForecast(
    val sub_unit_id_union: Int,
    val page: Int = -1,
    val page_size: Int = 20
)
