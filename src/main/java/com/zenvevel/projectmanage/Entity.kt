/*
 * Holds the record types that the project-management screens work with: contact statistics,
 * contracts, technical promotions, project units with sub-units and part progress, monitoring
 * measurements, rectification notices, work contacts, documents, technical confessions and plan
 * schedules. All of them are nested inside the empty Entity class, and their snake_case fields are
 * stored as given, with almost no logic of their own. The few helpers cut submit times down to
 * their first ten characters, turn a document type into a string from an app resource array, and
 * decide whether the logged-in account can handle a work contact, using the account id read
 * through DataHelper. JklcE is the only type here that implements Parcelable, so it can travel
 * inside a Parcel; its constructor and writeToParcel must keep the same field order.
 */
package com.zenvevel.projectmanage

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.entity.FileE
import java.math.BigDecimal

/**
 * Has no members of its own and serves only as the enclosing scope, so callers write names such as
 * Entity.ContactE.
 */
class Entity {
    /**
     * Statistics row for one account, with its organisation data and its totals, which are kept as
     * strings rather than numbers.
     */
    data class ContactStatE(
        val account_basic_wage: Int,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val last_sub_time: String,
        val organ: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val total_count: String,
        val total_value: String
    ) {
        // Date part (first 10 characters) of the last submit time
        fun getDate(): String {
            // A length above 9 means at least 10 characters, so substring(0, 10) cannot go out of
            // range. For example, a 19-character timestamp gives back its first 10 characters, a
            // 7-character value is returned whole, and a blank string gives "".
            return if (last_sub_time.isNullOrBlank()) {
                ""
            } else if (last_sub_time.length > 9) {
                last_sub_time.substring(0, 10)
            } else {
                last_sub_time
            }
        }
    }

    /**
     * One ordered entry that groups a list of PlateE items.
     */
    data class ChannelE(
        val order: Int,
        val plate_list: List<PlateE>
    )

    /**
     * Both fields after order have defaults, so a PlateE can be built from order alone.
     * organ_id_union is a String with an empty default here, while most other classes in this file
     * declare it as an Int.
     */
    data class PlateE(
        val order: Int,
        val organ_pid: Int? = null, //组织id
        val organ_id_union:String = ""
    )

    /**
     * One step of a review flow. Every field is a String, including progress.
     */
    data class ReviewSubE(
        val progress: String,
        val review_position_name: String,
        val review_account_name: String,
        val review_content: String,
        val review_start_time: String,
        val review_state: String //审批节点名称
    )

    /**
     * Contract record together with the submitting account's details and its optional attached
     * files (file_list may be null).
     */
    data class ContactE(
            val account_basic_wage: Int,
            val account_character_type: Int,
            val account_job: String,
            val account_manage_organ_ids: String,
            val account_name: String,
            val account_pic: String,
            val account_range_type: Int,
            val account_status: Int,
            val contract_a: String,
            val contract_b: String,
            val contract_file: String,
            val contract_id: Int,
            val contract_info_type: Int,
            val contract_info_type_string: String,
            val contract_organ_id_un: Int,
            val contract_sub_account_id_un: Int,
            val contract_sub_time: String,
            val contract_title: String,
            val contract_total_value: String,
            val contract_type: Int,
            val contract_type_string: String,
            val file_list: List<FileE>?,
            val organ: String,
            val organ_id_union: Int,
            val organ_pid: Int,
            val organ_type: Int
    ) {
        // Leading ten characters of the submit time, i.e. the date part
        fun getDate(): String {
            // Uses the same rule as ContactStatE.getDate: blank gives "", ten or more characters
            // are cut to the first ten, and anything shorter is returned unchanged.
            return if (contract_sub_time.isNullOrBlank()) "" else if (contract_sub_time.length > 9) contract_sub_time.substring(0, 10) else contract_sub_time
        }
    }

    /**********************     技术推广     **********************/
    data class TechnicalE(
        val file_list: List<FileE>?,
        val join_account_list: List<JoinAccount>,
        val join_account_list_string: String,
        val join_organ_area: String,
        val join_organ_id: Int,
        val join_organ_name: String,
        val organ: String,
        val organ_pid: Int,
        val organ_type: Int,
        val sub_account_id: Int,
        val sub_account_name: String,
        val technology_file: String,
        val technology_id: Int,
        val technology_join_account_ids: String,
        val technology_join_organ_id_un: Int,
        val technology_organ_id_un: Int,
        val technology_remark: String,
        val technology_sub_account_id_un: Int,
        val technology_sub_time: String,
        val technology_title: String,
        val technology_type: Int,
        val technology_type_string: String
    ){
        /**
         * Same trimming as the other getDate helpers, written as a when block. Branches are
         * checked top to bottom, so the blank check runs before the length check.
         */
        fun getDate(): String {
            return when {
                technology_sub_time.isNullOrBlank() -> ""
                technology_sub_time.length > 9 -> technology_sub_time.substring(0, 10)
                else -> technology_sub_time
            }
        }
    }

