package com.zenvevel.common.view.entity

/**
 * The operation permissions of one module. module_parent_eng is matched against
 * PermissionOperateUtil.ModuleParentEng.key, action_list entries against Action.key; a non-empty
 * action_invisible_detail_list denies the module.
 */
data class OperatePermissionE(
        val module_parent_eng: String?,
        val action_list: List<String>?,
        val action_invisible_detail_list: List<String>?
)
