/*
 * Declares plain record types, each a Kotlin data class made only of constructor properties with
 * no default values, so every field must be supplied whenever one is built. Four of them are
 * nested in Entity and three sit at top level. Groups of fields recur across them: the account_,
 * organ and revise_ fields appear in HardE, SignTakeInfoE and SignTakeE, and the qiniu_ fields
 * appear in ActivityE and AdvocateE. No common supertype links them, so code reading a shared
 * field must handle each type on its own. Numeric codes often sit next to a separate text field
 * for the same value.
 */
package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Entity has no properties or functions of its own and only groups four data classes. They are
 * nested rather than inner, so they hold no reference to an Entity and are built as
 * Entity.HardE(...) and the like without any Entity instance.
 */
class Entity {
    /**
     * Most properties here are non-null. Only the approval strings from approve_revise_info_title
     * through revise_account_read_account_ids and the two FileE lists accept null, and
     * revise_account_review_type is a non-null Int among them. Coded values come in pairs, such as
     * hard_worker_health with hard_worker_health_string, and nothing ties the two together, so a
     * copy() that changes one leaves the other as it was. equals, hashCode and componentN cover
     * every property in declaration order, so reordering the properties changes positional
     * destructuring and positional constructor calls.
     */
    data class HardE(
        val account: String,
        val account_basic_wage: Float,
        val account_character_type: Int,
        val account_job: String,
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val approve_state_string: String,
        val hard_pass_time: String,
        val hard_worker_account_id_union: Int,
        val hard_worker_age: Int,
        val hard_worker_bank: String,
        val hard_worker_bank_num: String,
        val hard_worker_confirm_account_id_un: Int,
        val hard_worker_confirm_time: String,
        val hard_worker_file: String,
        val hard_worker_hard_state: Int,
        val hard_worker_hard_state_string: String,
        val hard_worker_hard_type: Int,
        val hard_worker_hard_type_string: String,
        val hard_worker_have_house: Int,
        val hard_worker_health: Int,
        val hard_worker_health_string: String,
        val hard_worker_help_desc: String,
        val hard_worker_home_avg_in_come: String,
        val hard_worker_home_in_come: String,
        val hard_worker_home_location: String,
        val hard_worker_home_num: Int,
        val hard_worker_honor_desc: String,
        val hard_worker_house_area: String,
        val hard_worker_id: Int,
        val hard_worker_identify: String,
        val hard_worker_income: String,
        val hard_worker_is_low_insurance: Int,
        val hard_worker_is_membership: Int,
        val hard_worker_job: String,
        val hard_worker_marriage: Int,
        val hard_worker_marriage_string: String,
        val hard_worker_name: String,
        val hard_worker_nation: String,
        val hard_worker_number: String,
        val hard_worker_organ_id_union: Int,
        val hard_worker_pic: String,
        val hard_worker_political: Int,
        val hard_worker_political_string: String,
        val hard_worker_publicity_account_id_un: Int,
        val hard_worker_publicity_state_string: String,
        val hard_worker_publicity_time: String,
        val hard_worker_push: Int,
        val hard_worker_reason: String,
        val hard_worker_revise_info_id_union: Int,
        val hard_worker_sex: String,
        val hard_worker_state_string: String,
        val hard_worker_sub_account_id: Int,
        val hard_worker_sub_time: String,
        val hard_worker_tel: String,
        val is_approve: Int,
        val organ: String,
        val organ_area_name: String,
        val organ_id_union: Int,
        val organ_parent_node_name: String,
        val organ_pid: Int,
        val organ_type: Int,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_id: Int,
        val revise_info_next_account_id_union: Int,
        val revise_info_next_day: Int,
        val revise_info_next_time: String,
        val revise_info_now_level: Int,
        val revise_info_process_id_union: Int,
        val revise_info_state: Int,
        val revise_info_sub_account_id_union: Int,
        val revise_info_total_level: Int,
        val revise_info_undo_reason: String,
        val revise_info_undo_time: String,
        val sub_account_id: Int,
        val sub_account_name: String,
        val approve_revise_info_title: String?,//申请标题
        val revise_info_sub_time: String?,//申请时间
        val revise_info_newest: String?,//申请状态
        val revise_info_now_name: String?,//当前审核人姓名
        val revise_info_now_time: String?,
        val revise_account_review_account_ids: String?,//待审核人id集合
        val revise_account_reviewed_account_ids: String?,//已审核人id集合
        val revise_account_read_account_ids: String?,//抄送人id集合
        val revise_account_review_type: Int,//审核类型
        val file_list: List<FileE>?,
        val pic_list: List<FileE>?
    )

