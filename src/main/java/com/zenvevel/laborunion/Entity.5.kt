package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Serves only as a namespace. SignTakeE is nested, not inner, so it is built as Entity.SignTakeE
 * and needs no Entity instance.
 */
class Entity {

    /**
     * Immutable record whose every field is a val set once by the constructor. Only the
     * revise-info title, submit time, newest, now-name and now-time strings, the three review
     * account id strings and the two file lists may be null. Every other String must be non-null
     * when the record is built. file_list and pic_list can be null rather than empty, so readers
     * must handle both. The subsidy amounts, age, proportion and all times are held as strings, so
     * arithmetic or ordering on them needs parsing first. account_basic_wage is the only money
     * value stored as a number (Float).
     */
    class SignTakeE(
        val account_basic_wage: Float,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val approve_state_string: String,
        val is_approve: Int,
        val number: Int,
        val organ: String,
        val organ_area_name: String,
        val organ_id_union: Int,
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
        val subsidy_account_id_union: Int,
        val subsidy_age: String,
        val subsidy_approve_revise_id_un: Int,
        val subsidy_child_class: String,
        val subsidy_child_identify: String,
        val subsidy_child_name: String,
        val subsidy_child_sex: String,
        val subsidy_compensation_type: Int,
        val subsidy_compensation_type_string: String,
        val subsidy_condolences_type: Int,
        val subsidy_condolences_type_string: String,
        val subsidy_confirm_account_id_un: Int,
        val subsidy_confirm_time: String,
        val subsidy_family_members: String,
        val subsidy_file: String,
        val subsidy_hard_level: Int,
        val subsidy_hard_level_string: String,
        val subsidy_hospital_reason: String,
        val subsidy_hospitalization: String,
        val subsidy_id: Int,
        val subsidy_identify: String,
        val subsidy_job: String,
        val subsidy_last_compensation_time: String,
        val subsidy_name: String,
        val subsidy_organ_id_union: Int,
        val subsidy_pass_time: String,
        val subsidy_pic: String,
        val subsidy_proportion: String,
        val subsidy_publicity_account_id_un: Int,
        val subsidy_publicity_state_string: String,
        val subsidy_publicity_time: String,
        val subsidy_push: Int,
        private val subsidy_self_amount: String,
        private val subsidy_send_amount: String,
        private val subsidy_send_amount_ch: String,
        private val subsidy_send_time: String,
        private val subsidy_send_type: Int,
        private val subsidy_send_type_string: String,
        private val subsidy_sex: String,
        private val subsidy_state: Int,
        private val subsidy_state_string: String,
        private val subsidy_sub_account_id: Int,
        private val subsidy_sub_time: String,
        private val subsidy_tel: String,
        private val subsidy_type: Int,
        private val subsidy_type_string: String,
        private val subsidy_verify_amount: String,

        private val approve_revise_info_title: String?,
        private val revise_info_sub_time: String?,

        private val revise_info_newest: String?,
        private val revise_info_now_name: String?,
        private val revise_info_now_time: String?,

        private val revise_account_review_account_ids: String?,
        private val revise_account_reviewed_account_ids: String?,
        private val revise_account_read_account_ids: String?,
        private val revise_account_review_type: Int,

        private val file_list: List<FileE>?,
        private val pic_list: List<FileE>?
    ) {
    }

}
