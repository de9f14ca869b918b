/*
 * Carries one upload flag, which is false unless set.
 */
package com.zenvevel.safe.entity

data class GasMonthE(
    val upload: Boolean = false
)
