/*
 * Defines the request bodies and query filters the app builds for its project-management calls, as
 * data classes nested in one holder class. Each class keeps its field names in snake_case exactly
 * as written, so any serializer that maps properties by name emits those keys unchanged. Query
 * classes give every field a default, so a caller sets only the filters it needs, and page_size
 * always starts at 20. Create and reply classes leave most fields without defaults, so the
 * compiler forces callers to supply them. A few picture fields are var, so they can be reassigned
 * after the object is built.
 */
package com.zenvevel.projectmanage

/**
 * Request has no members of its own; the nested classes are not inner, so callers build them as
 * Request.RContact(...) without any Request instance.
 */
class Request {

    /**
     * Every field has a default, so Request.RContact() is valid and unused filters stay 0 or "".
     * Because this is a data class, RContact().copy(page = 2) changes only page and keeps
     * page_size at 20.
     */
    data class RContact(
        val contract_id : Int = 0,
        val contract_type: Int = 0,
        val organ_node: Int = 0,
        val start_time: String = "",
        val end_time: String = "",
        val page: Int = 0,
        val page_size: Int = 20
    )

    /**
     * All fields default the same way as RContact, with empty time strings and page 0.
     */
    data class RTechical(
        val end_time: String = "",
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val technology_type: Int = 0,
        val technology_id: Int = 0,
        val start_time: String = ""
    )

    /**
     * Month bounds and plan_schedule_month are separate String fields, and all three default to
     * "".
     */
    data class RPlan(
        val group_type: Int = 0,
        val month_end_time: String = "",
        val month_start_time: String = "",
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val plan_schedule_id: Int = 0,
        val plan_schedule_month: String = "",
        val plan_schedule_type: Int = 0,
        val query_type: Int = 0
    )

    /**
     * query_type defaults to 2 here, while RPlan, RBwOrCd and ConfessR's neighbours default their
     * query or id fields to 0, so omitting it still sends 2.
     */
    data class RXXJD(
        val month: String = "",
        val organ_node: Int = 0,
        val query_type: Int = 2,
        val page: Int = 0,
        val page_size: Int = 20
    )

    /**
     * page defaults to -1, not 0, so a caller that omits page sends -1. A single
     * monitor_measure_id is an Int, while monitor_measure_ids is a String.
     */
    data class RBwOrCd(
        val mo_me_month: String = "",
        val mo_me_organ_id_un: Int = 0,
        val mo_me_part: String = "",
        val mo_me_point: String = "",
        val mo_me_sub_account_id_un: Int = 0,
        val monitor_measure_id: Int = 0,
        val monitor_measure_ids: String = "",
        val order_type: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val query_type: Int = 0
    )

    /**
     * No field has a default, so all eighteen values must be passed. The coordinate, difference
     * and total readings are Strings and are carried exactly as given, with no numeric parsing.
     */
    data class RJklc(
        val mo_me_dif_m: String,
        val mo_me_dif_x: String,
        val mo_me_dif_y: String,
        val mo_me_dif_z: String,
        val mo_me_organ_id_un: Int,
        val mo_me_part: String,
        val mo_me_point: String,
        val mo_me_seq: Int,
        val monitor_measure_id: Int,
        val mo_me_time: String,
        val mo_me_total_m: String,
        val mo_me_total_x: String,
        val mo_me_total_y: String,
        val mo_me_total_z: String,
        val mo_me_weather: String,
        val mo_me_x: String,
        val mo_me_y: String,
        val mo_me_z: String
    )

    /**
     * rectify_notice_id defaults to 0, like every other Int filter in this class.
     */
    data class RRectificationNotify(
        val end_time: String = "",
        val organ_id: Int = 0,
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val rectify_notice_id: Int = 0,
        val rectify_notice_sub_account_id_union: Int = 0,
        val rectify_notice_organ_id_union: Int = 0,
        val rectify_notice_principal_account_id_union: Int = 0,
        val rectify_notice_receive_organ_id_union: Int = 0,
        val rectify_notice_reply_state: Int = 0,
        val rectify_notice_review_result_state: Int = 0,
        val rectify_notice_review_state: Int = 0,
        val rectify_notice_send_organ_id_union: Int = 0,
        val start_time: String = ""
    )

