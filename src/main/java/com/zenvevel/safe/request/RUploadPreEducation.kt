/*
 * Body of a new pre-shift education: organisation id, theme and date string.
 */
package com.zenvevel.safe.request

data class RUploadPreEducation(
    val organ_id_union: Int = 0,
    val education_theme: String = "",
    val education_time: String = ""
)
