/*
 * Immutable value types nested in one holder: roles with their accounts, projects, project
 * statistics, signatures and length progress. Each is a data class, so equals, hashCode, toString
 * and copy come from its constructor properties, all non-null vals.
 */
package com.zenvevel.common.view

import java.io.Serializable
import java.math.BigDecimal

/**
 * Holds no state; the nested classes are not inner, so they need no Entity instance.
 */
class Entity {
    /**
     * Carries single account_* fields directly as well as a list of RoleAccountE in account_list.
     */
    data class RoleE(
        val account: String,
        val account_basic_wage: Int,
        val account_id: Int,
        val account_job: String,
        val account_list: List<RoleAccountE>,
        val account_name: String,
        val account_status: Int,
        val organ: String,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val role: String,
        val role_access_modules: String,
        val role_account_ids: String,
        val role_account_names: String,
        val role_accounts: String,
        val role_desc: String,
        val role_id: Int,
        val role_staus: Int,
        val role_submit_account_id_union: Int,
        val role_submit_time: String,
        val role_type: Int
    )

    /**
     * Wage is a Float here but an Int in RoleE, so copying between them needs a conversion.
     */
    data class RoleAccountE(
        val account: String,
        val account_basic_wage: Float,
        val account_id: Int,
        val account_job: String,
        val account_name: String,
        val account_status: Int
    )

    /**
     * Only class here that is Serializable; all its properties are String or Int, which are
     * serializable too.
     */
    data class AccountProject(
        val organ: String,
        val organ_have_backstage: Int,
        val organ_id: Int,
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_rns_id: Int,
        val organ_type: Int,
        val project: String,
        val project_desc: String,
        val project_end: String,
        val project_id: Int,
        val project_info_project_sub_account_id_union: Int,
        val project_info_project_sub_time: String,
        val project_kml: String,
        val kml_url: String,
        val project_kml_type: Int,
        val project_lat: String,
        val project_lng: String,
        val project_pos: String,
        val project_principal: String,
        val project_simple: String,
        val project_start: String,
        val project_state: Int,
        val project_tel: String,
        val project_total_value: String,
        val project_config_gis: String,
        val project_type: Int
    ) : Serializable

    data class ProjectStatE(
        val building: Int,
        val finished: Int,
        val total_value: String
    )

    data class JytbE(
        val state: Int,
        val message: String
    )

    data class SignE(
        val account_sign: String,
        val account_sign_url: String
    )

    /**
     * BigDecimal keeps lengths exact; dividing fact_length by total_length without a MathContext
     * throws for non-terminating results, such as 1 by 3.
     */
    data class ProgressE(
        val fact_length: BigDecimal,
        val total_length: BigDecimal
    )
}
