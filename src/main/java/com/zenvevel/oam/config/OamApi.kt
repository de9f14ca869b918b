/*
 * Retrofit service with three POST calls to the CR18G path, where the op query value selects the
 * server operation. Each call sends its request object as the body and returns an Observable of
 * the NetResponse wrapper.
 */
package com.zenvevel.oam.config

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oam.Entity
import com.zenvevel.oam.Request
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface OamApi {
    @POST("CR18G?op=QueryUnionPartyPublicityUnion")
    fun queryOAManageOAList(@Body r: Request.RNotice): Observable<NetResponse<NetListExt<Entity.NoticeE>>>

    @POST("CR18G?op=QueryApproveReviseInfo")
    fun queryApproveReviseInfo(@Body r: Request.RApprovalInfo): Observable<NetResponse<NetListExt<Entity.ApprovalInfoE>>>

    /**
     * The payload type is Any, so callers can act only on the wrapper, not on a typed result.
     */
    @POST("CR18G?op=UpdateUnionPartyHardWorkerExt")
    fun updateUnionPartyHardWorkerExt(@Body r: Request.RLevelNumber): Observable<NetResponse<Any>>

}