    /**
     * Many account_, organ and revise_info_ names from HardE and SignTakeE repeat here, but not
     * every type matches. revise_info_newest is an Int here and a nullable String in the other
     * two, so values cannot be carried across by name without conversion. Every property is
     * non-null, and there are no file or picture lists. The revise_info_organ_level_N and
     * revise_info_organ_record_N values are separate Ints for positions 1 to 3, not a collection,
     * so adding a fourth level means adding properties.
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

    /**
     * This type mirrors HardE's account_, organ, revise_info_ and revise_account_ groups with the
     * same names and types, including the nullable approval strings and the two FileE lists, and
     * replaces the hard_worker_ block with subsidy_ fields. The amounts subsidy_send_amount,
     * subsidy_verify_amount and subsidy_self_amount, and also subsidy_proportion, are Strings, so
     * any arithmetic has to parse them first, while account_basic_wage stays a Float. As in HardE,
     * each coded Int such as subsidy_state or subsidy_send_type sits beside a separate _string
     * property that is not derived from it.
     */
    data class SignTakeE(
        val account_basic_wage: Float, //账户基本工资
        val account_character_type: Int, //3显示“劳务骨干”
        val account_job: String, //巡检员
        val account_manage_organ_ids: String,
        val account_name: String,
        val account_pic: String,
        val account_range_type: Int,
        val account_status: Int,
        val approve_state_string: String, //退回
        val is_approve: Int, //是否用于流程审批，0是，1否
        val number: Int, //# 没有意义
        val organ: String,
        val organ_area_name: String, //organ_id_union	Int	2, 所属机构组合ID organ_pid	Int	2, 所属机构ID organ_type	Int	1 所属机构类型
        val organ_id_union: Int,
        val organ_pid: Int,
        val organ_type: Int,
        val revise_info_accessory_id: Int,
        val revise_info_accessory_module: String,
        val revise_info_id: Int,
        val revise_info_next_account_id_union: Int,
        val revise_info_next_day: Int, //2	#距离下次审批时间（天数）
        val revise_info_next_time: String,
        val revise_info_now_level: Int, //更正的当前层级
        val revise_info_process_id_union: Int,
        val revise_info_state: Int, //更正的状态：0撤销 1待审批 2审批中 3审批通过 4审批退回
        val revise_info_sub_account_id_union: Int,
        val revise_info_total_level: Int, //更正的总层级，= order_number + 1
        val revise_info_undo_reason: String, //撤销原因
        val revise_info_undo_time: String, //撤销时间
        val sub_account_id: Int, //账户id
        val sub_account_name: String, //用户名
        val subsidy_account_id_union: Int, //账号ID
        val subsidy_age: String, //38 年龄
        val subsidy_approve_revise_id_un: Int,
        val subsidy_child_class: String, //	”” 小孩就读班级
        val subsidy_child_identify: String, //	”” 小孩身份证
        val subsidy_child_name: String, //	”” 小孩姓名
        val subsidy_child_sex: String, //	”” 小孩性别
        val subsidy_compensation_type: Int, //	=120 赔偿情况
        val subsidy_compensation_type_string: String, //	”” 赔偿情况（代码转义
        val subsidy_condolences_type: Int, //慰问类型
        val subsidy_condolences_type_string: String, //	”” 慰问类型（代码转义
        val subsidy_confirm_account_id_un: Int, //	2=在制数据，参加ID
        val subsidy_confirm_time: String, //	核定时间
        val subsidy_family_members: String, //	家庭成员
        val subsidy_file: String, //	文件
        val subsidy_hard_level: Int, //	补贴标准ID
        val subsidy_hard_level_string: String, //	=”” 补贴标准String
        val subsidy_hospital_reason: String, //	”” 医院原因
        val subsidy_hospitalization: String, //	住院时间
        val subsidy_id: Int, //1=在制数据，补贴ID
        val subsidy_identify: String, //	”” 身份证
        val subsidy_job: String, //	”” 职务
        val subsidy_last_compensation_time: String, //	”” 最后赔偿时间
        val subsidy_name: String, //岗位名称
        val subsidy_organ_id_union: Int, //组织ID
        val subsidy_pass_time: String, //	”” 岗位补贴起止时间
        val subsidy_pic: String, //	”” 图片
        val subsidy_proportion: String, //	“60%” 比例
        val subsidy_publicity_account_id_un: Int, //	=0 公示人员
        val subsidy_publicity_state_string: String, //	”” 公示人员String
        val subsidy_publicity_time: String, //	” 公示时间
        val subsidy_push: Int, //	=0
        val subsidy_self_amount: String, //	”” 个人承担
        val subsidy_send_amount: String, //	“100.00” 发放金额
        val subsidy_send_amount_ch: String, //	“100.00” 大写金额
        val subsidy_send_time: String, //	发放时间
        val subsidy_send_type: Int, //	=1现金，发放类型
        val subsidy_send_type_string: String, //	”” 发放类型String
        val subsidy_sex: String, //	”” 性别
        val subsidy_state: Int, //	=102,待提交1; 待审批2; 公示中31; 公示异议32;审批中41;已发放51;审批退回-1; 核定中22
        val subsidy_state_string: String, //	=”审批退回” 待提交/待审批/公示中/公示异议/审批中/已发放/审批退
        val subsidy_sub_account_id: Int, //	提交人员
        val subsidy_sub_time: String, //	”” 提交时间(废弃)
        val subsidy_tel: String, //	”” 电话
        val subsidy_type: Int, //	=10 类型ID
        val subsidy_type_string: String, //	=”食宿补”类型代码转义
        val subsidy_verify_amount: String, //	“100.00” 核定金额
        val approve_revise_info_title: String?, //审批更正
        val revise_info_sub_time: String?, //	修改时间
        val revise_info_newest: String?, //最新
        val revise_info_now_name: String?,
        val revise_info_now_time: String?, //	修改时间
        val revise_account_review_account_ids: String?, //	待阅人员
        val revise_account_reviewed_account_ids: String?, //	已阅人员
        val revise_account_read_account_ids: String?, //	抄送人员
        val revise_account_review_type: Int, //	3，业务审批20，审核 1，待阅3，已阅类型
        val file_list: List<FileE>?,
        val pic_list: List<FileE>?,
    )

