package com.zenvevel.msgcenter.request

/**
 * Delete one message (op DelMessageMsg).
 */
data class RDelMsg(val msg_id: Int)
