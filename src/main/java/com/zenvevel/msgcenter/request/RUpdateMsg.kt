package com.zenvevel.msgcenter.request

/**
 * Change a message's state (op UpdateMessageMsg): msg_state 2 marks it read.
 */
data class RUpdateMsg(val msg_id: Int, val msg_state: Int)
