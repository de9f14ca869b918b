package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

object Entity {
    /**********************     技术推广     **********************/
    data class TechnicalE(
        val file_list: List<FileE>?,
        val join_account_list: List<JoinAccount>,
        val join_account_list_string: String,
        val join_organ_area: String,
        val join_organ_id: Int,
        val join_organ_name: String,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_account_id: Int,
        val sub_account_name: String,
        val technology_file: String,
        val technology_id: Int,
        val technology_join_account_ids: String,
        val technology_join_organ_id_un: Int,
        val technology_organ_id_un: Int,
        val technology_remark: String,
        val technology_sub_account_id_un: Int,
        val technology_sub_time: String,
        val technology_title: String,
        val technology_type: Int,
        val technology_type_string: String
    ){
        /**
         * Keeps at most the first 10 characters of technology_sub_time; a blank value gives an
         * empty string.
         */
        fun getDate(): String {
            return when {
                technology_sub_time.isNullOrBlank() -> ""
                // Length over 9 means at least 10 characters, so substring(0, 10) cannot go out of
                // range. A 19-character value keeps its first 10, and shorter ones stay whole.
                technology_sub_time.length > 9 -> technology_sub_time.substring(0, 10)
                else -> technology_sub_time
            }
        }
    }

    data class JoinAccount(
        val join_account_id: Int,
        val join_account_name: String
    )
}
