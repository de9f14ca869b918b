package com.zenvevel.projectmanage

class Entity {
    data class ContactStatE(
        val account_basic_wage: Int,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val last_sub_time: String,
        val organ: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val total_count: String,
        val total_value: String
    ) {
        // Date part (first 10 characters) of the last submit time
        fun getDate(): String {
            // Blank values, including whitespace-only ones, give an empty string.
            return if (last_sub_time.isNullOrBlank()) {
                ""
            } else if (last_sub_time.length > 9) {
                // A length above 9 means at least 10 characters, so substring(0, 10) cannot throw.
                // A 19-character "yyyy-MM-dd HH:mm:ss" value keeps only its first 10.
                last_sub_time.substring(0, 10)
            } else {
                // Non-blank values shorter than 10 characters are returned unchanged, not padded.
                last_sub_time
            }
        }
    }

    data class ChannelE(
        val order: Int,
        val plate_list: List<PlateE>
    )

    data class PlateE(
        val order: Int,
        val organ_pid: Int? = null, //组织id
        val organ_id_union:String = ""
    )

    data class ReviewSubE(
        val progress: String,
        val review_position_name: String,
        val review_account_name: String,
        val review_content: String,
        val review_start_time: String,
        val review_state: String //审批节点名称
    )

}
