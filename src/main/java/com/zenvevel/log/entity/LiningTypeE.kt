/*
 * Immutable value type for one lining entry, with pile start, end and length held as strings and
 * two integer ids.
 */
package com.zenvevel.log.entity

data class LiningTypeE(
        val lining_assist: String,
        val lining_id: Int,
        val lining_pile_end: String,
        val lining_pile_length: String,
        val lining_pile_start: String,
        val lining_text: String,
        val lining_type: String,
        val unit_proj_id_union: Int
)
