package com.zenvevel.common.view.entity

/**
 * One application's approval info (op QueryApproveReviseInfo).
 */
data class RProcessInfo(
        val revise_info_id: Int = 0
)
