package com.zenvevel.safe

import com.zenvevel.common.view.entity.FileE

/**
 * Entity has no state of its own. The nested classes are not inner, so they are built as
 * Entity.HiddenDangerE(...) or Entity.TrainE(...) without an Entity instance.
 */
class Entity {

    /**
     * Every property is required and non-null, including the three lists. A caller must pass an
     * empty list rather than null. The generated equals, hashCode and copy cover all properties,
     * lists included. Two records with the same danger_check_id are therefore unequal if any other
     * field or list differs.
     */
    data class HiddenDangerE(
        //区域ID
        val area_organ_id: Int,
        //区域名称
        val area_organ_name: String,
        //隐患排查签到数量
        val danger_check_account_num: Int,
        //隐患排查区域ID
        val danger_check_area_organ_id_un: Int,
        //隐患排查内容
        val danger_check_content: String,
        //隐患排查描述
        val danger_check_desc: String,
        //隐患排查结束时间
        val danger_check_end_time: String,
        //隐患排查附件路径
        val danger_check_file: String,
        //隐患排查id
        val danger_check_id: Int,
        //隐患排查参与人员ID列表
        val danger_check_join_account_ids: String,
        //隐患排查项目id
        val danger_check_organ_id_un: Int,
        //隐患排查图片路径
        val danger_check_pic: String,
        //隐患排查整改
        val danger_check_rectify: String,
        //隐患排查整改ID
        val danger_check_revise_id_un: Int,
        //隐患排查开始时间
        val danger_check_start_time: String,
        //上报人ID
        val danger_check_sub_account_id_un: Int,
        //隐患排查上报时间
        val danger_check_sub_time: String,
        //隐患排查班组ID
        val danger_check_team_organ_id_un: Int,
        //项目ID
        val project_organ_id: Int,
        //项目名称
        val project_organ_name: String,
        //上报流程附件ID
        val revise_info_accessory_id: Int,
        //上报流程附件模块
        val revise_info_accessory_module: String,
        //上报流程id
        val revise_info_id: Int,
        //整改流程下一个审核人
        val revise_info_next_account_id_union: Int,
        //整改流程要求几天完成
        val revise_info_next_day: Int,
        //整改流程多久之后要完成
        val revise_info_next_time: String,
        //整改流程当前级别
        val revise_info_now_level: Int,
        //整改流程当前ID
        val revise_info_process_id_union: Int,
        //上报流程状态
        val revise_info_state: Int,
        //整改流程上报人ID
        val revise_info_sub_account_id_union: Int,
        //整改流程总级别
        val revise_info_total_level: Int,
        //整改流程不能进行原因
        val revise_info_undo_reason: String,
        //整改流程不能进行时间
        val revise_info_undo_time: String,
        val safe_danger_check_time: String,
        //上报人ID
        val sub_account_id: Int,
        val is_approve: Int,
        //上报人姓名
        val sub_account_name: String,
        //上报班组ID
        val team_organ_id: Int,
        //上报班组姓名
        val team_organ_name: String,
        //状态
        val approve_state_string: String,
        //整改流程标题
        val approve_revise_info_title: String,
        //整改流程提交时间
        val revise_info_sub_time: String,
        val revise_info_newest: String,
        //上报流程名字
        val revise_info_now_name: String,
        //上报流程当前时间
        val revise_info_now_time: String,
        val revise_account_review_account_ids: String,
        val revise_account_reviewed_account_ids: String,
        val revise_account_read_account_ids: String,
        val revise_account_review_type: Int,
        val pic_list: List<FileE>,
        val file_list: List<FileE>,
        val join_account_list: List<JoinAccount>
    )

    /**
     * Unlike HiddenDangerE, file_list and pic_list are nullable here, so readers must handle null
     * as well as an empty list. All other properties are non-null, and equality compares every one
     * of them.
     */
    data class TrainE(
        val file_list: List<FileE>?,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: List<FileE>?,
        val pre_train_file: String,
        //文件类型
        val pre_train_file_type: String,
        //培训id
        val pre_train_id: Int,
        val pre_train_location: String,
        val pre_train_name: String,
        val pre_train_organ_id_un: Int,
        val pre_train_pic: String,
        val pre_train_remark: String,
        val pre_train_rns_account_id: Int,
        val pre_train_sub_account_id_un: Int,
        val pre_train_sub_time: String,
        val pre_train_team: String,
        val pre_train_in_time: String,
        val pre_train_time: String
    )

}
