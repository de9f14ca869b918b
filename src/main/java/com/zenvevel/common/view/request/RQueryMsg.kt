package com.zenvevel.common.view.request

/**
 * Query an account's messages (ops QueryMessageMsg, QueryMessageMsgRelationTypeStat). page -2 is
 * sent when only the counts are wanted.
 */
data class RQueryMsg(
        val account_id: Int = 0,
        val module_action_eng: String = "",
        val module_eng: String = "",
        val msg_state: Int = 0,
        val msg_type: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20
)
