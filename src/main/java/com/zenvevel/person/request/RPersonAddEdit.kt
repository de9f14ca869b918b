/*
 * Groups account fields, each with a default, so an empty instance can be built and then filled
 * through its mutable properties.
 */
package com.zenvevel.person.request

/**
 * Only the first six strings are nullable; account_roles and account_id_pic reject null and
 * default to empty.
 */
data class RPersonAddEdit(
    var account: String? = "",
    var account_manage_organ_ids: String? = "",
    var account_job: String? = "",
    var account_name: String? = "",
    var account_password: String? = "",
    var account_pic: String? = "",
    var account_basic_wage: Float = 0.0f,
    var account_special: Int = 0,
    var account_status: Int = 1,
    var account_range_type: Int = 1,
    var organ_id_union: Int = 0,
    var account_id: Int = 0,
    var account_character_type: Int = 0,	//类型
    var account_roles: String = "",
    var service_company_id_union: Int = 0,	//单位
    var account_attend_method: Int = 0,		//考勤方式
    var account_id_pic: String = ""
)
