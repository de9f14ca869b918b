package com.zenvevel.common.view.entity

/**
 * Delegate (委托, ConsignApproveReviseInfo) or copy (抄送, CopyApproveReviseInfo) one application:
 * a non-zero account_id_un delegates to that account, otherwise account_ids lists the copy
 * recipients. The nullable fields are always sent as null, so Gson leaves them out.
 */
data class RApprovalCopy(
        val account_ids: String = "",
        val revise_info_id: Int = 0,
        val revise_record_account_id_union: Int? = null,
        val revise_record_id: Int? = null,
        val revise_record_remark: String = "",
        val revise_record_sign_pic: String = "",
        val revise_record_state: Int = 0,
        val revise_record_time: String? = null,
        val account_id_un: Int = 0
)
