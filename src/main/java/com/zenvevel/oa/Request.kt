/*
 * Holds the request bodies for OaApi: ROaAdd for uploads, and ROa shared by list queries and
 * deletes.
 */
package com.zenvevel.oa

import com.zenvevel.common.view.entity.ApplyInfo

class Request {

    /**
     * oa_pic alone is a var and defaults to empty, so it can be filled in after construction.
     */
    data class ROaAdd(
        val oa_during_time: Float,
        val oa_end_time: String,
        var oa_pic: String = "",
        val oa_reason: String,
        val oa_start_time: String,
        val oa_title: String,
        val oa_type: Int,
        val oa_organ_id_un:Int,
        val new_approve_request: ApplyInfo
    )

    /**
     * Every field has a default, so callers set only what they need; page defaults to 0 and
     * page_size to 20.
     */
    data class ROa(
        val revise_account_review_account_ids: String = "",
        val end_time: String = "",
        val oa_id: Int = 0,
        val oa_sub_account_id_un: Int = 0,
        val oa_type: Int = 0,
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val process_detail_account_id_union: Int = 0,
        val start_time: String = "",
        val revise_info_state: Int = 0
    )

}
