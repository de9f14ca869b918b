/*
 * Request body pairing an organisation node with a month string; both have defaults.
 */
package com.zenvevel.safe.request

data class REduMonthlyStatistics(
    val organ_node: Int = 0,
    val month: String = ""
)
