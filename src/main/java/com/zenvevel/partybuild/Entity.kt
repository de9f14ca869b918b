/*
 * Declares immutable and mutable data holders for party-member development records, four-part
 * tallies and party-building posts, with nested account, organ and review fields. Attachments on
 * both record types are held as lists of FileE, the shared file type from the common view module.
 * The snake_case property names are the names any name-based mapping of these classes will see, so
 * renaming a property changes the key it binds to.
 */
package com.zenvevel.partybuild

import com.zenvevel.common.view.entity.FileE

/**
 * Entity has no members of its own and serves as a namespace. The nested classes are not inner, so
 * they are built as Entity.PartyMemberE(...) without an Entity instance.
 */
class Entity {

    /**
     * One member's development record as a flat, read-only value covering the member, the people
     * involved at each stage, the organ, and the current review round. Only file_list, pic_list
     * and the later revise and approve strings are nullable, so callers must null-check those
     * fields and no others. Equality, hashCode and copy cover every constructor field.
     */
    data class PartyMemberE(

        val account_id: Int,
        val account_name: String,
        val activists_account_id: Int,
        val activists_account_name: String,
        val activists_states: String,
        val approve_state_string: String,
        val faction_account_id: Int,
        val faction_account_name: String,
        val faction_send_account_id: Int,
        val faction_send_account_name: String,
        val faction_states: String,
        val file_list: List<FileE>?,
        val file_ok_string: String,
        val introduce_account_id: Int,
        val introduce_account_name: String,
        val is_approve: Int,
        val number: Int,
        val official_account_id: Int,
        val official_account_name: String,
        val organ: String,
        val organ_area_name: String,
        val organ_pid: Int,
        val organ_type: Int,
        val pd_account_id_un: Int,
        val pd_activists_account_id_un: Int,
        val pd_activists_time: String,
        val pd_faction_account_id_un: Int,
        val pd_faction_send_account_id_un: Int,
        val pd_faction_send_time: String,
        val pd_faction_time: String,
        val pd_file: String,
        val pd_official_account_id_un: Int,
        val pd_official_company: String,
        val pd_official_meeting_time: String,
        val pd_official_start_time: String,
        val pd_official_time: String,
        val pd_organ_id_un: Int,
        val pd_pic: String,
        val pd_prepare_table: String,
        val pd_prepare_time: String,
        val pd_progress_account_id_un: Int,
        val pd_progress_introduce_account_id_un: Int,
        val pd_progress_time: String,
        val pd_remark: String,
        val pd_revise_info_id_un: Int,
        val pd_states: Int,
        val pd_sub_account_id_un: Int,
        val pd_sub_time: String,
        val pd_title: String,
        val personnel_develop_id: Int,
        val pic_list: List<FileE>?,
        val process_detail_id: Int,
        val progress_account_id: Int,
        val progress_account_name: String,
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
        val revise_record_id: Int,
        val sub_account_id: Int,
        val sub_account_name: String,
        val approve_revise_info_title: String?,
        val revise_info_sub_time: String?,
        val revise_info_newest: String?,
        val revise_info_now_name: String?,
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,
        val revise_account_reviewed_account_ids: String?,
        val revise_account_read_account_ids: String?,
        val revise_account_review_type: Int

    )

    /**
     * Four counters that default to zero, which gives the class a no-argument constructor so it
     * can be created empty and filled in one field at a time. Because the fields are var, a shared
     * instance changes for every holder, and its hashCode changes with it.
     */
    data class PartyMemberCountE(
        var count1: Int = 0,
        var count2: Int = 0,
        var count3: Int = 0,
        var count4: Int = 0
    )

    /**
     * A party-building post together with its author's account fields and its organ fields.
     * Attachments appear twice: as the String fields faction_manage_file, faction_manage_pic and
     * faction_manage_video, and as the nullable lists file_list, pic_list and video_list of FileE.
     * Only the lists may be null.
     */
    data class PartyBuildE(

        val account_basic_wage: Int,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,

        val faction_manage_content: String,
        val faction_manage_file: String,
        val faction_manage_id: Int,
        val faction_manage_organ_id_union: Int,
        val faction_manage_pic: String,
        val faction_manage_release_time: String,
        val faction_manage_source: String,
        val faction_manage_sub_account_id_union: Int,
        val faction_manage_sub_time: String,
        val faction_manage_title: String,
        val faction_manage_type: Int,
        val faction_manage_video: String,
        val file_list: List<FileE>?,

        val organ: String,
        val organ_area_name: String,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val pic_list: List<FileE>?,
        val video_list: List<FileE>?
    )
}
