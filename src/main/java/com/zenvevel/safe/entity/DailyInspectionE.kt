/*
 * Holds one daily inspection record as a single immutable value: fields for the account, for the
 * inspection itself (date, times, position, state, type, content, media strings), for the
 * organization, and the attached picture and video lists of FileE.
 */
package com.zenvevel.safe.entity

import com.zenvevel.common.view.entity.FileE

/**
 * Every property is non-null with no default, so each must be supplied at construction. The data
 * class compares all of them in equals and hashCode, including both lists element by element. The
 * media strings and the FileE lists are stored independently, and nothing here keeps them in step.
 */
data class DailyInspectionE(
        val account: String,
        val account_basic_wage: Int,
        val account_character_type: Int,
        val account_id: Int,
        val account_id_union: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_range_type: Int,
        val account_status: Int,
        val daily_inspection_account_id: Int,
        val daily_inspection_account_id_union: Int,
        val daily_inspection_account_job: String,
        val daily_inspection_account_name: String,
        val daily_inspection_account_status: Int,
        val daily_inspection_content: String,
        val daily_inspection_danger_area: Int,
        val daily_inspection_date: String,
        val daily_inspection_id: Int,
        val daily_inspection_pic: String,
        val daily_inspection_position: String,
        val daily_inspection_rectify_id_un: Int,
        val daily_inspection_state: Int,
        val daily_inspection_submit_time: String,
        val daily_inspection_time: String,
        val daily_inspection_type: Int,
        val daily_inspection_type_string: String,
        val daily_inspection_video: String,
        val is_danger_area: String,
        val organ: String,
        val organ_company: String,
        val organ_order: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val position_organ_id_union: Int,
        val pic_list: List<FileE>,
        val video_list: List<FileE>
)
