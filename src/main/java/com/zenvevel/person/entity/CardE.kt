package com.zenvevel.person.entity

import java.io.Serializable

/**
 * One certificate of a worker (op QueryWorkerCredentials); passed to the certificate form as an
 * extra to edit it.
 */
data class CardE(
        val worker_credentials_id: Int,
        val account_id: Int,
        val worker_credentials_name: String?,
        val worker_credentials_code: String?,
        val worker_credentials_end_time: String?
) : Serializable
