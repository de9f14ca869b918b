package com.zenvevel.safe.entity

/** 组织（项目、工区） */
data class OrganE(
    val organ_id: Int,
    val organ: String,
    val organ_pid: Int,
    val organ_type: Int
)
