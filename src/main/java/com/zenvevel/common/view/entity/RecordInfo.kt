/*
 * Carries one revise record's ids, remark, signature picture fields, state and time as immutable
 * values.
 */
package com.zenvevel.common.view.entity

/**
 * Every property is non-null, and all nine take part in the generated equality and copy.
 */
data class RecordInfo(
    val revise_record_account_id_union: Int,
    val revise_record_id: Int,
    val revise_record_process_id_union: Int,
    val revise_record_remark: String,
    val revise_record_revise_info_id_union: Int,
    val revise_record_sign_pic: String,
    val sign_pic_url: String,
    val revise_record_state: Int,
    val revise_record_time: String
)