    /**
     * Id and name pair that fills the join lists of TechnicalE and ConfessE.
     */
    data class JoinAccount(
        val join_account_id: Int,
        val join_account_name: String
    )

    // Project unit with its organisation data and sub-units.
    data class XXJDE(
        val organ: String,
        val organ_company: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_token: String,
        val organ_token_name: String,
        val organ_type: Int,
        val sub_unit_list: MutableList<SubUnit>,
        val unit_proj_duration: String,
        val unit_proj_end: String,
        val unit_proj_id: Int,
        val unit_proj_latitude: String,
        val unit_proj_longitude: String,
        val unit_proj_name: String,
        val unit_proj_pile_end: String,
        val unit_proj_pile_length: String,
        val unit_proj_pile_prefix: String,
        val unit_proj_pile_start: String,
        val unit_proj_start: String,
        val unit_proj_type: Int,
        val unit_project_bim_pic: String,
        val unit_project_is_bim: Int,
        val unit_project_is_show: Int,
        val unit_project_tag: String
    )

    /**
     * Child of XXJDE through its sub_unit_list. Its part_type_list carries the per-part progress
     * figures, and unit_proj_id_union points back to the parent unit.
     */
    data class SubUnit(
        val part_type_list: List<PartType>,

        val sub_unit_bim_pic: String,
        val sub_unit_duration: String,
        val sub_unit_end: String,
        val sub_unit_id: Int,
        val sub_unit_is_bim: Int,
        val sub_unit_is_show: Int,
        val sub_unit_name: String,
        val sub_unit_organ_id_union: Int,
        val sub_unit_pile_end: String,
        val sub_unit_pile_length: String,
        val sub_unit_pile_start: String,
        val sub_unit_start: String,
        val sub_unit_tag: String,
        val sub_unit_type: Int,
        val unit_proj_id_union: Int
    )

    /**
     * Progress of one part type. finished, not_finish and plan are Floats while percent is a
     * BigDecimal, and nothing in this class works out percent from the other three.
     */
    data class PartType(
        val finished : Float,
        val not_finish : Float,
        val part_type: Int,
        val part_type_string: String,
        val percent: BigDecimal,
        val plan: Float
    )

    /**
     * Part and point pair for a measurement, both kept as strings.
     */
    data class BwOrCdE(
        val mo_me_part: String,
        val mo_me_point: String
    )

