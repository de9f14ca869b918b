package com.zenvevel.safe.entity

import com.zenvevel.common.view.entity.FileE

/** 整改回复，及对它的驳回 */
data class RectificationDetailE(
    val rectify_reply_id: Int,
    val rectify_id: Int,
    val account_name: String?,
    val rectify_reply_submit_time: String?,
    val rectify_reply_content: String?,
    val deny_account_id_union: Int,
    val rectify_reply_deny_account_name: String?,
    val rectify_reply_deny_date: String?,
    val rectify_reply_deny_time: String?,
    val rectify_reply_deny_content: String?,
    val video_list: List<FileE> = listOf(),
    val pic_list: List<FileE> = listOf(),
    val deny_video_list: List<FileE> = listOf(),
    val deny_pic_list: List<FileE> = listOf()
)
