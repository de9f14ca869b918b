/*
 * Body pairing an education_inspection_id with a money amount held as a string.
 */
package com.zenvevel.safe2.request

data class REducationAndInspectionAdd(
    val education_inspection_id: Int = 0,
    val education_inspection_money: String = ""
)
