/*
 * Holds one organ's tunnel progress figures: built, left, project, period and plan lengths plus a
 * percent.
 */
package com.zenvevel.bim.entity

import java.io.Serializable

/**
 * Lengths and percent are strings, so any arithmetic must parse them first; Serializable allows
 * Java serialization of instances.
 */
data class TunnelProgressStatE(
    val build_length: String,
    val build_percent: String,
    val left_length: String,
    val month_length: String,
    val month_plan_length: String,
    val organ: String,
    val organ_id: Int,
    val organ_pid: Int,
    val organ_type: Int,
    val proj_length: String,
    val today_length: String,
    val week_length: String,
    val week_plan_length: String,
    val year_length: String
): Serializable
