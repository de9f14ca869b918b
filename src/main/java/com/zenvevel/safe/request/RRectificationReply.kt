/*
 * A reply to a rectification, identified by rectify_id, carrying its content text.
 */
package com.zenvevel.safe.request

data class RRectificationReply(
    val rectify_id: Int = 0,
    val rectify_reply_content: String = ""
)
