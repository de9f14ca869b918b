package com.zenvevel.person.request

/**
 * The certificate form's body; worker_credentials_id 0 adds a certificate, any other edits it.
 */
data class RAddEditCard(
        val account_id: Int,
        val worker_credentials_name: String,
        val worker_credentials_code: String,
        val worker_credentials_end_time: String,
        val worker_credentials_id: Int = 0
)
