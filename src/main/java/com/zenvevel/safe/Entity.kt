/*
 * Holds the safety module's record types as nested data classes of Entity, each a flat set of
 * constructor properties with attachment lists typed as FileE. DocumentE and WorkContactE each add
 * one method: DocumentE turns its document_type into a display label, and WorkContactE decides
 * from its deal state, its issue account list and the account id stored through DataHelper whether
 * the current account may handle it. WorkContactE and HiddenDangerE refer to the small account
 * classes declared beside them. JklcE implements Parcelable by hand, so its Parcel constructor and
 * writeToParcel must read and write the same 24 values in the same order.
 */
package com.zenvevel.safe

import android.content.Context

import com.zenvevel.common.view.entity.FileE
import android.os.Parcel
import android.os.Parcelable
import com.jess.arms.utils.DataHelper

/**
 * Entity has no members of its own and acts only as a namespace; Kotlin nested classes are static
 * by default, so every record here can be built without an Entity instance, as
 * Entity.AccountIssueE and similar references show.
 */
class Entity {

    /**
     * A document record with its submitting account, organ and attachments; as a data class its
     * equals, hashCode, copy and toString cover all 25 constructor properties, including
     * file_list.
     */
    data class DocumentE(
        val account_basic_wage: Int,
        val account_job: String,
        val account_name: String,
        val account_pic: String,
        val account_role_id_union: Int,
        val account_status: Int,
        val document_file: String,
        val document_id: Int,
        val document_name: String,
        val document_organ_id_union: Int,
        val document_pic: String,
        val document_remark: String,
        val document_sub_account_id_union: Int,
        val document_sub_time: String,
        val document_type: Int,
        val document_type_string: String,
        val end_time: String,
        val file_list: List<FileE>,
        val organ: String,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_url: String,
        val search: String,
        val start_time: String
    ){
        /**
         * Reads the safe_file_type string array from the given Context's resources before choosing
         * the label, so the Context passed in must be able to resolve that array resource.
         */
        fun getTypeStr(context: Context): String {
            val safe_file_type: Array<String> = context.resources.getStringArray(R.array.safe_file_type)
            // The array entry is looked up but not part of the returned text
            safe_file_type[if (document_type > 0) document_type - 1 else 0]
            // The label depends only on document_type: for example 3 gives the second fixed label,
            // and any value other than 2, 3 or 4, such as 0, 1, 5 or a negative number, falls
            // through to the else label.
            return when (document_type) {
                2 -> "安全事故报表"
                3 -> "瓦斯报表"
                4 -> "安全监控台账"
                else -> "有毒有害气体报表"
            }
        }
    }

  /**
   * An annual plan record; pic_list and file_list are MutableList, so callers can change them in
   * place, and because data class equality and hashCode include them, such a change also changes
   * how the record compares and hashes.
   */
  data class SafePlanE(
    val account_basic_wage: Int,
    val account_job: String,
    val account_name: String,
    val account_pic: String,
    val account_role_id_union: Int,
    val account_status: Int,
    val annual_plan_account_id_union: Int,
    val annual_plan_file: String,
    val annual_plan_id: Int,
    val annual_plan_name: String,
    val annual_plan_organ_id_union: Int,
    val annual_plan_pic: String,
    val annual_plan_related_organ_id_union: Int,
    val annual_plan_remark: String,
    val annual_plan_sub_account_id_union: Int,
    val annual_plan_sub_time: String,
    val end_time: String,
    val pic_list: MutableList<FileE>,
    val file_list: MutableList<FileE>,
    val organ: String,
    val organ_id_union: Int,
    val organ_pid: Int,
    val organ_type: Int,
    val pic_url: String,
    val related_organ_name: String,
    val search: String,
    val start_time: String
  )


