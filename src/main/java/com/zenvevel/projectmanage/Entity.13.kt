package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

/**
 * Holds no state or members of its own and only groups nested types, so ConfessE is referenced as
 * Entity.ConfessE. ConfessE's file_list and join_account_list may be null, and data-class equality
 * treats null as different from an empty list.
 */
class Entity {

    // Technical confession record with its attached files and joined accounts.
    data class ConfessE(
        val file_list: List<FileE>?,
        val join_account_list: List<JoinAccount>?,
        val organ: String,
        val organ_company: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_token: String,
        val organ_token_name: String,
        val organ_type: Int,
        val pre_account_id: Int,
        val pre_account_name: String,
        val response_account_id: Int,
        val response_account_name: String,
        val review_account_id: Int,
        val review_account_name: String,
        val tech_confess_construct: String,
        val tech_confess_content: String,
        val tech_confess_desc: String,
        val tech_confess_engine_name: String,
        val tech_confess_file: String,
        val tech_confess_id: Int,
        val tech_confess_join_account_ids: String,
        val tech_confess_organ_id_un: Int,
        val tech_confess_pre_account_id_un: Int,
        val tech_confess_response_account_id_un: Int,
        val tech_confess_review_account_id_un: Int,
        val tech_confess_serial: String,
        val tech_confess_sub_account_id_un: Int,
        val tech_confess_sub_time: String,
        val tech_confess_time: String,
        val tech_confess_time_int: Int
    )

}
