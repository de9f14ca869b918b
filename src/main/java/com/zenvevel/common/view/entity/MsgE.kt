package com.zenvevel.common.view.entity

/**
 * One message of the message list (op QueryMessageMsg): msg_state 1 unread, 2 read; the item it
 * tells of is record msg_accessory_id of module_action_eng (a ModuleUtil.MsgConfig name, any case).
 */
data class MsgE(
        val msg_id: Int,
        val msg_title: String?,
        val msg_content: String?,
        val msg_time: String?,
        val msg_state: Int,
        val module_action_eng: String?,
        val msg_accessory_id: Int
)
