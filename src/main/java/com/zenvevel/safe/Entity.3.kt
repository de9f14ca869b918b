package com.zenvevel.safe

import com.zenvevel.common.view.entity.FileE

/**
 * Entity holds no state and only groups the model types. The nested classes are not inner, so they
 * are created as Entity.YlE(...) without an Entity instance.
 */
class Entity {

    /**
     * As a data class, equals, hashCode, toString and copy cover all 24 constructor properties,
     * including video_list and pic_list. Two items are therefore equal only when every field and
     * the contents of both lists match. No property is nullable and none has a default, so a
     * Kotlin caller must pass a value for each one.
     */
    data class YlE(
        val account_basic_wage: Int,
        val account_job: String,
        val account_name: String,
        val account_pic: String,
        val account_role_id_union: Int,
        val account_status: Int,
        val drill_account_id_union: Int,
        val drill_file_name: String,
        val drill_file_type: Int,
        val drill_file_type_string: String,
        val drill_id: Int,
        val drill_organ_id_union: Int,
        val drill_pic: String,
        val drill_remark: String,
        val drill_sub_account_id_union: Int,
        val drill_sub_time: String,
        val drill_video: String,
        val organ: String,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_url: String,
        val video_list: List<FileE>,
        val pic_list: List<FileE>
    )

    //工作联络单
    class WorkContactE(
        private val contact_account_id: Int,
        private val contact_account_name: String,
        private val copy_account_list: List<AccountCopyE>,
        private val issue_account_list: List<AccountIssueE>,
        private val report_account_list: List<AccountReportE>,

        private val file_list: List<FileE>,
        private val organ: String,
        private val organ_pid: Int,
        private val organ_type: Int,
        private val pic_list: List<FileE>,
        private val receive_organ_area_name: String,
        private val receive_organ_name:String,
        private val receive_organ_parent_node_name:String,
        private val reply_file_list: List<FileE>,
        private val reply_pic_list: List<FileE>,
        private val send_organ_area_name:String,
        private val send_organ_name:String,
        private val send_organ_parent_node_name:String,
        private val work_contact_approve:Int,
        private val work_contact_approve_string:String,

        private val work_contact_contact_account_id_union:Int,
        private val work_contact_contact_tel:String,
        private val work_contact_content:String,
        private val work_contact_copy_account_ids:String,
        private val work_contact_deal_state:Int,
        private val work_contact_deal_state_string:String,
        private val work_contact_degree:Int,
        private val work_contact_degree_string:String,
        private val work_contact_draft:String,
        private val work_contact_file:String,
        private val work_contact_file_name:String,
        private val work_contact_id:Int,
        private val work_contact_issue_account_ids:String,
        private val sub_account_name:String,
        private val work_contact_organ_id_union:Int,
        private val work_contact_pic:String,
        private val work_contact_receive_organ_id_union:Int,
        private val work_contact_remark:String,
        private val work_contact_reply_account_id_union:Int,
        private val work_contact_reply_content:String,
        private val work_contact_reply_file: String,
        private val work_contact_reply_pic: String,
        private val work_contact_reply_remark: String,
        private val work_contact_reply_time: String,
        private val work_contact_report_account_ids: String,
        private val work_contact_send_organ_id_union: Int,
        private val work_contact_send_time: String,
        private val work_contact_sub_account_id_union: Int,
        private val work_contact_sub_time: String
    )
}
