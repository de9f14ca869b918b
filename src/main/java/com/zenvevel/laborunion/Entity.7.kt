package com.zenvevel.laborunion

import com.zenvevel.common.view.entity.FileE

/**
 * Entity only groups data classes under one name and holds no state of its own.
 */
object Entity {

    /**
     * Only the approve/revise text fields near the end and the two file lists are nullable, so
     * every other property must be given a non-null value when constructed. Money fields such as
     * subsidy_send_amount and subsidy_verify_amount are kept as strings like "100.00", while
     * account_basic_wage is a Float, so arithmetic on amounts needs parsing first. Coded integers
     * such as subsidy_state, subsidy_type and subsidy_send_type each sit beside a matching
     * *_string field with the display text, and the two are separate properties, so setting one
     * does not update the other. Being a data class, equals, hashCode and copy() cover all of
     * these properties, including both lists.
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

}
