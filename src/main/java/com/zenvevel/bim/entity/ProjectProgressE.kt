package com.zenvevel.bim.entity

/**
工程进展信息
 */
data class ProjectProgressE(
    val build_percent: String,
    val done_length: String,
    val plan_length: String
)
