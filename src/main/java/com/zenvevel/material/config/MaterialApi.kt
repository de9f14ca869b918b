/*
 * Declares the Retrofit endpoints for the material module. Every method POSTs its request object
 * as the body to the same relative path, CR18G, and the op query value picks the server operation.
 * Query methods emit a NetResponse that wraps a NetListExt of entities, while create, edit and
 * state methods emit NetResponse<Any>. Each returns an RxJava Observable, so the Retrofit instance
 * needs an RxJava call adapter, and no request is sent until something subscribes. Because the
 * path has no leading slash, Retrofit resolves it against the path of the base URL.
 */
package com.zenvevel.material.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Create and edit pairs take the same request type and differ only by one letter in the op name,
 * UpdateX versus UploadX. The compiler cannot tell them apart, so calling the wrong method
 * silently runs the other operation. For example, StockAddR goes to either the new or the edit op
 * for inventory statistics.
 */
interface MaterialApi {

    // 获取部门
    @POST("CR18G?op=QueryMaterial")
    fun queryMaterial(@Body r: Request.MaterialOrgR): Observable<NetResponse<NetListExt<Entity.MaterialNodeE>>>

    /**
     * Takes the same MaterialOrgR body as queryMaterial but asks for the tree op and parses the
     * result as MaterialE rather than MaterialNodeE. Swapping the two methods therefore changes
     * the entity type the caller receives.
     */
    @POST("CR18G?op=QueryMaterialTree")
    fun queryMaterialTree(@Body r: Request.MaterialOrgR): Observable<NetResponse<NetListExt<Entity.MaterialE>>>

    /**
     * 进场管理
     */
    // 进场列表
    @POST("CR18G?op=QueryMaterialManagementApproach")
    fun queryMaterialManagementApproach(@Body r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>>

    // 可用进场单及计划
    @POST("CR18G?op=QueryMaterialManagementApproachList")
    fun queryMaterialManagementApproachList(@Body r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>>

    //材料选择
    @POST("CR18G?op=QueryMaterialManagementApproachSelect")
    fun queryMaterialManagementApproachSelect(@Body r: Request.MaterialIntoOptionR): Observable<NetResponse<NetListExt<Entity.MaterialIntoOptionE>>>

    //供应商选择
    @POST("CR18G?op=QueryMaterialManagementSupplyUnitList")
    fun queryMaterialManagementSupplyUnitList(@Body r: Request.SupplierR): Observable<NetResponse<NetListExt<Entity.SupplierE>>>

    // 新建进场单
    @POST("CR18G?op=UpdateMaterialManagementApproach")
    fun updateMaterialManagementApproach(@Body r: Request.MaterialIntoAddR): Observable<NetResponse<Any>>

    // 编辑进场单
    @POST("CR18G?op=UploadMaterialManagementApproach")
    fun uploadMaterialManagementApproach(@Body r: Request.MaterialIntoAddR): Observable<NetResponse<Any>>

    // 删除/提交
    @POST("CR18G?op=UpdateMaterialManagementApproachState")
    fun updateMaterialManagementApproachState(@Body r: Request.MaterialIntoSateR): Observable<NetResponse<Any>>

    /**
     * 材料总览
     */
    // 材料总览
    @POST("CR18G?op=QueryMaterialManagementInventorySummary")
    fun queryMaterialManagementInventorySummary(@Body r: Request.MaterialStockR): Observable<NetResponse<NetListExt<Entity.MaterialStock>>>

    /**
     * 材料消耗
     */

    // 材料消耗列表
    @POST("CR18G?op=QueryMaterialManagementConsumeList")
    fun queryMaterialManagementConsumeList(@Body r: Request.ConsumeR): Observable<NetResponse<NetListExt<Entity.ConsumeE>>>

    //可用出库明细选择
    @POST("CR18G?op=QueryMaterialManagementConsumeSelect")
    fun queryMaterialManagementConsumeSelect(@Body r: Request.ConsumePartR): Observable<NetResponse<NetListExt<Entity.ConsumePartE>>>


    // 新建材料消耗
    @POST("CR18G?op=UpdateMaterialManagementConsume")
    fun updateMaterialManagementConsume(@Body r: Request.ConsumeAddR): Observable<NetResponse<Any>>

    // 编辑材料消耗
    @POST("CR18G?op=UploadMaterialManagementConsume")
    fun uploadMaterialManagementConsume(@Body r: Request.ConsumeAddR): Observable<NetResponse<Any>>


    /**
     * 材料出库
     */
    // 出库列表
    @POST("CR18G?op=QueryMaterialManagementOutboundList")
    fun queryMaterialManagementOutboundList(@Body r: Request.OutStockR): Observable<NetResponse<NetListExt<Entity.OutStockE>>>

    //可用入库明细选择
    @POST("CR18G?op=QueryMaterialManagementOutboundSelect")
    fun queryMaterialManagementOutboundSelect(@Body r: Request.MaterialOutOptionR): Observable<NetResponse<NetListExt<Entity.MaterialOutOptionE>>>


    // 新建出库
    @POST("CR18G?op=UpdateMaterialManagementOutbound")
    fun updateMaterialManagementOutbound(@Body r: Request.OutStockAddR): Observable<NetResponse<Any>>

    // 编辑出库
    @POST("CR18G?op=UploadMaterialManagementOutbound")
    fun uploadMaterialManagementOutbound(@Body r: Request.OutStockAddR): Observable<NetResponse<Any>>

    /**
     * 理论用量与实际用量分析
     */
    // 分析
    @POST("CR18G?op=QueryMaterialManagementAnalysisPlanFact")
    fun queryMaterialManagementAnalysisPlanFact(@Body r: Request.MaterialSavingR): Observable<NetResponse<NetListExt<Entity.MaterialSavingE>>>


    /**
     * 盘点管理
     */
    // 盘点详情列表
    @POST("CR18G?op=QueryMaterialManagementInventoryStatisticsList")
    fun queryMaterialManagementInventoryStatisticsList(@Body r: Request.StockStatR): Observable<NetResponse<NetListExt<Entity.StockStatE>>>

    // 新建盘点详情列表
    @POST("CR18G?op=UpdateMaterialManagementInventoryStatistics")
    fun updateMaterialManagementInventoryStatistics(@Body r: Request.StockAddR): Observable<NetResponse<Any>>

    /**
     * Edit counterpart of updateMaterialManagementInventoryStatistics. It sends the same StockAddR
     * body to the Upload op instead of the Update op.
     */
    @POST("CR18G?op=UploadMaterialManagementInventoryStatistics")
    fun uploadMaterialManagementInventoryStatistics(@Body r: Request.StockAddR): Observable<NetResponse<Any>>

}
