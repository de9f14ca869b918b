package com.zenvevel.safe.entity

import java.io.Serializable

/** 安全交底 */
data class CommunicationE(
    val communicate_id: Int,
    val communicate_name: String?,
    val organ: String?,
    val communicate_time: String?,
    val account_name: String?
) : Serializable
