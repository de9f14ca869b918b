package com.zenvevel.common.base

/**
 * The envelope of every CR18G answer: code 0 (ServerStatus.SUCCESS) carries data, any other code
 * carries the server's msg.
 */
class NetResponse<T>(val code: Int, val msg: String?, val data: T?) {
    /** The same envelope under the names ApprovalPresenter reads it by. */
    val state: Int get() = code
    val ext: T? get() = data
    val message: String get() = msg.orEmpty()
}
