package com.zenvevel.safe

import com.zenvevel.common.view.entity.FileE

// SafePlanE is the data holder for the annual safety plan fields.
class Entity {
  /**
   * As a data class, equals and hashCode compare every field, including both mutable lists. copy()
   * is shallow, so any copy shares pic_list and file_list with the original.
   */
  data class SafePlanE(
    val account_basic_wage: Int,
    val account_job: String,
    val account_name: String,
    val account_pic: String,
    val account_role_id_union: Int,
    val account_status: Int,
    val annual_plan_account_id_union: Int,
    val annual_plan_file: String,
    val annual_plan_id: Int,
    val annual_plan_name: String,
    val annual_plan_organ_id_union: Int,
    val annual_plan_pic: String,
    val annual_plan_related_organ_id_union: Int,
    val annual_plan_remark: String,
    val annual_plan_sub_account_id_union: Int,
    val annual_plan_sub_time: String,
    val end_time: String,
    val pic_list: MutableList<FileE>,
    val file_list: MutableList<FileE>,
    val organ: String,
    val organ_id_union: Int,
    val organ_pid: Int,
    val organ_type: Int,
    val pic_url: String,
    val related_organ_name: String,
    val search: String,
    val start_time: String
  )
}
