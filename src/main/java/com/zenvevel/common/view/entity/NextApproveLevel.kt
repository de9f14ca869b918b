package com.zenvevel.common.view.entity

/**
 * The next step sent with an approval (RApproval2), the same four values ApplyInfo keeps.
 */
data class NextApproveLevel(
        val revise_account_review_account_ids: String = "",
        val revise_account_review_type: Int = 0,
        val revise_info_now_level: Int = 0,
        val revise_info_now_name: String = ""
)
