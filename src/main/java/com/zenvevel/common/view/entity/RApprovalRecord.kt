package com.zenvevel.common.view.entity

/**
 * The approval records of one application (op QueryApproveReviseRecord).
 */
data class RApprovalRecord(
        val revise_trace_id: Int = 0
)
