/*
 * Holds request parameter objects as plain Kotlin data classes, each one a fixed set of named,
 * typed values with defaults for the optional ones. None of them has logic: a caller builds one,
 * optionally derives variants with copy(), and passes it on. The listing types (page, page_size,
 * search, time-range fields) are all fully defaulted. The add, reply and review types mix required
 * and defaulted parameters. Six of these classes expose a single var picture field; every other
 * property is a val.
 */
package com.zenvevel.safe

/**
 * Serves only as a namespace: the classes below are nested, not inner, so they are built as
 * Request.RBwOrCd(...) without any Request instance.
 */
class Request {

    /**
     * Every parameter has a default, so RBwOrCd() with no arguments is valid: strings empty, ints
     * 0, page -1, page_size 20. For example, copy(page = 2) keeps the other values and changes
     * only the page, and two instances with equal values compare equal.
     */
    data class RBwOrCd(val mo_me_month:String="",
                       val mo_me_organ_id_un:Int=0,
                       val mo_me_part:String="",
                       val mo_me_point:String="",
                       val mo_me_sub_account_id_un:Int=0,
                       val monitor_measure_id:Int=0,
                       val monitor_measure_ids:String="",
                       val order_type:Int=0,
                       val page:Int=-1,
                       val page_size:Int=20,
                       val query_type:Int=0)

    /**
     * None of the 18 parameters has a default, so every construction must supply all of them. Most
     * are typed String, so the class does no parsing or range checking; whatever text is passed is
     * stored as given.
     */
    data class RJklc(val mo_me_dif_m:String,
                     val mo_me_dif_x:String,
                     val mo_me_dif_y:String,
                     val mo_me_dif_z:String,
                     val mo_me_organ_id_un:Int,
                     val mo_me_part:String,
                     val mo_me_point: String,
                     val mo_me_seq:Int,
                     val monitor_measure_id:Int,
                     val mo_me_time:String,
                     val mo_me_total_m:String,
                     val mo_me_total_x:String,
                     val mo_me_total_y:String,
                     val mo_me_total_z:String,
                     val mo_me_weather:String,
                     val mo_me_x:String,
                     val mo_me_y:String,
                     val mo_me_z:String)

    /**
     * The defaulted danger_check_file and danger_check_id sit between required parameters. A
     * caller who skips them must name every argument after that point, because Kotlin does not
     * allow positional arguments after an omitted one.
     */
    data class HiddenDangerAddR(val danger_check_account_num:Int,
                                val danger_check_area_organ_id_un:Int,
                                val danger_check_content:String,
                                val danger_check_desc:String,
                                val danger_check_end_time:String,
                                val danger_check_file:String="",
                                val danger_check_id:Int=0,
                                val danger_check_join_account_ids:String,
                                val danger_check_organ_id_un:Int,
                                var danger_check_pic:String="",
                                val danger_check_rectify:String,
                                val danger_check_revise_id_un:Int,
                                val danger_check_start_time:String,
                                val danger_check_team_organ_id_un:Int,
                                val safe_danger_check_time:String)

    /**
     * This type is fully defaulted, but page defaults to 0 here, not -1 as in RBwOrCd. Code that
     * moves between these request types therefore gets a different starting page unless it passes
     * page explicitly.
     */
    data class HiddenDangerR(val revise_account_review_account_ids:String="",
                             val danger_check_id:Int=0,
                             val danger_check_sub_account_id_un:Int=0,
                             val organ_node:Int=0,
                             val page:Int=0,
                             val page_size:Int=20,
                             val process_detail_account_id_union:Int=0,
                             val revise_info_next_account_id_union:Int=0,
                             val revise_info_process_id_union:Int=0,
                             val revise_info_state:Int=0,
                             val start_end:String="",
                             val start_time:String="")

    /**
     * Fully defaulted, with page 0 and page_size 20. For example, RTrain().copy(page = 1) gives
     * the second page and leaves the empty time strings and the zero ids unchanged.
     */
    data class RTrain(val end_time: String = "",
                      val organ_node: Int = 0,
                      val page: Int = 0,
                      val page_size: Int = 20,
                      val pre_train_id: Int = 0,
                      val start_time: String = "")

