package com.zenvevel.safe

import com.zenvevel.common.view.entity.FileE

// Nested data holders for hidden-danger check and revision records.
object Entity {
    /**
     * Every field has no default, so each non-null one must be given when building the record.
     * Only the `String?` and `List?` fields may be null, and a null list is distinct from an empty
     * one for callers. Equality and copy() cover all fields, and the lists compare element by
     * element.
     */
    data class HiddenDangerE(
        val area_organ_id: Int,
        val area_organ_name: String,
        val danger_check_account_num: Int,
        val danger_check_area_organ_id_un: Int,
        val danger_check_content: String,
        val danger_check_desc: String,
        val danger_check_end_time: String,
        val danger_check_file: String,
        val danger_check_id: Int,
        val danger_check_join_account_ids: String,
        val danger_check_organ_id_un: Int,
        val danger_check_pic: String,
        val danger_check_rectify: String,
        val danger_check_revise_id_un: Int,
        val danger_check_start_time: String,
        val danger_check_sub_account_id_un: Int,
        val danger_check_sub_time: String,
        val danger_check_team_organ_id_un: Int,
        val project_organ_id: Int,
        val project_organ_name: String,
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
        val safe_danger_check_time: String,
        val sub_account_id: Int,
        val is_approve: Int,
        val sub_account_name: String,
        val team_organ_id: Int,
        val team_organ_name: String,
        val approve_state_string: String,
        val approve_revise_info_title: String?,
        val revise_info_sub_time:String?,
        val revise_info_newest: String?,
        val revise_info_now_name: String?,
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_account_review_type: Int,

        val  pic_list: List<FileE>?,
        val  file_list: List<FileE>?,
        val join_account_list: List<JoinAccount>?

    )
    /**
     * Two entries are equal only when both the id and the name match.
     */
    data class JoinAccount(
        val join_account_id: Int,
        val join_account_name: String
    )
}
