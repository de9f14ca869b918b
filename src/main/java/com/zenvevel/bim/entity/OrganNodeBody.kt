/*
 * Request body carrying one organ_node value, defaulting to 0.
 */
package com.zenvevel.bim.entity

data class OrganNodeBody(
    val organ_node: Int = 0
)
