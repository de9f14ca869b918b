/*
 * Rejects one reply, identified by its rectify_reply_id, and carries the rejection text.
 */
package com.zenvevel.safe.request

data class RRectificationReject(
    val rectify_reply_id: Int = 0,
    val rectify_reply_deny_content: String = ""
)
