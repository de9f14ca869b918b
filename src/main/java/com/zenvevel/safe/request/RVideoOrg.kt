/*
 * Request naming only an organisation node, which defaults to 0.
 */
package com.zenvevel.safe.request

data class RVideoOrg(
    val organ_node: Int = 0
)
