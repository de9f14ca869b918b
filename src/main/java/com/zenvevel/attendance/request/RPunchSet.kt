package com.zenvevel.attendance.request

/**
 * The punch site settings of an organisation.
 */
data class RPunchSet(
    val organ_id_union: Int
)
