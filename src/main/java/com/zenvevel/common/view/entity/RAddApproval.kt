/*
 * Carries the fields of one approval action on a revise record.
 */
package com.zenvevel.common.view.entity

/**
 * Only revise_info_id must be given; the sign picture stays mutable so it can be set after
 * construction.
 */
data class RAddApproval (
        val revise_info_id: Int,
        val revise_record_remark: String = "",
        val revise_info_undo_reason: String = "",
        var revise_record_sign_pic: String = "",
        val revise_record_state: Int = 0
)
