package com.zenvevel.common.view.entity

/**
 * Approve or reject one application (op UploadApproveReviseInfo). operate_type 4 passes, 6
 * rejects.
 */
data class RApproval2(
        val next_approve_level: NextApproveLevel = NextApproveLevel(),
        val revise_info_id: Int = 0,
        val create_name: String = "",
        val remark: String = "",
        val sign_pic: String = "",
        val operate_type: Int = 0
)
