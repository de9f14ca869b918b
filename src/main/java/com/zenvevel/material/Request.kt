/*
 * Defines request bodies for material work: queries over catalogue items, entry records,
 * suppliers, stock, monthly reconciliation, outbound issues and consumption, plus the bodies used
 * to add or edit those records. Each body is a data class nested in Request with no behaviour of
 * its own, so callers build one with named arguments and hand it to whatever sends it. Query
 * classes default nearly every field to 0, an empty string or page_size 20, so a caller sets only
 * the filters it needs. Some query classes still need one argument: SupplierR needs organ_node,
 * the two option classes need select_type and MaterialIntoSateR needs approach_state. Add classes
 * mostly have no defaults, so every value must be given.
 */
package com.zenvevel.material

//物资

class Request{
    //物料类型选择
    data class MaterialOrgR(
        val material_code: String = "",
        val material_id: Int = 0,
        val material_name: String = "",
        val material_nick_name: String = "",
        val material_node: Int = 0,
        val material_pid: Int = 0,
        val material_search: String = "",
        val material_spec: String = "",
        val material_type: Int = 0,
        val material_unit: String = "",
        val page: Int = 0,
        val page_size: Int = 20
    )
    //材料管理
    data class MaterialIntoR(
        val approach_accept_account_id_un: Int = 0,
        val approach_enter_account_id_un: Int = 0,
        val approach_enter_serial: String = "",
        val approach_id: Int = 0,
        val approach_ids: String = "",
        val approach_keeper_account_id_un: Int = 0,
        val approach_material_id_un: Int = 0,
        val approach_organ_id_un: Int = 0,
        val approach_state: Int = 0,
        val approach_state_end: Int = 0,
        val approach_state_start: Int = 0,
        val approach_sub_account_id_un: Int = 0,
        val end_time: String = "",
        val material_node: Int = 0,
        val organ_node: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val start_time: String = ""
    )
    //供货单位列表
    data class SupplierR(
        val organ_node: Int,
        val page: Int = -1,
        val page_size: Int = 20,
        val supply_unit: String = "",
        val supply_unit_assess: Int = 0,
        val supply_unit_contractor: String = "",
        val supply_unit_id: Int = 0,
        val supply_unit_ids: String = "",
        val supply_unit_is_ok: Int = 0,
        val supply_unit_organ_id_un: Int = 0,
        val supply_unit_run_type: String = "",
        val supply_unit_search: String = "",
        val supply_unit_type: String = ""
    )
    //物资进场 新建、编辑 材料管理列表点进去
    data class MaterialIntoAddR(
            val approach_batch: String,
            val approach_check_quantity: Float,
            val approach_check_time: String,
            val approach_keeper_account_id_un: Int,
            val approach_material_id_un: Int,
            val approach_organ_id_un: Int,
            val approach_origin: String,
            val approach_produce_time: String,
            val approach_produce_unit: String,
            val approach_quantity: Float,
            val approach_save_place: String,
            val approach_state: Int,
            val approach_supply_unit_id: Int,
            val approach_time: String,
            val approach_file: String = "",
            var approach_id: Int = 0,
            var approach_pic: String = ""
    )
    //物资进场 对应保存
    data class MaterialIntoSateR(
        val approach_enter_account_id_un: Int = 0,
        val approach_enter_serial: String = "",
        val approach_enter_sub_time: String = "",
        val approach_enter_time: String = "",
        val approach_enter_use_time: String = "",
        val approach_id: Int = 0,
        val approach_state: Int
    )
    //月度对账上报
    data class StockStatR(
            val inv_sta_id: Int = 0,
            val inv_sta_material_id_un: Int = 0,
            val inv_sta_month: String = "",
            val inv_sta_month_end: String = "",
            val inv_sta_month_start: String = "",
            val inv_sta_organ_id_un: Int = 0,
            val inv_sta_sub_account_id_un: Int = 0,
            val inventory_statistics_ids: String = "",
            val organ_id: Int = 0,
            val organ_ids: String = "",
            val organ_node: Int = 0,
            val material_node: Int = 0,
            val organ_search: String = "",
            val organ_type_node: String = "",
            val page: Int = 0,
            val page_size: Int = 20
    )
    /**
     * Lists outbound records and, like the other query classes, defaults every field. For example,
     * OutStockR(organ_node = 3, page = 1) leaves every id filter at 0, month, start_time and
     * end_time empty, and page_size at 20. It holds both month and a start_time/end_time pair, and
     * the class itself neither checks nor relates them, so a caller may fill either or both. page
     * defaults to 0 here, while SupplierR, the option classes, MaterialSavingR and ConsumePartR
     * default it to -1.
     */
    data class OutStockR(
        val end_time: String = "",
        val month: String = "",
        val organ_node: Int = 0,
        val material_node: Int = 0,
        val outbound_id: Int = 0,
        val outbound_material_id_un: Int = 0,
        val outbound_organ_id_un: Int = 0,
        val outbound_pick_account_id_un: Int = 0,
        val outbound_send_account_id_un: Int = 0,
        val outbound_sub_account_id_un: Int = 0,
        val page: Int = 0,
        val page_size: Int = 20,
        val start_time: String = ""
    )
    //上报月度对账添加
    data class StockAddR(
        val inv_sta_fact: Float,
        val inv_sta_in_bound: Float,
        val inv_sta_material_id_un: Int,
        val inv_sta_month: String,
        val inv_sta_id: Int,
        val inv_sta_organ_id_un: Int,
        val inv_sta_out_bound: Float,
        val inv_sta_remark: String,
        val inv_sta_theory: Float
    )
    //添加物资出库-
    data class OutStockAddR(
        val outbound_approve_quantity: Float,//审批数量
        val outbound_batch: String,//批次号
        val outbound_id: Int,
        val outbound_material_id_un: Int,//物资ID
        val outbound_organ_id_un: Int,// 机构ID
        val outbound_pick_account_id_un: Int,//领料人账号
        val outbound_pick_unit: String,//领料单位
        val outbound_quantity: Float,//出库数量
        val outbound_send_account_id_un: Int,//发料人账号
        val outbound_serial: String,//序列号
        val outbound_time: String,//出库时间
        val outbound_use_part: String//使用部位
    )
    //库存情况
    data class MaterialStockR(
        val batch: String = "",
        val organ_id: Int = 0,
        val material_id: Int = 0,
        val order_type: Int = 0,
        val query_type: Int = 0,
        val serial: String = ""
    )
    //物资进场 入场批次下拉选项
    data class MaterialIntoOptionR(
        val approach_batch: String = "",
        val approach_enter_serial: String = "",
        val material_id: Int = 0,
        val organ_id: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20,
        val select_type: Int
    )
    //物资领用 入场批次下拉选项
    data class MaterialOutOptionR(
        val page: Int = -1,
        val page_size: Int = 20,
        val select_type: Int
    )
    //节材统计
    data class MaterialSavingR(
            val material_node: Int = 0,
            val month: String = "",
            val organ_node: Int = 0,
            val page: Int = -1,
            val page_size: Int = 20
    )
    //消耗统计
    data class ConsumeR(
            val consume_id: Int = 0,
            val material_node: Int = 0,
            val end_time: String = "",
            val organ_node: Int = 0,
            val page: Int = 0,
            val page_size: Int = 20,
            val start_time: String = ""
    )
    /**
     * Carries a consumption record, and every one of its ten fields is required, consume_id
     * included, because none has a default. Its batch, serial and use-part fields match those of
     * OutStockAddR, so values taken from an outbound record can be passed straight across. All
     * fields are val, so changing one after construction means building a new instance with
     * copy(), for example copy(consume_quantity = 2.5f), which keeps every other value.
     */
    data class ConsumeAddR(
        val consume_batch: String,
        val consume_material_id_un: Int,
        val consume_organ_id_un: Int,
        val consume_id: Int,
        val consume_outbound: Float,
        val consume_quantity: Float,
        val consume_remark: String,
        val consume_serial: String,
        val consume_time: String,
        val consume_use_part: String
    )
    /**
     * Query with a single filter, consume_material_id_un, which defaults to 0 like the id filters
     * elsewhere. page defaults to -1, as in SupplierR and the option classes, instead of the 0
     * used by ConsumeR; a caller that wants the same paging as ConsumeR must set page itself.
     */
    data class ConsumePartR(
            val page: Int = -1,
            val consume_material_id_un: Int = 0,
            val page_size: Int = 20
    )

}
