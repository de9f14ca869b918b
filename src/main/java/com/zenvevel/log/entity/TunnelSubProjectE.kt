/*
 * Groups one organ's sub-project build list with its ids, type and daily situation.
 */
package com.zenvevel.log.entity

data class TunnelSubProjectE(
    val build_list: List<SubProjectBuildE>,
    val daily_situation: Int,
    val organ: String,
    val organ_id: Int,
    val organ_pid: Int,
    val organ_type: Int
)
