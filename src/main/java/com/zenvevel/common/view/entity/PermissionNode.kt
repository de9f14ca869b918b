package com.zenvevel.common.view.entity

/**
 * An organ the account may see (op QueryAccountToOrgan); the first one's organ_id is stored as
 * permission_node_id.
 */
data class PermissionNode(
        val organ_id: Int
)
