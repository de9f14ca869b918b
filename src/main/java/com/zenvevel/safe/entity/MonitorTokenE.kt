package com.zenvevel.safe.entity

/** 萤石开放平台的 appKey 与 accessToken */
data class MonitorTokenE(
    val token_app_key: String,
    val token: String
)
