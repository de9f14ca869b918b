package com.zenvevel.projectmanage

import android.content.Context
import com.zenvevel.common.view.entity.FileE
import com.jess.arms.utils.DataHelper

/**
 * Only a namespace for the nested response types; it holds no state of its own.
 */
class Entity {
    /**
     * A plain class rather than a data class, so two instances with identical fields are not
     * equal, and there is no generated copy or toString.
     */
    class WorkContactE(
        val contact_account_id: Int,
        val contact_account_name: String,
        val copy_account_list: MutableList<AccountCopyE>?,
        val issue_account_list: MutableList<AccountIssueE>?,
        val report_account_list: MutableList<AccountReportE>?,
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
    ) {


        // True when the contact is not in deal state 2 and the logged-in account is one of its issue accounts
        fun canHandle(context: Context): Boolean {
            // The value 2 is compared directly against the raw integer state. The state string
            // field is not consulted, so a change to the state codes must be made here too.
            if (work_contact_deal_state != 2) {
                // A null issue list skips this block and ends at the final false, the same result
                // as an empty list.
                issue_account_list?.let { list ->
                    if (list.isEmpty()) return false
                    // The stored account id is read only after the list is known to be non-empty,
                    // so an empty list never touches preferences.
                    val accountId = DataHelper.getIntergerSF(context, "accountId")
                    // Any matching entry is enough, so duplicate issue accounts with the same id
                    // do not change the result.
                    return list.firstOrNull {
                        it.issue_account_id == accountId
                    } != null
                }
            }
            // Reached when the deal state is 2 or the issue list is null; both mean the current
            // account cannot handle the contact.
            return false
        }
    }


    /**
     * Every property is private and there is no accessor, so callers can only build or print this
     * object. It is not a data class, so equality is by reference, not by field values.
     */
    class RectificationNotifyE(
        private val file_list: List<FileE>?,
        private val organ: String,
        private val organ_pid: Int,
        private val organ_type: Int,
        private val pic_list: List<FileE>?,
        private val principal_account_id: Int,
        private val principal_account_name: String,
        private val receive_organ_area_name: String,
        private val receive_organ_name: String,
        private val receive_organ_parent_node_name: String,
        private val rectify_notice_check_time: String,
        private val rectify_notice_content: String,
        private val rectify_notice_end_time: String,
        private val rectify_notice_file: String,
        private val rectify_notice_file_name: String,
        private val rectify_notice_id: Int,
        private val rectify_notice_measures: String,
        private val rectify_notice_organ_id_union: Int,
        private val rectify_notice_pic: String,
        private val rectify_notice_principal_account_id_union: Int,
        private val rectify_notice_receive_organ_id_union: Int,
        private val rectify_notice_record: String,
        private val rectify_notice_reply_confirm: String,
        private val rectify_notice_reply_content: String,
        private val rectify_notice_reply_file: String,
        private val rectify_notice_reply_pic: String,
        private val rectify_notice_reply_remark: String,
        private val rectify_notice_reply_state: Int,
        private val rectify_notice_reply_state_string: String,
        private val rectify_notice_reply_time: String,
        private val rectify_notice_review_content: String,
        private val rectify_notice_review_file: String,
        private val rectify_notice_review_pic: String,
        private val rectify_notice_review_result_state: Int,
        private val rectify_notice_review_result_state_string: String,
        private val rectify_notice_review_state: Int,
        private val rectify_notice_review_state_string: String,
        private val rectify_notice_review_time: String,
        private val rectify_notice_send_organ_id_union: Int,
        private val rectify_notice_sub_account_id_union: Int,
        private val rectify_notice_sub_time: String,
        private val reply_file_list: List<FileE>?,
        private val reply_pic_list: List<FileE>?,
        private val review_file_list: List<FileE>?,
        private val review_pic_list: List<FileE>?,
        private val send_organ_area_name: String,
        private val send_organ_name: String,
        private val send_organ_parent_node_name: String,
        private val sub_account_id: Int,
        private val sub_account_name: String
    ) {
        // This string is the only way the private fields are exposed. Any constructor parameter
        // added, removed or renamed must be mirrored here by hand or it will silently go missing
        // from the output.
        override fun toString(): String {
            // The list fields print through their own toString, so the output size grows with the
            // number of files and pictures attached.
            return "RectificationNotifyE(file_list=$file_list, organ=$organ, organ_pid=$organ_pid, organ_type=$organ_type, pic_list=$pic_list, principal_account_id=$principal_account_id, principal_account_name=$principal_account_name, receive_organ_area_name=$receive_organ_area_name, receive_organ_name=$receive_organ_name, receive_organ_parent_node_name=$receive_organ_parent_node_name, rectify_notice_check_time=$rectify_notice_check_time, rectify_notice_content=$rectify_notice_content, rectify_notice_end_time=$rectify_notice_end_time, rectify_notice_file=$rectify_notice_file, rectify_notice_file_name=$rectify_notice_file_name, rectify_notice_id=$rectify_notice_id, rectify_notice_measures=$rectify_notice_measures, rectify_notice_organ_id_union=$rectify_notice_organ_id_union, rectify_notice_pic=$rectify_notice_pic, rectify_notice_principal_account_id_union=$rectify_notice_principal_account_id_union, rectify_notice_receive_organ_id_union=$rectify_notice_receive_organ_id_union, rectify_notice_record=$rectify_notice_record, rectify_notice_reply_confirm=$rectify_notice_reply_confirm, rectify_notice_reply_content=$rectify_notice_reply_content, rectify_notice_reply_file=$rectify_notice_reply_file, rectify_notice_reply_pic=$rectify_notice_reply_pic, rectify_notice_reply_remark=$rectify_notice_reply_remark, rectify_notice_reply_state=$rectify_notice_reply_state, rectify_notice_reply_state_string=$rectify_notice_reply_state_string, rectify_notice_reply_time=$rectify_notice_reply_time, rectify_notice_review_content=$rectify_notice_review_content, rectify_notice_review_file=$rectify_notice_review_file, rectify_notice_review_pic=$rectify_notice_review_pic, rectify_notice_review_result_state=$rectify_notice_review_result_state, rectify_notice_review_result_state_string=$rectify_notice_review_result_state_string, rectify_notice_review_state=$rectify_notice_review_state, rectify_notice_review_state_string=$rectify_notice_review_state_string, rectify_notice_review_time=$rectify_notice_review_time, rectify_notice_send_organ_id_union=$rectify_notice_send_organ_id_union, rectify_notice_sub_account_id_union=$rectify_notice_sub_account_id_union, rectify_notice_sub_time=$rectify_notice_sub_time, reply_file_list=$reply_file_list, reply_pic_list=$reply_pic_list, review_file_list=$review_file_list, review_pic_list=$review_pic_list, send_organ_area_name=$send_organ_area_name, send_organ_name=$send_organ_name, send_organ_parent_node_name=$send_organ_parent_node_name, sub_account_id=$sub_account_id, sub_account_name=$sub_account_name)"
        }
    }

}