    /**
     * Monitoring measurement record. Most fields are nullable Strings so that the values returned
     * by Parcel.readString, which may be null, can be passed straight into the primary
     * constructor.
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
    ) : Parcelable{
        // Reads the 24 values in exactly the order writeToParcel wrote them: 20 strings and 4
        // ints, with the ints in positions 6, 10, 12 and 24. Adding, removing or moving a field
        // means changing both methods in the same place, or later values will be read into the
        // wrong fields.
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt()
        )

        // A Parcel keeps no field names, only a sequence of values, so the order of these writes
        // is the format itself. flags goes unused because no field is itself a Parcelable.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // with(dest) makes each write call below go to the destination parcel.
            with(dest) {
                writeString(mo_me_dif_m)
                writeString(mo_me_dif_x)
                writeString(mo_me_dif_y)
                writeString(mo_me_dif_z)
                writeString(mo_me_month)
                // The first int of the sequence. It sits between strings, so the matching readInt
                // in the constructor must sit at the same position.
                writeInt(mo_me_organ_id_un)
                writeString(mo_me_part)
                writeString(mo_me_part_string)
                writeString(mo_me_point)
                writeInt(mo_me_seq)
                writeString(mo_me_seq_string)
                writeInt(mo_me_sub_account_id_un)
                writeString(mo_me_sub_time)
                writeString(mo_me_time)
                writeString(mo_me_total_m)
                writeString(mo_me_total_x)
                writeString(mo_me_total_y)
                writeString(mo_me_total_z)
                writeString(mo_me_weather)
                writeString(mo_me_x)
                writeString(mo_me_y)
                writeString(mo_me_z)
                writeString(organ)
                // Written last, so the constructor's final readInt picks it up.
                writeInt(monitor_measure_id)
            }
        }

        // Returning 0 reports that the parcel carries no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<JklcE> = object : Parcelable.Creator<JklcE> {
                // Hands the parcel to the secondary constructor, which rebuilds the record field
                // by field.
                override fun createFromParcel(source: Parcel): JklcE = JklcE(source)
                // Gives an array of nulls of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<JklcE?> = arrayOfNulls(size)
            }
        }
    }

    // Fields of a rectification notice.
    data class RectificationNotifyE(
            val file_list: List<FileE>?,//发出人附件文件列表
            val organ: String,
            val organ_pid: Int,
            val organ_type: Int,
            val pic_list: List<FileE>?,//发出人附件图片列表
            val principal_account_id: Int,
            val principal_account_name: String,
            val receive_organ_area_name: String,
            val receive_organ_name: String,
            val receive_organ_parent_node_name: String,
            val rectify_notice_check_time: String,
            val rectify_notice_content: String,
            val rectify_notice_end_time: String,
            val rectify_notice_file: String,//发出人附件文件列表
            val rectify_notice_file_name: String,
            val rectify_notice_id: Int,
            val rectify_notice_measures: String,
            val rectify_notice_organ_id_union: Int,
            val rectify_notice_pic: String,//发出人附件图片列表
            val rectify_notice_principal_account_id_union: Int, //主负责人 IDunion
            val rectify_notice_receive_organ_id_union: Int,
            val rectify_notice_record: String,
            val rectify_notice_reply_confirm: String,
            val rectify_notice_reply_content: String,
            val rectify_notice_reply_file: String,//回复人附件文件列表
            val rectify_notice_reply_pic: String,//回复人附件图片列表
            val rectify_notice_reply_remark: String,
            val rectify_notice_reply_state: Int,
            val rectify_notice_reply_state_string: String,//回复状态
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
            val reply_file_list: List<FileE>?,//回复人附件文件列表
            val reply_pic_list: List<FileE>?,//回复人附件图片列表
            val review_file_list: List<FileE>?,
            val review_pic_list: List<FileE>?,
            val send_organ_area_name: String,
            val send_organ_name: String,
            val send_organ_parent_node_name: String,
            val sub_account_id: Int,
            val sub_account_name: String
    ) {
        // This string lists every field by hand. Any constructor parameter
        // added, removed or renamed must be mirrored here by hand or it will silently go missing
        // from the output.
        override fun toString(): String {
            // The fields appear in constructor order and in the same "Name(field=value, ...)" form
            // that a data class would produce on its own. The list fields print through their own
            // toString.
            return "RectificationNotifyE(file_list=$file_list, organ=$organ, organ_pid=$organ_pid, organ_type=$organ_type, pic_list=$pic_list, principal_account_id=$principal_account_id, principal_account_name=$principal_account_name, receive_organ_area_name=$receive_organ_area_name, receive_organ_name=$receive_organ_name, receive_organ_parent_node_name=$receive_organ_parent_node_name, rectify_notice_check_time=$rectify_notice_check_time, rectify_notice_content=$rectify_notice_content, rectify_notice_end_time=$rectify_notice_end_time, rectify_notice_file=$rectify_notice_file, rectify_notice_file_name=$rectify_notice_file_name, rectify_notice_id=$rectify_notice_id, rectify_notice_measures=$rectify_notice_measures, rectify_notice_organ_id_union=$rectify_notice_organ_id_union, rectify_notice_pic=$rectify_notice_pic, rectify_notice_principal_account_id_union=$rectify_notice_principal_account_id_union, rectify_notice_receive_organ_id_union=$rectify_notice_receive_organ_id_union, rectify_notice_record=$rectify_notice_record, rectify_notice_reply_confirm=$rectify_notice_reply_confirm, rectify_notice_reply_content=$rectify_notice_reply_content, rectify_notice_reply_file=$rectify_notice_reply_file, rectify_notice_reply_pic=$rectify_notice_reply_pic, rectify_notice_reply_remark=$rectify_notice_reply_remark, rectify_notice_reply_state=$rectify_notice_reply_state, rectify_notice_reply_state_string=$rectify_notice_reply_state_string, rectify_notice_reply_time=$rectify_notice_reply_time, rectify_notice_review_content=$rectify_notice_review_content, rectify_notice_review_file=$rectify_notice_review_file, rectify_notice_review_pic=$rectify_notice_review_pic, rectify_notice_review_result_state=$rectify_notice_review_result_state, rectify_notice_review_result_state_string=$rectify_notice_review_result_state_string, rectify_notice_review_state=$rectify_notice_review_state, rectify_notice_review_state_string=$rectify_notice_review_state_string, rectify_notice_review_time=$rectify_notice_review_time, rectify_notice_send_organ_id_union=$rectify_notice_send_organ_id_union, rectify_notice_sub_account_id_union=$rectify_notice_sub_account_id_union, rectify_notice_sub_time=$rectify_notice_sub_time, reply_file_list=$reply_file_list, reply_pic_list=$reply_pic_list, review_file_list=$review_file_list, review_pic_list=$review_pic_list, send_organ_area_name=$send_organ_area_name, send_organ_name=$send_organ_name, send_organ_parent_node_name=$send_organ_parent_node_name, sub_account_id=$sub_account_id, sub_account_name=$sub_account_name)"
        }
    }

    /**
     * A plain class, not a data class, so equals and hashCode compare identity, and there is no
     * copy or componentN. Its account lists are mutable and may be null.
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
            // Deal state 2 blocks handling outright. Any other value goes on to the issue-account
            // check.
            if (work_contact_deal_state != 2) {
                // When issue_account_list is null the let block is skipped and control falls
                // through to return false. When it is not null, every path inside the block
                // returns from canHandle itself.
                issue_account_list?.let { list ->
                    if (list.isEmpty()) return false
                    // Reads the stored account id through DataHelper under the key "accountId", so
                    // the result depends on the account saved there.
                    val accountId = DataHelper.getIntergerSF(context, "accountId")
                    // Comparing firstOrNull with null checks whether any issue account matches.
                    // For example, with issue ids [5, 8], an accountId of 8 gives true and an
                    // accountId of 3 gives false.
                    return list.firstOrNull {
                        it.issue_account_id == accountId
                    } != null
                }
            }
            // Reached when the deal state is 2 or when issue_account_list is null.
            return false
        }
    }

    /**
     * Copy recipient of a work contact, as listed in copy_account_list.
     */
    data class AccountCopyE(
        val copy_account_id: Int,
        val copy_account_name: String
    )

