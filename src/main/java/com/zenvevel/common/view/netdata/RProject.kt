package com.zenvevel.common.view.netdata

/**
 * Query projects (op QueryProjectInfoProject). Callers name the permission node three different
 * ways (user_id, organ_permission_node_id, permission_node_id); all three are kept so each call
 * compiles, and the unused ones are sent as 0.
 */
data class RProject(
        val user_id: Int = 0,
        val organ_permission_node_id: Int = 0,
        val permission_node_id: Int = 0,
        val project_state: Int = 0//0施工，1养护，2保修
)
