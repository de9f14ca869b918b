/*
 * Every field has a default, so RQueryProjectInfo() needs no arguments, and copy() can change
 * single fields.
 */
package com.zenvevel.bim.request

data class RQueryProjectInfo(
    val organ_id_union: Int = 0,
    val page: Int = -1,
    val page_size: Int = 0,
    val project: String = "",
    val project_id: Int = 0,
    val project_ids: String = ""
)
