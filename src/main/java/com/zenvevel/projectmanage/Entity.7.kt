package com.zenvevel.projectmanage

import com.zenvevel.common.view.entity.FileE

/**
 * Holds no state of its own and only groups entity types, so the notice type is named
 * Entity.RectificationNotifyE. It is nested, not inner, so it needs no Entity instance. As a data
 * class, its equals, hashCode and copy cover every field. Only the FileE lists may be null. Each
 * matching String field, such as rectify_notice_file beside file_list, is non-null, so a null list
 * has to be handled separately from its string.
 */
class Entity {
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
    )
}
