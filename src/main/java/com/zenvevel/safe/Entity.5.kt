package com.zenvevel.safe

import com.zenvevel.common.view.entity.FileE

/**
 * Entity has no state and only groups data types; WorkContactE is a nested, not inner, class, so
 * it is built without an Entity instance. Every WorkContactE property has a default, so Kotlin
 * also emits a no-argument constructor, and absent values come out as 0, an empty string or an
 * empty list. The list properties are still nullable, so readers must handle null as well as
 * empty. Approval state, deal state and degree are each kept twice, as an integer and a display
 * string, and nothing here keeps the two in step.
 */
class Entity {

    /**工作联系单*/
    data class WorkContactE(
        val contact_account_id: Int = 0,                            //联系人ID
        val contact_account_name: String = "",                      //联系人
        val copy_account_list: List<AccountCopyE>? = arrayListOf(),  //抄送人
        val issue_account_list: List<AccountIssueE>? = arrayListOf(),//转发人
        val report_account_list: List<AccountReportE>? = arrayListOf(), //上报人
        val file_list: List<FileE>? = arrayListOf(),                 //文件
        val organ: String = "",
        val organ_pid: Int = 0,
        val organ_type: Int = 0,
        val pic_list: List<FileE>? = arrayListOf(),
        val receive_organ_area_name: String = "",
        val receive_organ_name: String = "",                        //所属施工部
        val receive_organ_parent_node_name: String = "",
        val reply_file_list: List<FileE>? = arrayListOf(),
        val reply_pic_list: List<FileE>? = arrayListOf(),
        val send_organ_area_name: String = "",
        val send_organ_name: String = "",                           //提出部门
        val send_organ_parent_node_name: String = "",
        val work_contact_approve: Int = 0,                          //审核状态整数
        val work_contact_approve_string: String = "",               //审核状态
        val work_contact_contact_account_id_union: Int = 0,
        val work_contact_contact_tel: String = "",
        val work_contact_content: String = "",                      //工作联系内容
        val work_contact_copy_account_ids: String = "",             //抄送人
        val work_contact_deal_state: Int = 0,                       //处理状态整数
        val work_contact_deal_state_string: String = "",            //处理状态
        val work_contact_degree: Int = 0,                           //等级整数
        val work_contact_degree_string: String = "",                //等级
        val work_contact_draft: String = "",
        val work_contact_file: String = "",
        val work_contact_file_name: String = "",                    //文件名
        val work_contact_id: Int = 0,                               //工作联系单ID
        val work_contact_issue_account_ids: String = "",            //转发人
        val sub_account_name: String = "",                          //提出人
        val work_contact_organ_id_union: Int = 0,
        val work_contact_pic: String = "",
        val work_contact_receive_organ_id_union: Int = 0,
        val work_contact_remark: String = "",                       //备注
        val work_contact_reply_account_id_union: Int = 0,
        val work_contact_reply_content: String = "",                //回复内容
        val work_contact_reply_file: String = "",   //回复附件
        val work_contact_reply_pic: String = "",    //回复图片
        val work_contact_reply_remark: String = "", //回复备注
        val work_contact_reply_time: String = "",   //回复时间
        val work_contact_report_account_ids: String = "",   //上报人
        val work_contact_send_organ_id_union: Int = 0,
        val work_contact_send_time: String = "",            //提出时间
        val work_contact_sub_account_id_union: Int = 0,     //提出人ID
        val work_contact_sub_time: String = ""              //提出时间
    )

}
