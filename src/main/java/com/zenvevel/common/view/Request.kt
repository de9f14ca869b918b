/*
 * Nests plain data classes inside Request; most fields have defaults, so callers set only the
 * values that differ.
 */
package com.zenvevel.common.view

class Request {
    /**
     * Its page default of -2 selects the role-tree mode described in the field comment, unlike
     * RQueryRole, whose page defaults to -1.
     */
    data class RQueryCount(
        val organ_node: Int = 0,// 是否查询所有单位：0否，1是
        val account_status: Int = 1,// 账号状态：-1锁定，0禁用，1启用
        val staff_status: Int = 1,// 员工状态：-1删除，0离职，1在职
        val page: Int = -2,//-2 角色树 /-3 角色数量管理
        val account_id: Int = 0,
        val page_size: Int = 20,
    )

    data class RQueryRole(
        val account_status: Int = 1,
        val organ_id_union: Int = 0,
        val organ_node: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val role_access_modules: String = "",
        val role_id: Int = 0,
        val role_staus: Int = 1,
        val role_type: Int = 0,
        val staff_status: Int = 1,
    )

    data class RAccountProject(
        val organ_id: Int = 0// 需要根据建设单位绑定标段
    )

    data class RProjectStat(
        val organ_id_union: Int = 0,  // 单位ID（该单位的标段）
        val project_state: Int = 0,       // 标段状态（默认显示所有状态，0施工，1养护，2保修）
        val organ_node: Int = 0,          // 上级单位ID（该单位下面各个相关单位的标段）
        val project_type: Int = 0         // 标段类型，0施工，1检测，2预试验
    )

    /**
     * Neither field has a default, so every construction must pass both an account id and a
     * signature string.
     */
    data class SignR(
        val account_id: Int,
        val account_sign: String
    )

    /**
     * Only password is required, and account_password falls back to an empty string when it is
     * omitted.
     */
    data class RChangePsw(
        val password: String,
        val account_password: String = ""
    )
}
