package com.zenvevel.common.view.request

/**
 * Login (op Login): account, MD5 of the password, and the push device token ("" when none).
 */
data class RLogin(
        val account: String = "",
        val account_password: String = "",
        val device_token: String = ""
)
