/*
 * Immutable value describing one process detail entry, with its account list, type codes and
 * process level.
 */
package com.zenvevel.common.view.entity

/**
 * Every property is required, since none has a default.
 */
data class ProcessChild2E (
        val account_list: List<ProcessAccount2E>,
        val process_detail_account_ids: String,
        val process_detail_account_num: Int,
        val process_detail_child_type: Int,
        val process_detail_id: Int,
        val process_detail_name: String,
        val process_detail_process_id_union: Int,
        val process_detail_type: Int,
        val process_level: Int
)