    // Publicity record with its approval and sign-off details and attached files and pictures.
    data class PublicE(
            val publicity_account_id_un: Int,
            val publicity_approve_account_id_un: Int,
            val publicity_approve_remark: String,
            val publicity_approve_sign: String,
            val publicity_approve_state: Int,
            val publicity_approve_time: String,
            val publicity_assess_id_un: Int,
            val publicity_assess_type: Int,
            val publicity_id: Int,
            val publicity_organ_id_un: Int,
            val publicity_reason: String,
            val publicity_sub_account_id_un: Int,
            val publicity_sub_time: String,
            val publicity_supplement_file: String,
            val publicity_supplement_pic: String,
            val sign_pic_url: String,
            val sub_account_id: Int,
            val sub_account_name: String,
            val file_list: List<FileE>?,
            val pic_list: List<FileE>
    )
}

/**
 * The coded activity_type and activity_way sit beside the text fields type_name and way_name, with
 * no link between each pair. In the qiniu_ group only qiniu_record accepts null, so qiniu_id,
 * qiniu_md5, qiniu_key, qiniu_mini_key and qiniu_module must always be given. unread is a plain
 * Int with no range enforced here. activity_time is a String, so sorting or comparing activities
 * by time requires parsing it.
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
 * AdvocateE has the same member_id, urole_id, urole_name, id and qiniu_ properties as ActivityE,
 * with the same types and the same nullable qiniu_record. Because the two share no supertype, code
 * that handles both has to read these fields from each type separately.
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
 * Every property here is non-null, and there are no FileE lists, since file and picture are single
 * Strings. Several fields match SignTakeE's subsidy_ fields by suffix but differ in type.
 * proportion is an Int here, while subsidy_proportion is a String, so moving that value between
 * the two types needs a conversion. age and subsidy_age are both Strings.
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
