package com.zenvevel.oa

import com.zenvevel.common.view.entity.FileE

/**
 * Entity holds no state of its own and only groups nested types, so callers refer to this record
 * as Entity.OaE.
 */
class Entity {

    /**
     * As a data class, equality, hashCode and copy use every constructor field, pic_list included,
     * so two records with the same oa_id but different approval progress are not equal. Only the
     * eight String? fields and pic_list accept null; every other field must be given a non-null
     * value.
     */
    data class OaE(
        val approve_state_string: String, // 审批状态中文
        val oa_during_time: Float, // 时长
        val oa_end_time: String, // 结束时间
        val oa_id: Int, // 记录Id
        val oa_organ_id_un: Int, // 企业Id(统一)
        val oa_pic: String, // 图片名称
        val oa_reason: String, // 申请原因
        val oa_start_time: String, // 开始时间
        val oa_sub_account_id_un: Int, // 走审批的账号Id(统一)
        val oa_sub_time: String, // 提交时间
        val oa_title: String, // 标题
        val oa_type: Int, // 类型
        val oa_type_string: String, // 类型中文
        val organ: String, // 企业名称
        val organ_area_name: String, // 所属地区
        val organ_pid: Int, // 企业级别
        val organ_type: Int, // 企业类型
        val revise_info_accessory_id: Int, //  模块对应Id
        val revise_info_accessory_module: String,  // 对应模块
        val revise_info_id: Int, // 审批记录id
        val revise_info_id_un: Int, // 审批记录统一id
        val revise_info_next_account_id_union: Int, // 下一节点审批人id
        val revise_info_next_day: Int, // 下一节点的剩余时间(天)
        val revise_info_next_time: String, // 下一节点上次审批时间
        val revise_info_now_level: Int, // 当前审批人的节点数
        val revise_info_process_id_union: Int, // 审批流程Id
        val revise_info_state: Int, // 审批进行状态
        val revise_info_sub_account_id_union: Int, // 最新节点审批人id
        val revise_info_total_level: Int, // 总节点数
        val revise_info_undo_reason: String, // 下级审批人拒绝理由
        val revise_info_undo_time: String, // 下级审批人拒绝后的提交时间
        val sub_account_id: Int, // 当前提交的账号Id
        val is_approve: Int, // 标记是否为审批人
        val approve_revise_info_title: String?, // 抄送理由
        val revise_info_sub_time: String?, // 提交时间
        val revise_info_newest: String?,  // 左标题(原申请人)
        val revise_info_now_name: String?, // 右标题(审批人)
        val revise_info_now_time: String?, // 右标题副标题(审批时间)

        val revise_account_review_account_ids: String?, // 抄送用户id列表 未查看
        val revise_account_reviewed_account_ids: String?, // 抄送用户id列表 已查看
        val revise_account_read_account_ids: String?, // 已阅览审批操作的用户id列表 非抄送用
        val revise_account_review_type: Int, // 抄送用详细状态

        val sub_account_name: String, // 姓名
        val pic_list: List<FileE>?
    )

}
