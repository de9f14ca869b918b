/*
 * Declares the message center's Retrofit endpoints. Each posts a request object as the body to the
 * same path and picks the operation with the op query parameter. The calls return RxJava
 * Observables, so a request starts only when it is subscribed.
 */
package com.zenvevel.msgcenter

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.msgcenter.entity.ModuleRelationE
import com.zenvevel.msgcenter.entity.MsgHomeE
import com.zenvevel.msgcenter.request.RDelMsg
import com.zenvevel.msgcenter.request.RModuleRelation
import com.zenvevel.msgcenter.request.RUpdateMsg

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface MsgApi {

    //用户消息列表查询
    @POST("CR18G?op=QueryMessageMsg")
    fun queryMessageMsg(@Body r: RQueryMsg): Observable<NetResponse<NetListExt<MsgE>>>

    //模块配置信息查询
    @POST("CR18G?op=QueryRelation")
    fun queryRelation(@Body r: RModuleRelation): Observable<NetResponse<NetListExt<ModuleRelationE>>>

    //用户模块分类消息列表查询
    @POST("CR18G?op=QueryMessageMsgRelationTypeStat")
    fun queryMessageMsgRelationTypeStat(@Body r: RQueryMsg): Observable<NetResponse<NetListExt<MsgHomeE>>>

    //用户消息更改(状态)
    @POST("CR18G?op=UpdateMessageMsg")
    fun updateMessageMsg(@Body r: RUpdateMsg): Observable<NetResponse<Any>>

    //用户消息删除
    @POST("CR18G?op=DelMessageMsg")
    fun delMessageMsg(@Body r: RDelMsg): Observable<NetResponse<Any>>
}
