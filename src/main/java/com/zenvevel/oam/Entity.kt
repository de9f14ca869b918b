/*
 * Holds two flat records whose non-null fields are read straight off their names, grouped in one
 * outer class. NoticeE is data only. ApprovalInfoE also derives a display string from its list of
 * ProcessAccount2E, rebuilt on each read.
 */
package com.zenvevel.oam

import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.ProcessAccount2E

/**
 * The nested classes are not inner, so they are built as Entity.NoticeE or Entity.ApprovalInfoE
 * without an Entity instance.
 */
class Entity {
    data class NoticeE(
        val account: String,
        val account_basic_wage: Int,
        val account_character_type: Int,
        val account_id: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_range_type: Int,
        val account_sign: String,
        val account_status: Int,
        val organ: String,
        val organ_company: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_token: String,
        val organ_token_name: String,
        val organ_type: Int,
        val union_account_id_un: Int,
        val union_assess_id_un: Int,
        val union_id: String,
        val union_organ_id_un: Int,
        val union_state: Int,
        val union_sub_account_id_un: Int,
        val union_sub_time: String,
        val union_type: Int
    )

    /**
     * accountNames is declared in the body, not the constructor, so equals, hashCode, copy and
     * toString ignore it.
     */
    data class ApprovalInfoE(
        val account_list: List<ProcessAccount2E>,
        val approve_revise_info_title: String,
        val basis_chn: String,
        val basis_eng: String,
        val basis_id: Int,
        val organ: String,
        val organ_company: String,
        val organ_id: Int,
        val organ_pid: Int,
        val organ_token: String,
        val organ_token_name: String,
        val organ_type: Int,
        val revise_account_read_account_ids: String,
        val revise_account_review_account_ids: String,
        val revise_account_review_type: Int,
        val revise_account_reviewed_account_ids: String,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_id: Int,
        val revise_info_newest: String,
        val revise_info_now_level: Int,
        val revise_info_now_name: String,
        val revise_info_now_time: String,
        val revise_info_process_id_union: Int,
        val revise_info_state: Int,
        val revise_info_sub_account_id_union: Int,
        val revise_info_sub_time: String,
        val revise_info_total_level: Int,
        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,
        val sub_account_id: Int,
        val sub_account_name: String
    ) {
        // Comma-separated account names, with a placeholder for missing names
        val accountNames: String
            get() {
                // The early return is needed because deleteCharAt below would throw on an empty
                // builder at index -1.
                if (account_list.isEmpty()) {
                    return ""
                } else {
                    val names = StringBuilder()
                    // Names keep the order of account_list, and each one is followed by a comma.
                    for (account in account_list) {
                        names.append(account.account_name.defaultValue("— —"))
                        names.append(",")
                    }
                    // Here the builder always ends with a comma, so this drops it: names "A" and
                    // "B" build "A,B," and return "A,B".
                    names.deleteCharAt(names.length - 1)
                    return names.toString()
                }
            }
    }
}
