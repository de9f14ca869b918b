package com.zenvevel.common.view.entity

/**
 * The answer of op QueryPrivateAction: the NetResponse envelope with the permission list directly
 * in data (no NetListExt).
 */
data class OperatePermissionResponse(
        val code: Int,
        val msg: String?,
        val data: List<OperatePermissionE>?
)
