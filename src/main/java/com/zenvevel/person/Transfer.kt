/*
 * Models staff transfer records as three plain data classes with no methods or shared state.
 * RQueryTransfer is a search filter with paging, RAddTransfer is a submission payload, and
 * ETransfer is the full record. ETransfer joins the move itself, the person moved, the submitter
 * and the pending approval item with its levels and reviewer lists. RAddTransfer bundles the
 * transfer fields with an ApplyInfo approval request.
 */
package com.zenvevel.person

import com.zenvevel.common.view.entity.ApplyInfo

/**
 * Transfer holds no state and no members of its own; it only groups the nested classes under one
 * name.
 */
class Transfer {

    /**
     * Every field has a default, so RQueryTransfer() alone gives page = -1, page_size = 20, zero
     * ids and empty time strings; callers set only the fields they filter on.
     */
    data class RQueryTransfer (
        val mobilize_id: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val organ_node: Int = 0,
        val start_time: String="",
        val end_time: String="",
        val revise_info_state: Int = 0
    )

    /**
     * No field has a default, so all must be supplied. Only the eight String? fields may be null.
     * The three reviewer lists are single Strings, not collections.
     */
    data class ETransfer (
        val account_basic_wage: Int,
        val account_job: String, //职务
        val account_name: String, //姓名
        val account_pic: String, //头像
        val account_role_id_union: Int, //角色
        val account_status: Int, //是否启用状态
        val after_organ_name: String, //调后组织
        val approve_state_string: String,
        val before_organ_name: String, //调前组织
        val mobilize_account_id_union: Int, //调动人员ID
        val mobilize_after_job: String, //调后职务
        val mobilize_after_organ_id_union: Int, //调后组织
        val mobilize_before_organ_id_union: Int, //调前组织
        val mobilize_id: Int, // id
        val mobilize_reason: String, // 调动事由
        val mobilize_revise_info_id_union: Int, //修改信息ID
        val mobilize_sub_account_id_union: Int,//提交人员
        val mobilize_sub_time: String, //提交日期
        val mobilize_time: String, //调动日期
        val organ_id_union: Int, //组织
        val process_detail_id: Int,
        val revise_info_accessory_id: Int, //附件
        val revise_info_accessory_module: String,
        val revise_info_id: Int, //待办事务ID
        val revise_info_next_account_id_union: Int, //待办事务下级人员
        val revise_info_next_day: Int, //待办事务预计耗时
        val revise_info_next_time: String,//待办事务完成时间
        val revise_info_now_level: Int, //待办事务当前级数
        val revise_info_process_id_union: Int, //待办事务流程ID
        val revise_info_state: Int,
        val revise_info_sub_account_id_union: Int, //待办事务提交人
        val revise_info_total_level: Int,//待办事务审核级数
        val revise_info_undo_reason: String,//待办事务理由
        val revise_info_undo_time: String,//待办事务时间
        val revise_record_id: Int, //审核记录id
        val sub_account_name: String, //提交人名字
        val approve_revise_info_title: String?,
        val revise_info_sub_time: String?,
        val revise_info_newest: String?, //待办事务，审核进度
        val revise_info_now_name: String?,//待办事务
        val revise_info_now_time: String?,//待办事务
        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_account_review_type: Int
    )
    /**
     * Only mobilize_sub_time has a default (""); every other field, including new_approve_request,
     * must be given when building one.
     */
    data class RAddTransfer(
        val mobilize_account_id_union: Int, //调动人员ID
        val mobilize_after_job: String, //调后职务
        val mobilize_after_organ_id_union: Int, //调后组织
        val mobilize_before_organ_id_union: Int, //调前组织
        val mobilize_id: Int, // id
        val mobilize_reason: String, // 调动事由
        val mobilize_revise_info_id_union: Int, //修改信息ID
        val mobilize_sub_account_id_union: Int, //提交人员
        val mobilize_sub_time: String="",  //提交日期
        val mobilize_time: String, //调动日期
        val new_approve_request: ApplyInfo

    )
}
