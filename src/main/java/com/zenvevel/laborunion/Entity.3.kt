package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Entity has no state of its own and only groups the nested data types, so HardE is referenced as
 * Entity.HardE and needs no Entity instance. Because HardE is a data class, equals, hashCode,
 * toString and copy cover every constructor field, so two records are equal only if all of them
 * match. Change one field with copy rather than rebuilding all the arguments. Only the revise
 * title, time, review-id strings and the two file lists are nullable, so callers must handle null
 * for those alone. Several values come in pairs, a numeric code plus its _string text, such as
 * marriage, health, political and hard type, and each half of a pair is passed separately.
 */
class Entity {

    // Labour-union hardship worker record with its account, worker, organ and revision fields.
    data class HardE(
        val account: String,
        val account_basic_wage: Float,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val approve_state_string: String,
        val hard_pass_time: String,
        val hard_worker_account_id_union: Int,//申请人id
        val hard_worker_age: Int,//年龄
        val hard_worker_bank: String,//领款开户银行
        val hard_worker_bank_num: String,//领款银行账号
        val hard_worker_confirm_account_id_un: Int,
        val hard_worker_confirm_time: String,//审核时间
        val hard_worker_file: String,
        val hard_worker_hard_state: Int,//流程节点ID
        val hard_worker_hard_state_string: String,
        val hard_worker_hard_type: Int,//困难类型ID
        val hard_worker_hard_type_string: String,//困难类型
        val hard_worker_have_house: Int,//是否有房
        val hard_worker_health: Int,//健康状况
        val hard_worker_health_string: String,//健康状况描述
        val hard_worker_help_desc: String, //主要困难
        val hard_worker_home_avg_in_come: String,//家庭人均收入
        val hard_worker_home_in_come: String,//家庭收入
        val hard_worker_home_location: String,//户籍地
        val hard_worker_home_num: Int,//家庭人口数
        val hard_worker_honor_desc: String, //获得荣誉
        val hard_worker_house_area: String,//现住房建筑面积
        val hard_worker_id: Int,//困难职工ID
        val hard_worker_identify: String,//身份证号
        val hard_worker_income: String,//个人收入
        val hard_worker_is_low_insurance: Int,//是否低保(数字)
        val hard_worker_is_membership: Int,//是否会员
        val hard_worker_job: String,//原工作单位及担任职务
        val hard_worker_marriage: Int,//婚姻状况(数字)
        val hard_worker_marriage_string: String,//婚姻状况
        val hard_worker_name: String,//姓名
        val hard_worker_nation: String,//民族
        val hard_worker_number: String,
        val hard_worker_organ_id_union: Int,
        val hard_worker_pic: String,//照片
        val hard_worker_political: Int,//是否党员(数字)
        val hard_worker_political_string: String,//是否党员
        val hard_worker_publicity_account_id_un: Int,
        val hard_worker_publicity_state_string: String,//公示状态
        val hard_worker_publicity_time: String,//公示时间
        val hard_worker_push: Int,
        val hard_worker_reason: String,//不通过理由
        val hard_worker_revise_info_id_union: Int,
        val hard_worker_sex: String,//性别
        val hard_worker_state_string: String,//流程节点
        val hard_worker_sub_account_id: Int,
        val hard_worker_sub_time: String,
        val hard_worker_tel: String,//联系电话
        val is_approve: Int,
        val organ: String,
        val organ_area_name: String,
        val organ_id_union: Int,
        val organ_parent_node_name: String,
        val organ_pid: Int,
        val organ_type: Int,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_id: Int,
        val revise_info_next_account_id_union: Int,
        val revise_info_next_day: Int,
        val revise_info_next_time: String,
        val revise_info_now_level: Int,
        val revise_info_process_id_union: Int,
        val revise_info_state: Int,
        val revise_info_sub_account_id_union: Int,
        val revise_info_total_level: Int,
        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,
        val sub_account_id: Int,
        val sub_account_name: String,
        val approve_revise_info_title: String?,
        val revise_info_sub_time: String?,
        val revise_info_newest: String?,
        val revise_info_now_name: String?,
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_account_review_type: Int,
        val file_list: List<FileE>?,//职工表文件列表
        val pic_list: List<FileE>?//照片文件列表
    )
}
