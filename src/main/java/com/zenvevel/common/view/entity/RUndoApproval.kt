package com.zenvevel.common.view.entity

/**
 * Revoke one application (op UndoApproveReviseInfo). Callers put the same reason text in both
 * reason fields.
 */
data class RUndoApproval(
        val revise_info_id: Int = 0,
        val revise_record_remark: String = "",
        val revise_info_undo_reason: String = "",
        val revise_record_sign_pic: String = ""
)