    /**
     * rectify_notice_id defaults to 0, and the file, record and picture fields default to "". All
     * other fields are required. rectify_notice_pic is var, so it can be set after construction
     * while every other field stays fixed.
     */
    data class RAddRectificationNotice(
        val rectify_notice_check_time: String,
        val rectify_notice_content: String,
        val rectify_notice_end_time: String,
        val rectify_notice_file: String = "",
        val rectify_notice_file_name: String,
        val rectify_notice_id: Int = 0,
        val rectify_notice_measures: String,
        val rectify_notice_organ_id_union: Int,
        var rectify_notice_pic: String = "",
        val rectify_notice_principal_account_id_union: Int,
        val rectify_notice_receive_organ_id_union: Int,
        val rectify_notice_record: String = "",
        val rectify_notice_send_organ_id_union: Int,
        val send_organ_name: String
    )

    /**
     * rectify_notice_reply_pic is the only var field here. The file field defaults to "", and the
     * id, confirm text, state and time must be supplied.
     */
    data class RRectificationNoticeReply(
        val rectify_notice_id: Int,
        val rectify_notice_reply_confirm: String,
        val rectify_notice_reply_content: String,
        val rectify_notice_reply_file: String = "",
        var rectify_notice_reply_pic: String = "",
        val rectify_notice_reply_remark: String,
        val rectify_notice_reply_state: Int,
        val rectify_notice_reply_time: String
    )

    /**
     * The review time, file and picture default to "". Only rectify_notice_review_pic is var.
     */
    data class RRectificationReview(
        val rectify_notice_id: Int,
        val rectify_notice_review_content: String,
        val rectify_notice_review_file: String = "",
        var rectify_notice_review_pic: String = "",
        val rectify_notice_review_result_state: Int,
        val rectify_notice_review_state: Int,
        val rectify_notice_review_time: String = ""
    )

    /**
     * The reply account, file, picture, remark and time are optional. work_contact_deal_state,
     * work_contact_id and the reply content must be given.
     */
    data class RAddWorkContactReply(
        val work_contact_deal_state : Int,
        val work_contact_id : Int,
        val work_contact_reply_account_id_union : Int = 0,
        val work_contact_reply_content : String,
        val work_contact_reply_file : String = "",
        var work_contact_reply_pic : String = "",
        val work_contact_reply_remark : String = "",
        val work_contact_reply_time : String = ""
    )
    /**
     * The copy, issue and report account lists are single Strings, not collections.
     * work_contact_id defaults to 0, and work_contact_pic is var.
     */
    data class RAddWorkContact(
        val send_organ_name : String,
        val work_contact_approve : Int,
        val work_contact_contact_account_id_union : Int,
        val work_contact_contact_tel : String,
        val work_contact_content : String,
        val work_contact_copy_account_ids : String,
        val work_contact_degree : Int,
        val work_contact_draft : String,
        val work_contact_file : String = "",
        val work_contact_file_name : String,
        val work_contact_id : Int = 0,
        val work_contact_issue_account_ids : String,
        val work_contact_organ_id_union : Int,
        var work_contact_pic : String = "",
        val work_contact_receive_organ_id_union : Int,
        val work_contact_remark : String,
        val work_contact_report_account_ids : String,
        val work_contact_send_organ_id_union : Int,
        val work_contact_send_time : String = ""
    )

    /**
     * page defaults to -1 here, as in RBwOrCd and RDocument.
     */
    data class RWorkContact(
        val end_time: String = "",
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val start_time: String = "",
        val work_contact_approve : Int = 0,
        val work_contact_contact_account_id_union: Int = 0,
        val work_contact_sub_account_id_union: Int = 0,
        val work_contact_deal_state : Int = 0,
        val work_contact_degree: Int = 0,
        val work_contact_id: Int = 0
    )

    /**
     * search defaults to "", and page defaults to -1.
     */
    data class RDocument(
        val document_id: Int = 0,
        val document_type: Int = 0,
        val end_time: String = "",
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val search: String = "",
        val start_time: String = ""
    )

    /**
     * ConfessR has the same query shape as RTechical, but it filters on tech_confess_id.
     */
    data class ConfessR(
        val end_time: String = "",
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val start_time: String = "",
        val tech_confess_id: Int = 0
    )
}
