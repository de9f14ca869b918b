package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

class Entity {

    /**
     * file_list is the only nullable field here, so callers must handle a missing list.
     */
    data class ContactE(
            val account_basic_wage: Int,
            val account_character_type: Int,
            val account_job: String,
            val account_manage_organ_ids: String,
            val account_name: String,
            val account_pic: String,
            val account_range_type: Int,
            val account_status: Int,
            val contract_a: String,
            val contract_b: String,
            val contract_file: String,
            val contract_id: Int,
            val contract_info_type: Int,
            val contract_info_type_string: String,
            val contract_organ_id_un: Int,
            val contract_sub_account_id_un: Int,
            val contract_sub_time: String,
            val contract_title: String,
            val contract_total_value: String,
            val contract_type: Int,
            val contract_type_string: String,
            val file_list: List<FileE>?,
            val organ: String,
            val organ_id_union: Int,
            val organ_pid: Int,
            val organ_type: Int
    ) {
        // Leading ten characters of the submit time, i.e. the date part
        fun getDate(): String {
            // Whitespace-only input gives an empty string rather than spaces. A value of ten or
            // more characters keeps only its first ten, so a 19-character time gives 10. A shorter
            // value is returned whole, never padded.
            return if (contract_sub_time.isNullOrBlank()) "" else if (contract_sub_time.length > 9) contract_sub_time.substring(0, 10) else contract_sub_time
        }
    }

}
