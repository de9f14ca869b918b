/*
 * Pairs a rock type name with its numeric id; neither has a default.
 */
package com.zenvevel.log.entity

data class RockLevelE(
    val rock_type: String,
    val rock_type_id: Int
)
