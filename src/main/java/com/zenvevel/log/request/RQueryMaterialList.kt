/*
 * Holds a material list query: a lining type and tunnel part type, with page defaulting to -1 and
 * page_size to 20.
 */
package com.zenvevel.log.request

data class RQueryMaterialList(
    val material_management_lining_type: String,
    val tunnel_part_type: Int,
    val page: Int=-1,
    val page_size: Int=20
)
