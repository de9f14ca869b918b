package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Entity holds no state of its own and only groups nested types, so the record is referred to as
 * Entity.HardE.
 */
class Entity {
    /**
     * Every property is a read-only constructor val, so a changed record is made with copy().
     * equals and hashCode cover all of them, so two records with the same hard_worker_id still
     * differ if any other field, or either list, differs. Each coded Int with a matching _string
     * field, such as hard_worker_hard_state and hard_worker_hard_state_string, is stored
     * separately, and nothing here keeps the pair in agreement. Only the application title, times,
     * status, reviewer id collections and the two file lists are nullable. Callers must handle
     * null there, and an absent list is distinct from an empty one.
     */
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
        val hard_worker_account_id_union: Int,
        val hard_worker_age: Int,
        val hard_worker_bank: String,
        val hard_worker_bank_num: String,
        val hard_worker_confirm_account_id_un: Int,
        val hard_worker_confirm_time: String,
        val hard_worker_file: String,
        val hard_worker_hard_state: Int,
        val hard_worker_hard_state_string: String,
        val hard_worker_hard_type: Int,
        val hard_worker_hard_type_string: String,
        val hard_worker_have_house: Int,
        val hard_worker_health: Int,
        val hard_worker_health_string: String,
        val hard_worker_help_desc: String,
        val hard_worker_home_avg_in_come: String,
        val hard_worker_home_in_come: String,
        val hard_worker_home_location: String,
        val hard_worker_home_num: Int,
        val hard_worker_honor_desc: String,
        val hard_worker_house_area: String,
        val hard_worker_id: Int,
        val hard_worker_identify: String,
        val hard_worker_income: String,
        val hard_worker_is_low_insurance: Int,
        val hard_worker_is_membership: Int,
        val hard_worker_job: String,
        val hard_worker_marriage: Int,
        val hard_worker_marriage_string: String,
        val hard_worker_name: String,
        val hard_worker_nation: String,
        val hard_worker_number: String,
        val hard_worker_organ_id_union: Int,
        val hard_worker_pic: String,
        val hard_worker_political: Int,
        val hard_worker_political_string: String,
        val hard_worker_publicity_account_id_un: Int,
        val hard_worker_publicity_state_string: String,
        val hard_worker_publicity_time: String,
        val hard_worker_push: Int,
        val hard_worker_reason: String,
        val hard_worker_revise_info_id_union: Int,
        val hard_worker_sex: String,
        val hard_worker_state_string: String,
        val hard_worker_sub_account_id: Int,
        val hard_worker_sub_time: String,
        val hard_worker_tel: String,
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
        val approve_revise_info_title: String?,//申请标题
        val revise_info_sub_time: String?,//申请时间
        val revise_info_newest: String?,//申请状态
        val revise_info_now_name: String?,//当前审核人姓名
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,//待审核人id集合
        val revise_account_reviewed_account_ids: String?,//已审核人id集合
        val revise_account_read_account_ids: String?,//抄送人id集合
        val revise_account_review_type: Int,//审核类型
        val file_list: List<FileE>?,
        val pic_list: List<FileE>?
    )
}
