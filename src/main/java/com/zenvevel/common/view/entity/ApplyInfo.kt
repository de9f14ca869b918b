package com.zenvevel.common.view.entity

/**
 * The approval part of a new application (new_approve_request): filled step by step by
 * ApprovalProcessView2 / ApprovalActivity, so every field is a var with an empty default.
 */
data class ApplyInfo(
        var approve_revise_info_title: String = "",//单据名称
        var revise_info_process_id_union: Int = 0,//流程id
        var revise_info_now_level: Int = 0,//下一步层级
        var revise_info_now_name: String = "",//下一步名称
        var revise_account_review_type: Int = 0,//下一步处理类型
        var revise_account_review_account_ids: String = "",//下一步处理人id，逗号分隔
        var revise_record_sign_pic: String = ""//签名文件名
)
