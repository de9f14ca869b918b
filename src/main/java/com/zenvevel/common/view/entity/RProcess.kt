/*
 * Request parameters for querying processes, paged by page and page_size.
 */
package com.zenvevel.common.view.entity

/**
 * Defaults give page -1, twenty items per page, process_state 1 and zero ids.
 */
data class RProcess(
        val process_modules_union: String = "",
        val page: Int = -1,
        val organ_node: Int = 0,
        val page_size: Int = 20,
        val process_id: Int = 0,
        val process_state: Int = 1
)
//process_modules_union	：模块id	process_id	 ：流程id
