package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

// Nested data holders for work contacts and the copy, issue and report accounts attached to them.
class Entity {

    /**
     * The three account holders have the same shape but are separate types, so an AccountCopyE
     * never equals an AccountIssueE with the same id and name.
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
     * Every list and most strings are nullable, so callers must tell null from empty. The Int
     * fields cannot be null, so an absent value must come through as some number. Nothing here
     * keeps the *_ids strings in step with their typed lists, or the *_string labels in step with
     * their Int codes.
     */
    data class WorkContactE(
        val contact_account_id: Int,
        val contact_account_name: String?,
        val copy_account_list: List<AccountCopyE>?,
        val issue_account_list: List<AccountIssueE>?,
        val report_account_list: List<AccountReportE>?,
        val file_list: List<FileE>?,
        val organ: String?,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: List<FileE>?,
        val receive_organ_area_name: String?,
        val receive_organ_name: String?,
        val receive_organ_parent_node_name: String?,
        val reply_file_list: List<FileE>?,
        val reply_pic_list: List<FileE>?,
        val send_organ_area_name: String?,
        val send_organ_name: String?,
        val send_organ_parent_node_name: String?,
        val work_contact_approve: Int,
        val work_contact_approve_string: String?,
        val work_contact_contact_account_id_union: Int,
        val work_contact_contact_tel: String?,
        val work_contact_content: String?,
        val work_contact_copy_account_ids: String?,
        val work_contact_deal_state: Int,
        val work_contact_deal_state_string: String?,
        val work_contact_degree: Int,
        val work_contact_degree_string: String?,
        val work_contact_draft: String?,
        val work_contact_file: String?,
        val work_contact_file_name: String?,
        val work_contact_id: Int,
        val work_contact_issue_account_ids: String?,
        val sub_account_name: String?,
        val work_contact_organ_id_union: Int,
        val work_contact_pic: String?,
        val work_contact_receive_organ_id_union: Int,
        val work_contact_remark: String?,
        val work_contact_reply_account_id_union: Int,
        val work_contact_reply_content: String?,
        val work_contact_reply_file: String?,
        val work_contact_reply_pic: String?,
        val work_contact_reply_remark: String?,
        val work_contact_reply_time: String?,
        val work_contact_report_account_ids: String?,
        val work_contact_send_organ_id_union: Int,
        val work_contact_send_time: String?,
        val work_contact_sub_account_id_union: Int,
        val work_contact_sub_time: String?
    )

}