    /**
     * Issue account of a work contact. canHandle compares issue_account_id with the logged-in
     * account id.
     */
    data class AccountIssueE(
        val issue_account_id: Int,
        val issue_account_name: String
    )

    /**
     * Report recipient of a work contact, as listed in report_account_list.
     */
    data class AccountReportE(
        val report_account_id: Int,
        val report_account_name: String
    )

    /**
     * Document record. Unlike the other classes here, its file_list is declared non-null, so every
     * instance needs a list, even an empty one.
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
    ) {
        // document_type is 1-based; values of 0 or below map to the first entry
        fun getTypeStr(context: Context): String {
            // Turns the 1-based type into a 0-based index into pm_file_type. For example, type 3
            // reads entry 2, while 0 or -2 both read entry 0. The array must have at least
            // document_type entries, because an index past its end has no entry and get throws.
            return context.resources.getStringArray(R.array.pm_file_type).get(if (document_type > 0) document_type - 1 else 0)
        }
    }

    // Technical confession record with its attached files and joined accounts.
    data class ConfessE(
        val file_list: List<FileE>?,
        val join_account_list: List<JoinAccount>?,
        val organ: String,
        val organ_company: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_token: String,
        val organ_token_name: String,
        val organ_type: Int,
        val pre_account_id: Int,
        val pre_account_name: String,
        val response_account_id: Int,
        val response_account_name: String,
        val review_account_id: Int,
        val review_account_name: String,
        val tech_confess_construct: String,
        val tech_confess_content: String,
        val tech_confess_desc: String,
        val tech_confess_engine_name: String,
        val tech_confess_file: String,
        val tech_confess_id: Int,
        val tech_confess_join_account_ids: String,
        val tech_confess_organ_id_un: Int,
        val tech_confess_pre_account_id_un: Int,
        val tech_confess_response_account_id_un: Int,
        val tech_confess_review_account_id_un: Int,
        val tech_confess_serial: String,
        val tech_confess_sub_account_id_un: Int,
        val tech_confess_sub_time: String,
        val tech_confess_time: String,
        val tech_confess_time_int: Int
    )
    /** One plan-schedule record of a project, as QueryProjectInfoPlanScheduleList answers it. */
    data class PlanE(
        val organ: String?,
        val organ_id: Int,
        val project_total_value: String?,
        val plan_schedule_type_string: String?,
        val plan_schedule_sub_time: String?,
        val plan_schedule_plan_value: Double,
        val plan_schedule_finish_value: Double
    )
}