    /**
     * A drill record that keeps the raw drill_video and drill_pic strings next to the parsed
     * video_list and pic_list of FileE.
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



    /**
     * A work contact form; the copy, issue and report lists and all attachment lists are nullable,
     * so any code that reads them has to handle null as canHandle does for issue_account_list.
     */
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
            // Worked example: with deal state 1, issue accounts 5 and 9, and 9 stored as
            // accountId, the scan matches the second entry and returns true; with deal state 2 the
            // result is false whatever the list holds.
            fun canHandle(context: Context):Boolean{
                // Only an issue account matching the current account may handle it, unless the deal state is 2
                if (work_contact_deal_state!=2){
                    // A null or empty issue list skips the scan entirely, so the method then falls
                    // through to false without reading the stored account id.
                    if (issue_account_list!=null&&issue_account_list.isNotEmpty()){
                        // The current account id is read from the value stored under the key
                        // "accountId" through DataHelper on every call, so the result follows
                        // whichever account id was stored most recently.
                        var accountId=DataHelper.getIntergerSF(context, "accountId")
                        // A linear scan that stops at the first matching issue account; duplicate
                        // entries in the list do not change the result.
                        for (issue in issue_account_list){
                            if (issue.issue_account_id==accountId){
                                return true
                            }
                        }
                    }
                }

                // Reached when the deal state is 2, when there are no issue accounts, or when no
                // issue account id equals the stored id.
                return false
            }

    }


    /**
     * One entry of WorkContactE.copy_account_list, pairing an account id with its display name.
     */
    data class AccountCopyE(
        val copy_account_id: Int,
        val copy_account_name: String
    )

    /**
     * One entry of WorkContactE.issue_account_list; canHandle compares issue_account_id with the
     * stored account id.
     */
    data class AccountIssueE(
        val issue_account_id: Int,
        val issue_account_name: String
    )

    /**
     * One entry of WorkContactE.report_account_list.
     */
    data class AccountReportE(
        val report_account_id: Int,
        val report_account_name: String
    )

    // A rectification notice together with its reply and review data.
    data class RectificationNotifyE(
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


    /**
     * A training record; its file and picture lists are nullable, while all of its scalar fields
     * are non-null.
     */
    data class TrainE(
        val file_list: List<FileE>?,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: List<FileE>?,
        val pre_train_file: String,
        //文件类型
        val pre_train_file_type: String,
        //培训id
        val pre_train_id: Int,
        val pre_train_location: String,
        val pre_train_name: String,
        val pre_train_organ_id_un: Int,
        val pre_train_pic: String,
        val pre_train_remark: String,
        val pre_train_rns_account_id: Int,
        val pre_train_sub_account_id_un: Int,
        val pre_train_sub_time: String,
        val pre_train_team: String,
        val pre_train_in_time: String,
        val pre_train_time: String
    )


    /**
     * A hidden danger check combined with its revise and approval state; most of the revise_info
     * and revise_account text fields are nullable, but revise_account_review_type and the numeric
     * ids are not.
     */
    data class HiddenDangerE(
        val area_organ_id: Int,
        val area_organ_name: String,
        val danger_check_account_num: Int,
        val danger_check_area_organ_id_un: Int,
        val danger_check_content: String,
        val danger_check_desc: String,
        val danger_check_end_time: String,
        val danger_check_file: String,
        val danger_check_id: Int,
        val danger_check_join_account_ids: String,
        val danger_check_organ_id_un: Int,
        val danger_check_pic: String,
        val danger_check_rectify: String,
        val danger_check_revise_id_un: Int,
        val danger_check_start_time: String,
        val danger_check_sub_account_id_un: Int,
        val danger_check_sub_time: String,
        val danger_check_team_organ_id_un: Int,
        val project_organ_id: Int,
        val project_organ_name: String,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_id: Int,
        val revise_info_next_account_id_union: Int,
        val revise_info_next_day: Int,
        val revise_info_next_time: String,
        val revise_info_now_level: Int,
        val revise_info_process_id_union: Int,
        val revise_info_state: Int,
        val revise_info_sub_account_id_union: Int,
        val revise_info_total_level: Int,
        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,
        val safe_danger_check_time: String,
        val sub_account_id: Int,
        val is_approve: Int,
        val sub_account_name: String,
        val team_organ_id: Int,
        val team_organ_name: String,
        val approve_state_string: String,
        val approve_revise_info_title: String?,
        val revise_info_sub_time:String?,
        val revise_info_newest: String?,
        val revise_info_now_name: String?,
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_account_review_type: Int,

        val  pic_list: List<FileE>?,
        val  file_list: List<FileE>?,
        val join_account_list: List<JoinAccount>?

    )
    /**
     * One participant of a hidden danger check, held in HiddenDangerE.join_account_list.
     */
    data class JoinAccount(
        val join_account_id: Int,
        val join_account_name: String
    )


    /**
     * Holds only a part and a point string, under the same property names that JklcE uses for
     * mo_me_part and mo_me_point.
     */
    data class BwOrCdE(
        val mo_me_part: String,
        val mo_me_point: String
    )

    /**
     * A monitoring measurement row; its String fields are nullable because Parcel.readString
     * returns a nullable String, while the four Int fields must always be present.
     */
    data class JklcE(
        val mo_me_dif_m: String?,
        val mo_me_dif_x: String?,
        val mo_me_dif_y: String?,
        val mo_me_dif_z: String?,
        val mo_me_month: String?,
        val mo_me_organ_id_un: Int,
        val mo_me_part: String?,
        val mo_me_part_string: String?,
        val mo_me_point: String?,
        val mo_me_seq: Int,
        val mo_me_seq_string: String?,
        val mo_me_sub_account_id_un: Int,
        val mo_me_sub_time: String?,
        val mo_me_time: String?,
        val mo_me_total_m: String?,
        val mo_me_total_x: String?,
        val mo_me_total_y: String?,
        val mo_me_total_z: String?,
        val mo_me_weather: String?,
        val mo_me_x: String?,
        val mo_me_y: String?,
        val mo_me_z: String?,
        val organ: String?,
        val monitor_measure_id: Int
    ) : Parcelable {
        // Restores the fields in exactly the order writeToParcel writes them, with ints at
        // positions 6, 10, 12 and 24; if a field is added or moved on only one side, every later
        // value is read into the wrong property.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        )

        // Writes the 24 values in constructor order; each writeString here is matched by a
        // readString at the same position in the Parcel constructor, and each writeInt by a
        // readInt.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(mo_me_dif_m)
            parcel.writeString(mo_me_dif_x)
            parcel.writeString(mo_me_dif_y)
            parcel.writeString(mo_me_dif_z)
            parcel.writeString(mo_me_month)
            // First Int in the sequence; swapping it with a neighbouring string write would make
            // the constructor's readInt consume string data.
            parcel.writeInt(mo_me_organ_id_un)
            parcel.writeString(mo_me_part)
            parcel.writeString(mo_me_part_string)
            parcel.writeString(mo_me_point)
            parcel.writeInt(mo_me_seq)
            parcel.writeString(mo_me_seq_string)
            parcel.writeInt(mo_me_sub_account_id_un)
            parcel.writeString(mo_me_sub_time)
            parcel.writeString(mo_me_time)
            parcel.writeString(mo_me_total_m)
            parcel.writeString(mo_me_total_x)
            parcel.writeString(mo_me_total_y)
            parcel.writeString(mo_me_total_z)
            parcel.writeString(mo_me_weather)
            parcel.writeString(mo_me_x)
            parcel.writeString(mo_me_y)
            parcel.writeString(mo_me_z)
            parcel.writeString(organ)
            // The last value written, so it has to stay the last value read in the Parcel
            // constructor.
            parcel.writeInt(monitor_measure_id)
        }

        // Returns 0 because no file descriptors are written into the Parcel.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<JklcE> {
                // Delegates to the secondary constructor, which consumes the values in the order
                // writeToParcel produced them.
                override fun createFromParcel(parcel: Parcel): JklcE {
                    return JklcE(parcel)
                }

                // Returns an array of the requested size with every slot null, which the
                // Parcelable contract fills in afterwards.
                override fun newArray(size: Int): Array<JklcE?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

}
