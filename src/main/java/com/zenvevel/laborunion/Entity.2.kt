package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Entity holds no state of its own. HardE is nested, not inner, so it is built as Entity.HardE
 * without any Entity instance.
 */
class Entity {
    /**
     * As a data class, equals, hashCode, toString and copy cover every constructor property,
     * including the contents of file_list and pic_list. Because those two are MutableList,
     * changing them after a HardE is used as a map or set key changes its hashCode, and copy
     * shares the same list objects rather than new ones. Only the time fields typed String? may be
     * null; every other field must be non-null. Code fields such as hard_worker_health and their
     * _string forms are separate values, and nothing here keeps them in step.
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
        val hard_pass_time: String?,

        val hard_worker_account_id_union: Int,
        val hard_worker_age: Int,
        val hard_worker_bank: String,
        val hard_worker_bank_num: String,
        val hard_worker_confirm_account_id_un: Int,
        val hard_worker_confirm_time: String?,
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
        val hard_worker_publicity_time: String?,
        val hard_worker_push: Int,
        val hard_worker_reason: String,
        val hard_worker_revise_info_id_union: Int,
        val hard_worker_sex: String,
        val hard_worker_state_string: String,
        val hard_worker_sub_account_id: Int,
        val hard_worker_sub_time: String?,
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
        val revise_info_undo_time: String?,

        val sub_account_id: Int,
        val sub_account_name: String,

        val approve_revise_info_title: String,
        val revise_info_sub_time: String?,
        val revise_info_newest: String,
        val revise_info_now_name: String,
        val revise_info_now_time: String?,

        val revise_account_review_account_ids:String,
        val revise_account_reviewed_account_ids:String,
        val revise_account_read_account_ids:String,
        val revise_account_review_type:Int,

        val file_list: MutableList<FileE>,
        val pic_list: MutableList<FileE>
    )
}
