package com.zenvevel.safe

import com.zenvevel.common.view.entity.FileE

/**
 * Entity has no state of its own and only groups the data classes. Nested classes like
 * HiddenDangerE are not inner, so they are built as Entity.HiddenDangerE(...) without an Entity
 * instance. As a data class, HiddenDangerE compares, hashes and copies using every constructor
 * property, lists included. The nullable titles, times, review ids and lists may be null, so check
 * them before use. The other fields cannot be null.
 */
class Entity {
    //隐患点
    data class HiddenDangerE(
        val area_organ_id: Int,
        val area_organ_name: String,
        val danger_check_account_num: Int, //检查人员数量
        val danger_check_area_organ_id_un: Int, //隐患检查部位
        val danger_check_content: String,
        val danger_check_desc: String, //隐患描述
        val danger_check_end_time: String, //系统检查结束时间
        val danger_check_file: String, //隐患附件
        val danger_check_id: Int, //隐患ID
        val danger_check_join_account_ids: String, //参与人
        val danger_check_organ_id_un: Int, //隐患类别组织ID
        val danger_check_pic: String, //图片
        val danger_check_rectify: String, //整改要求
        val danger_check_revise_id_un: Int, //隐患整改
        val danger_check_start_time: String,
        val danger_check_sub_account_id_un: Int, //隐患采集人ID
        val danger_check_sub_time: String, //检查时间
        val danger_check_team_organ_id_un: Int, //采集人班组组织ID
        val project_organ_id: Int,
        val project_organ_name: String,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_id: Int,// 整改ID
        val revise_info_next_account_id_union: Int,
        val revise_info_next_day: Int, //整改期限
        val revise_info_next_time: String,
        val revise_info_now_level: Int, //  当前等级
        val revise_info_process_id_union: Int,
        val revise_info_state: Int, // 整改状态
        val revise_info_sub_account_id_union: Int,
        val revise_info_total_level: Int,
        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,
        val safe_danger_check_time: String,
        val sub_account_id: Int, // 发起人ID

        // 审批
        val is_approve: Int,
        val sub_account_name: String, //员工姓名
        val team_organ_id: Int, //班组组织ID
        val team_organ_name: String,
        val approve_state_string: String, // 审核状态 (事务状态)
        val approve_revise_info_title: String?, // 事务标题
        val revise_info_sub_time: String?, // 事务发起时间
        val revise_info_newest: String?, // 最新事务
        val revise_info_now_name: String?, // 事务名称
        val revise_info_now_time: String?, // 事务时间

        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_account_review_type: Int,

        val pic_list: List<FileE>?,
        val file_list: List<FileE>?,

        val join_account_list: List<JoinAccount>?
    )
}
