package com.zenvevel.partybuild

class Request {

    /**
     * Every field has a default, so a caller sets only the filters it needs. Paging defaults to
     * page 0 with 20 rows per page.
     */
    data class RPartyBuild(
        val end_time: String = "",//结束时间(年月日、年月、年)
        val faction_manage_id: Int = 0,
        val faction_manage_ids: String = "",
        val faction_manage_organ_id_union: Int = 0,//机构id
        val faction_manage_sub_account_id_union: Int = 0,//提交人id
        val faction_manage_type: Int = 0,//党建类型(1:支部设置审批 2:党建统计 3:系统测评 4:庆祝建党 5:党费统计村 6:预备党员考察 7:团员入党 8:组织生活会 9:谈心谈话 10:集体主题党日 11:三会一课 12:党课 13:党支部建设 14:党员出党 15:党员转出 16:党员转入 17:发展对象公示 18:预备期考察 19:接受转正申请 20:转正公示 21:入党积极分子 22:党员入党 23:重温入党誓词 24:党费信息申报 25:党费统计企业)
        val organ_id: Int = 0,
        val faction_manage_two_type: Int = 0,//二级级联
        val faction_manage_three_type: Int = 0,//三级级联
        val organ_node: Int = 0,//机构层级
        val page: Int = 0,//页数
        val page_size: Int = 20,//单页条数
        val start_time: String = ""//开始时间(年月日、年月、年)
    )

    /**
     * Unlike the query types, neither field has a default, so every state change must name both
     * the record and its new state.
     */
    data class RPartyState(
        val pd_states: Int,//状态
        val personnel_develop_id: Int//党员发展id
    )

    /**
     * Uses the same defaults and paging as RPartyBuild. The pd_states_start and pd_states_end
     * fields sit beside the single pd_states value.
     */
    data class RPartyMember(
        val end_time: String = "",//结束时间
        val organ_id: Int = 0,//机构id
        val organ_node: Int = 0,//机构节点
        val page: Int = 0,
        val page_size: Int = 20,
        val pd_account_id_un: Int = 0,//党员id
        val pd_official_account_id_un: Int = 0,//预备党员自然人id
        val pd_organ_id_un: Int = 0,//入党支部或党总支机构id
        val pd_progress_account_id_un: Int = 0,//预备期考察或三会一课提交人id
        val pd_progress_introduce_account_id_un: Int = 0,//自然人id 主评人id
        val pd_revise_info_id_un: Int = 0,//信息修改id
        val pd_states: Int = 0,//状态
        val pd_states_end: Int = 0,//end
        val pd_states_start: Int = 0,//start
        val pd_sub_account_id_un: Int = 0,//主提交人id
        val personnel_develop_id: Int = 0,//党员发展id
        val process_detail_account_id_union: Int = 0,
        val revise_info_accessory_id: Int = 0,//修改附件id
        val revise_info_id: Int = 0,//党员信息修改id
        val revise_info_next_account_id_union: Int = 0,//负责人id
        val revise_info_process_id_union: Int = 0,//工作流id
        val revise_info_state: Int = 0,//信息修改状态
        val revise_info_sub_account_id_union: Int = 0,//信息修改提交人id
        val start_time: String = ""//开始时间
    )
}
