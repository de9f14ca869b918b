package com.zenvevel.common.view.request

/**
 * Set the account's picture (op UpdatePic) to an uploaded file name.
 */
data class RPic(
        val account_pic: String = ""
)
