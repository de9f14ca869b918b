/*
 * Groups request bodies as immutable data classes nested inside an otherwise empty Request class,
 * so they are written as Request.RHard and similar. None of the classes shares state with another.
 * Three of them give every field a default, so a caller sets only the fields it needs by name.
 */
package com.zenvevel.laborunion

//数据请求体
class Request {
    /**
     * Every field has a default: Int fields 0, String fields "", except page_size at 20. A
     * next-page request can come from copy(page = page + 1). hard_worker_hard_state_start and _end
     * form a pair, as do start_time and end_time.
     */
    data class RHard(
        val revise_account_review_account_ids: String = "",
        val hard_worker_hard_state: Int = 0,
        val hard_worker_health: Int = 0,
        val hard_worker_id: Int = 0,
        val hard_worker_hard_state_start: Int = 0,
        val hard_worker_hard_state_end: Int = 0,
        val hard_worker_hard_type: Int = 0,
        val hard_worker_marriage: Int = 0,
        val hard_worker_organ_id_union: Int = 0,
        val hard_worker_revise_info_id_union: Int = 0,
        val hard_worker_sub_account_id: Int = 0,
        val organ_id: Int = 0,
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val process_detail_account_id_union: Int = 0,
        val revise_info_accessory_id: Int = 0,
        val revise_info_accessory_module: String = "",
        val revise_info_id: Int = 0,
        val revise_info_next_account_id_union: Int = 0,
        val revise_info_process_id_union: Int = 0,
        val revise_info_state: Int = 0,
        val revise_info_sub_account_id_union: Int = 0,
        val start_time: String = "",
        val end_time: String = ""
    )

    /**
     * Follows the same defaults as RHard: page 0 and page_size 20.
     */
    data class RSingTake(
        val revise_account_review_account_ids: String = "",
        val organ_id: Int = 0,
        val organ_node: Int = 0,
        val revise_info_state: Int = 0,
        val subsidy_state_start: Int = 0,
        val subsidy_state_end: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val subsidy_account_id_union: Int = 0,
        val subsidy_compensation_type: Int = 0,
        val subsidy_condolences_type: Int = 0,
        val subsidy_hard_level: Int = 0,
        val subsidy_id: Int = 0,
        val subsidy_organ_id_union: Int = 0,
        val subsidy_send_type: Int = 0,
        val subsidy_sub_account_id: Int = 0,
        val subsidy_type: Int = 0,
        val start_time: String = "",
        val end_time: String = ""
    )

    /**
     * page defaults to -1, not 0 as in RHard and RSingTake.
     */
    data class RPublic(
        val page: Int = -1,
        val page_size: Int = 20,
        val publicity_approve_account_id_un: Int = 0,
        val publicity_assess_id_un: Int = 0,
        val publicity_assess_type: Int = 0,
        val publicity_id: Int = 0,
        val publicity_organ_id_un: Int = 0,
        val publicity_sub_account_id_un:Int=0
    )

    /**
     * Has no defaults, so all three values must be given, and hard_worker_number is a String, not
     * an Int.
     */
    data class RLevelNumber(val hard_worker_id: Int, val hard_worker_hard_type: Int, val hard_worker_number: String)
}
