/*
 * Holds the request-body data classes for approval, notice and level-number queries. Defaults
 * start at page 0 with 20 items, so callers pass only the filters they need.
 */
package com.zenvevel.oam

class Request {

    data class RApprovalInfo(
        val page: Int = 0,
        val page_size: Int = 20,
        val revise_account_read_account_ids: String? = "",
        val revise_account_review_account_ids: String? = "",
        val revise_account_reviewed_account_ids: String? = "",
        val revise_info_accessory_module: String = "",
        val revise_info_state: Int = 0,
        val revise_info_sub_account_id_union: Int = 0
    )

    /**
     * Unlike the other two, both fields are required and have no defaults.
     */
    data class RLevelNumber(
        val hard_worker_id: Int,
        val hard_worker_number: String
    )

    data class RNotice(
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val union_state: Int = 0,
        val union_type: Int = 0
    )
}
