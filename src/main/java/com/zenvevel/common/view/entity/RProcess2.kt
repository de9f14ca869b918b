/*
 * Process query parameters like RProcess, plus a belong_query flag.
 */
package com.zenvevel.common.view.entity

/**
 * belong_query defaults to 0, and the other defaults match RProcess.
 */
data class RProcess2(
        val process_modules_union: String = "",
        val page: Int = -1,
        val organ_node: Int = 0,
        val page_size: Int = 20,
        val belong_query: Int = 0,
        val process_id: Int = 0,
        val process_state: Int = 1
)
//process_modules_union	：模块id	process_id	 ：流程id