    /**
     * work_contact_pic is the only var, so it can be assigned after construction while everything
     * else stays fixed. Because it takes part in the generated equals and hashCode, changing it
     * while the object is stored in a hash-based set or map breaks lookups.
     */
    data class RAddWorkContact(val send_organ_name:String,
                               val work_contact_approve:Int,
                               val work_contact_contact_account_id_union:Int,
                               val work_contact_contact_tel:String,
                               val work_contact_content:String,
                               val work_contact_copy_account_ids:String,
                               val work_contact_degree:Int,
                               val work_contact_draft:String,
                               val work_contact_file:String="",
                               val work_contact_file_name:String,
                               val work_contact_id:Int=0,
                               val work_contact_issue_account_ids:String,
                               val work_contact_organ_id_union:Int,
                               var work_contact_pic:String="",
                               val work_contact_receive_organ_id_union:Int,
                               val work_contact_remark:String,
                               val work_contact_report_account_ids:String,
                               val work_contact_send_organ_id_union:Int,
                               val work_contact_send_time:String="")

    /**
     * Only the deal state, the contact id and the reply content are required; the account, file,
     * picture, remark and time parameters fall back to 0 or an empty string when omitted.
     */
    data class RAddWorkContactReply(val work_contact_deal_state: Int,
                                    val work_contact_id: Int,
                                    val work_contact_reply_account_id_union: Int = 0,
                                    val work_contact_reply_content: String,
                                    val work_contact_reply_file: String = "",
                                    var work_contact_reply_pic: String = "",
                                    val work_contact_reply_remark: String = "",
                                    val work_contact_reply_time: String = "")

    /**
     * The notice id, the review content and both state ints are required; the file, picture and
     * time parameters default to empty strings. The mutable picture field follows the same
     * equality caution as in RAddWorkContact.
     */
    data class RRectificationReview(val rectify_notice_id: Int,
                                    val rectify_notice_review_content: String,
                                    val rectify_notice_review_file: String = "",
                                    var rectify_notice_review_pic: String = "",
                                    val rectify_notice_review_result_state: Int,
                                    val rectify_notice_review_state: Int,
                                    val rectify_notice_review_time: String = "")

    /**
     * Unlike RRectificationReview, the time parameter rectify_notice_reply_time has no default
     * here, so callers must always pass it along with the confirm, content, remark and state
     * values.
     */
    data class RRectificationNoticeReply(val rectify_notice_id: Int,
                                         val rectify_notice_reply_confirm: String,
                                         val rectify_notice_reply_content: String,
                                         val rectify_notice_reply_file: String = "",
                                         var rectify_notice_reply_pic: String = "",
                                         val rectify_notice_reply_remark: String,
                                         val rectify_notice_reply_state: Int,
                                         val rectify_notice_reply_time: String)

    /**
     * rectify_notice_id defaults to 0, as do the id parameters in the other add types. It is
     * defaulted and placed in the middle of the list, so the named-argument rule from
     * HiddenDangerAddR also applies here.
     */
    data class RAddRectificationNotice(val rectify_notice_check_time: String,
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
                                       val send_organ_name: String)

    /**
     * All 15 parameters are defaulted, so a query is built by naming only the filters it needs;
     * every other int stays 0 and every other string stays empty. page starts at 0.
     */
    data class RRectificationNotify(val end_time: String = "",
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
                                    val start_time: String = "")

    /**
     * Fully defaulted like RRectificationNotify, but page defaults to -1, not 0. Callers that rely
     * on the default get a different page value from the rectification and training queries.
     */
    data class RWorkContact(val end_time: String = "",
                            val organ_node: Int = 0,
                            val page: Int = -1,
                            val page_size: Int = 20,
                            val start_time: String = "",
                            val work_contact_approve: Int = 0,
                            val work_contact_contact_account_id_union:Int=0,
                            val work_contact_sub_account_id_union:Int=0,
                            val work_contact_deal_state:Int=0,
                            val work_contact_degree:Int=0,
                            val work_contact_id: Int = 0)

    /**
     * This type has the same seven-field shape as RSafePlan: an id, a time range, organ_node,
     * search and paging, with page -1 and page_size 20. Apart from the id name, only RDocument
     * differs, by its extra document_type.
     */
    data class Ryl(val drill_id: Int = 0,
                   val end_time: String = "",
                   val organ_node: Int = 0,
                   val page: Int = -1,
                   val page_size: Int = 20,
                   val search: String = "",
                   val start_time: String = "")

    /**
     * This type has the same defaults as Ryl. copy(search = "x") narrows an existing query while
     * keeping its page and time range.
     */
    data class RSafePlan(
        val annual_plan_id: Int = 0,
        val end_time: String = "",
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val search: String = "",
        val start_time: String = ""
    )

    /**
     * document_type is the only field absent from the matching Ryl and RSafePlan shape; like the
     * others it defaults to 0 when not passed.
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
}
