package com.zenvevel.safe

import com.zenvevel.common.view.entity.FileE

object Entity {

    /**
     * Data class, so two entries with the same id and name compare equal and hash alike. Same
     * id-and-name shape as the two types below, but kept as a distinct type.
     */
    data class AccountCopyE(
        val copy_account_id: Int,
        val copy_account_name: String
    )

    data class AccountIssueE(
        val issue_account_id: Int,
        val issue_account_name: String
    )

    data class AccountReportE(
        val report_account_id: Int,
        val report_account_name: String
    )

    /**
     * Unlike the account types, this is a plain class, so two notices holding the same values are
     * not equal and there is no copy(). Only the six FileE lists are nullable, so callers must
     * handle null there, while every String and Int property is non-null.
     */
    class RectificationNotifyE(
        val file_list: List<FileE>?,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: List<FileE>?,
        val principal_account_id: Int,
        val principal_account_name: String,
        val receive_organ_area_name: String,
        val receive_organ_name: String,
        val receive_organ_parent_node_name: String,
        val rectify_notice_check_time: String,
        val rectify_notice_content: String,
        val rectify_notice_end_time: String,
        val rectify_notice_file: String,
        val rectify_notice_file_name: String,
        val rectify_notice_id: Int,
        val rectify_notice_measures: String,
        val rectify_notice_organ_id_union: Int,
        val rectify_notice_pic: String,
        val rectify_notice_principal_account_id_union: Int,
        val rectify_notice_receive_organ_id_union: Int,
        val rectify_notice_record: String,
        val rectify_notice_reply_confirm: String,
        val rectify_notice_reply_content: String,
        val rectify_notice_reply_file: String,
        val rectify_notice_reply_pic: String,
        val rectify_notice_reply_remark: String,
        val rectify_notice_reply_state: Int,
        val rectify_notice_reply_state_string: String,
        val rectify_notice_reply_time: String,
        val rectify_notice_review_content: String,
        val rectify_notice_review_file: String,
        val rectify_notice_review_pic: String,
        val rectify_notice_review_result_state: Int,
        val rectify_notice_review_result_state_string: String,
        val rectify_notice_review_state: Int,
        val rectify_notice_review_state_string: String,
        val rectify_notice_review_time: String,
        val rectify_notice_send_organ_id_union: Int,
        val rectify_notice_sub_account_id_union: Int,
        val rectify_notice_sub_time: String,
        val reply_file_list: List<FileE>?,
        val reply_pic_list: List<FileE>?,
        val review_file_list: List<FileE>?,
        val review_pic_list: List<FileE>?,
        val send_organ_area_name: String,
        val send_organ_name: String,
        val send_organ_parent_node_name: String,
        val sub_account_id: Int,
        val sub_account_name: String
    )

}
