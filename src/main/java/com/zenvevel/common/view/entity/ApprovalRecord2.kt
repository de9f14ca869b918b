package com.zenvevel.common.view.entity

/**
 * One approval record row (op QueryApproveReviseRecord). revise_record_state picks the operation
 * text (1 submit ... 10 objection); accountNames are the accounts it went to.
 */
data class ApprovalRecord2(
        val revise_record_name: String?,
        val revise_record_remark: String?,
        val revise_record_time: String?,
        val revise_record_state: Int,
        val sign_url: String?,
        val accountNames: String?
)
