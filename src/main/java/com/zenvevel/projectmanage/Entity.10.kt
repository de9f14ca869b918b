package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

// This file shows part of the class Entity: the WorkContactE data holder. It uses these members declared in other parts:
//   class AccountCopyE
//   class AccountIssueE
//   class AccountReportE
class Entity {
    /**
     * Only the seven list fields may be null, so callers must null-check them before iterating;
     * every other field is declared non-null. Several values appear twice, as an Int code with a
     * matching *_string label and as an id or file string beside a list, and nothing here keeps
     * each pair consistent. Being a data class, equality compares every field, so two records
     * sharing work_contact_id are unequal if any other field differs.
     */
    data class WorkContactE(
        val contact_account_id: Int,
        val contact_account_name: String,
        val copy_account_list: List<AccountCopyE>?,
        val issue_account_list: List<AccountIssueE>?,
        val report_account_list: List<AccountReportE>?,
        val file_list: List<FileE>?,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: List<FileE>?,
        val receive_organ_area_name: String,
        val receive_organ_name: String,
        val receive_organ_parent_node_name: String,
        val reply_file_list: List<FileE>?,
        val reply_pic_list: List<FileE>?,
        val send_organ_area_name: String,
        val send_organ_name: String,
        val send_organ_parent_node_name: String,
        val work_contact_approve: Int,
        val work_contact_approve_string: String,
        val work_contact_contact_account_id_union: Int,
        val work_contact_contact_tel: String,
        val work_contact_content: String,
        val work_contact_copy_account_ids: String,
        val work_contact_deal_state: Int,
        val work_contact_deal_state_string: String,
        val work_contact_degree: Int,
        val work_contact_degree_string: String,
        val work_contact_draft: String,
        val work_contact_file: String,
        val work_contact_file_name: String,
        val work_contact_id: Int,
        val work_contact_issue_account_ids: String,
        val sub_account_name: String,
        val work_contact_organ_id_union: Int,
        val work_contact_pic: String,
        val work_contact_receive_organ_id_union: Int,
        val work_contact_remark: String,
        val work_contact_reply_account_id_union: Int,
        val work_contact_reply_content: String,
        val work_contact_reply_file: String,
        val work_contact_reply_pic: String,
        val work_contact_reply_remark: String,
        val work_contact_reply_time: String,
        val work_contact_report_account_ids: String,
        val work_contact_send_organ_id_union: Int,
        val work_contact_send_time: String,
        val work_contact_sub_account_id_union: Int,
        val work_contact_sub_time: String
    )
}
