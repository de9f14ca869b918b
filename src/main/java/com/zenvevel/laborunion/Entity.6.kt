package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Entity has no members of its own and only groups nested data classes. They are nested, not
 * inner, so Entity.SignTakeInfoE(...) is built without an Entity instance.
 */
class Entity {
    /**
     * Every property is non-null and has no default, so each of the 39 values must be passed to
     * build one. Property names are snake_case. Renaming one also renames the matching named
     * argument of the generated copy().
     */
    data class SignTakeInfoE(
        val account_basic_wage:Float,
        val account_character_type:Int,
        val account_id_union:Int,
        val account_job:String,
        val account_manage_organ_ids:String,
        val account_manage_organ_names:String,
        val account_name:String,
        val account_pic:String,
        val account_range_type:Int,
        val account_status:Int,
        val account_union_id:String,
        val is_ruzhi:Int,
        val account_union_type_ids:String,
        val account_union_type_names:String,
        val revise_info_state:Int,
        val revise_info_process_id_union:Int,
        val revise_info_total_level:Int,
        val revise_info_now_level:Int,
        val revise_info_approve_state:Int,
        val revise_info_account_id_union:Int,
        val revise_info_organ_level_1:Int,
        val revise_info_organ_level_2:Int,
        val revise_info_organ_level_3:Int,
        val revise_info_organ_record_1:Int,
        val revise_info_organ_record_2:Int,
        val revise_info_organ_record_3:Int,
        val revise_info_type:Int,
        val revise_info_newest:Int,
        val revise_info_date_time:String,
        val revise_info_id:Int,
        val revise_info_next_account_id_union:Int,
        val revise_info_next_agree_id_union:Int,
        val organ_id_union:Int,
        val organ_type:Int,
        val organ:String,
        val organ_area_name:String,
        val organ_pid:Int,
        val revise_info_title:String,
        val revise_info_next_level:Int,
    )

    // Sign-take record: account, revision and subsidy fields plus attached files and pictures.
    data class SignTakeE(
        val account_basic_wage:Float,
        val account_character_type:Int,
        val account_job:String,
        val account_manage_organ_ids:String,
        val account_name:String,
        val account_pic:String,
        val account_range_type:Int,
        val account_status:Int,
        val approve_state_string:String,
        val is_approve:Int,
        val number:Int,
        val organ:String,
        val organ_area_name:String,
        val organ_id_union:Int,
        val organ_pid:Int,
        val organ_type:Int,
        val revise_info_accessory_id:Int,
        val revise_info_accessory_module:String,
        val revise_info_id:Int,
        val revise_info_next_account_id_union:Int,
        val revise_info_next_day:Int,
        val revise_info_next_time:String,
        val revise_info_now_level:Int,
        val revise_info_process_id_union:Int,
        val revise_info_state:Int,
        val revise_info_sub_account_id_union:Int,
        val revise_info_total_level:Int,
        val revise_info_undo_reason:String,
        val revise_info_undo_time:String,
        val sub_account_id:Int,
        val sub_account_name:String,
        val subsidy_account_id_union:Int,
        val subsidy_age:String,
        val subsidy_approve_revise_id_un:Int,
        val subsidy_child_class:String,
        val subsidy_child_identify:String,
        val subsidy_child_name:String,
        val subsidy_child_sex:String,
        val subsidy_compensation_type:Int,
        val subsidy_compensation_type_string:String,
        val subsidy_condolences_type:Int,
        val subsidy_condolences_type_string:String,
        val subsidy_confirm_account_id_un:Int,
        val subsidy_confirm_time:String,
        val subsidy_family_members:String,
        val subsidy_file:String,
        val subsidy_hard_level:Int,
        val subsidy_hard_level_string:String,
        val subsidy_hospital_reason:String,
        val subsidy_hospitalization:String,
        val subsidy_id:Int,
        val subsidy_identify:String,
        val subsidy_job:String,
        val subsidy_last_compensation_time:String,
        val subsidy_name:String,
        val subsidy_organ_id_union:Int,
        val subsidy_pass_time:String,
        val subsidy_pic:String,
        val subsidy_proportion:String,
        val subsidy_publicity_account_id_un:Int,
        val subsidy_publicity_state_string:String,
        val subsidy_publicity_time:String,
        val subsidy_push:Int,
        val subsidy_self_amount:String,
        val subsidy_send_amount:String,
        val subsidy_send_amount_ch:String,
        val subsidy_send_time:String,
        val subsidy_send_type:Int,
        val subsidy_send_type_string:String,
        val subsidy_sex:String,
        val subsidy_state:Int,
        val subsidy_state_string:String,
        val subsidy_sub_account_id:Int,
        val subsidy_sub_time:String,
        val subsidy_tel:String,
        val subsidy_type:Int,
        val subsidy_type_string:String,
        val subsidy_verify_amount:String,

        val approve_revise_info_title:String,
        val revise_info_sub_time:String,
        val revise_info_newest:String,
        val revise_info_now_name:String,
        val revise_info_now_time:String,

        val revise_account_review_account_ids:String,
        val revise_account_reviewed_account_ids:String,
        val revise_account_read_account_ids:String,
        val revise_account_review_type:Int,

        val file_list:List<FileE>,
        val pic_list:List<FileE>,
    )

}

/**
 * qiniu_record is the only nullable property here, so readers must handle null for it. Every other
 * String is non-null. equals and hashCode cover all 20 constructor properties, unread included, so
 * two otherwise identical activities with different unread counts are not equal.
 */
data class ActivityE(
    val member_id: Int,
    val urole_id: Int,
    val activity_name: String,
    val activity_address: String,
    val activity_type: Int,
    val activity_time: String,
    val activity_sign_day: Int,
    val activity_content: String,
    val activity_way: Int,
    val qiniu_id: Int,
    val qiniu_md5: String,
    val qiniu_key: String,
    val qiniu_mini_key: String,
    val qiniu_module: String,
    val qiniu_record: String?,
    val id: Int,
    val urole_name: String,
    val type_name: String,
    val way_name: String,
    val unread: Int
)

/**
 * Shares the member_id, urole_id and qiniu_* properties with ActivityE, and qiniu_record is
 * nullable here too. The two classes are unrelated types, so neither can be passed where the other
 * is expected.
 */
data class AdvocateE(
    val member_id: Int,
    val urole_id: Int,
    val advocate_title: String,
    val advocate_content: String,
    val qiniu_id: Int,
    val qiniu_md5: String,
    val qiniu_key: String,
    val qiniu_mini_key: String,
    val qiniu_module: String,
    val qiniu_record: String?,
    val id: Int,
    val urole_name: String
)

/**
 * proportion is an Int here but subsidy_proportion in Entity.SignTakeE is a String, so moving a
 * value between them needs explicit conversion. All amounts and age are Strings and carry no
 * numeric checks.
 */
data class RealNameE(
    val child_class: String,
    val child_identify: String,
    val child_name: String,
    val child_sex: String,
    val family_members: String,
    val file: String,
    val hard_phone: String,
    val hard_type: Int,
    val hospitalization: String,
    val identify: String,
    val job: String,
    val name: String,
    val picture: String,
    val proportion: Int,
    val self_amount: String,
    val sex: String,
    val tel: String,
    val trade_union_member_id: Int,
    val age: String
)
