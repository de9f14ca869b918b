package com.zenvevel.common.view.entity

/**
 * One approval process with its steps in order (ops QueryApproveProcess, QueryApproveProcessList).
 */
data class Process2E(
        val process_id: Int,
        val process_name: String?,
        val process_list: List<ProcessChild2E>
)
