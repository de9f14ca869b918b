package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Holds nested data types and keeps no state of its own. In PublicE only file_list is nullable, so
 * callers must null-check it, while pic_list is always non-null.
 */
class Entity {

    // Publicity record with its approval and sign-off details and attached files and pictures.
    data class PublicE(
            val publicity_account_id_un: Int,
            val publicity_approve_account_id_un: Int,
            val publicity_approve_remark: String,
            val publicity_approve_sign: String,
            val publicity_approve_state: Int,
            val publicity_approve_time: String,
            val publicity_assess_id_un: Int,
            val publicity_assess_type: Int,
            val publicity_id: Int,
            val publicity_organ_id_un: Int,
            val publicity_reason: String,
            val publicity_sub_account_id_un: Int,
            val publicity_sub_time: String,
            val publicity_supplement_file: String,
            val publicity_supplement_pic: String,
            val sign_pic_url: String,
            val sub_account_id: Int,
            val sub_account_name: String,
            val file_list: List<FileE>?,
            val pic_list: List<FileE>
    )
}
