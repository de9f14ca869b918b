/*
 * Immutable record of one smart capture entry. Every field has a zero or empty-string default, so
 * the class can be built with no arguments.
 */
package com.zenvevel.safe.entity

data class CaptureE(
    val account_id_union: Int = 0,

    val organ_id_union: Int = 0,

    val smart_capture_content: String = "",

    val smart_capture_id: Int = 0,

    val smart_capture_money: String = "",

    val smart_capture_number: String = "",

    val smart_capture_pic: String = "",

    val smart_capture_status: Int = 0,

    val smart_capture_time: String = "",

    val url: String = ""
)
