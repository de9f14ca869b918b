/*
 * Immutable pairing of a support label with its integer id.
 */
package com.zenvevel.log.entity

data class SupportMethodE(
    val support: String,
    val support_id: Int
)
