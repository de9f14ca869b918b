package com.zenvevel.safe

import android.content.Context
import com.zenvevel.common.view.entity.FileE
import com.jess.arms.utils.DataHelper

class Entity {

    public data class WorkContactE (
        val contact_account_id: Int,
        val contact_account_name: String,//联系人
        val copy_account_list: List<Entity.AccountCopyE>?,//抄送列表
        val issue_account_list: List<Entity.AccountIssueE>?,
        val report_account_list: List<Entity.AccountReportE>?,//上报
        val file_list: List<FileE>?,//联络单附件
        val organ:String,
        val organ_pid:Int,
        val organ_type:Int,
        val pic_list: List<FileE>?,//联络单照片
        val receive_organ_area_name:String,
        val receive_organ_name: String,//联络方
        val receive_organ_parent_node_name:String,//收件人岗位职务
        val reply_file_list:List<FileE>?,//回复附件
        val reply_pic_list:List<FileE>?,//回复照片
        val send_organ_area_name:String,
        val send_organ_name:String,
        val send_organ_parent_node_name:String,//员工岗位职务
        val work_contact_approve: Int,//审批状态
        val work_contact_approve_string: String,
        val work_contact_contact_account_id_union:Int,//联络人
        val work_contact_contact_tel:String,
        val work_contact_content: String,
        val work_contact_copy_account_ids:String,
        val work_contact_deal_state:Int,//处理状态
        val work_contact_deal_state_string:String,//处理状态
        val work_contact_degree: Int,//等级
        val work_contact_degree_string: String,
        val work_contact_draft: String,
        val work_contact_file: String,//附件
        val work_contact_file_name: String,
        val work_contact_id: Int,//单id
        val work_contact_issue_account_ids: String,
        val sub_account_name:String,
        val work_contact_organ_id_union:Int,
        val work_contact_pic: String,//照片
        val work_contact_receive_organ_id_union:Int,
        val work_contact_remark: String,
        val work_contact_reply_account_id_union:Int,
        val work_contact_reply_content:String,//回复内容
        val work_contact_reply_file:String,
        val work_contact_reply_pic:String,
        val work_contact_reply_remark:String,//回复备注
        val work_contact_reply_time:String,//回执日期
        val work_contact_report_account_ids:String,
        val work_contact_send_organ_id_union:Int,
        val work_contact_send_time:String,
        val work_contact_sub_account_id_union:Int,
        val work_contact_sub_time:String//提交日期
    ){
            // Returns true only when the deal state is not 2 and the current account id matches an
            // issue account. A deal state of 2 always gives false, whoever is signed in.
            fun canHandle(context: Context):Boolean{
                // Only an issue account matching the current account may handle it, unless the deal state is 2
                if (work_contact_deal_state!=2){
                    // A null or empty issue list gives false, so a record without issue accounts
                    // can never be handled.
                    if (issue_account_list!=null&&issue_account_list.isNotEmpty()){
                        // The current account id is read from stored preferences under "accountId"
                        // on every call, so a change of account takes effect at once.
                        var accountId=DataHelper.getIntergerSF(context, "accountId")
                        for (issue in issue_account_list){
                            if (issue.issue_account_id==accountId){
                                // The first match ends the search, so duplicate issue entries
                                // change nothing.
                                return true
                            }
                        }
                    }
                }

                return false
            }

    }
}
