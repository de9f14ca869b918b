/*
 * Sends each request object as a POST body through Retrofit and returns the reply as an RxJava
 * Observable of NetResponse. Each single-record query shares its list query's request type and
 * also replies with a NetListExt, so one record arrives inside a list.
 */
package com.zenvevel.laborunion

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The union's calls: each posts to CR18G, the op query parameter naming the server operation.
 */
interface LaborApi {
    @POST("CR18G?op=QueryUnionPartyHardWorkerList")
    fun queryUnionPartyHardWorkerList(@Body r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>>

    @POST("CR18G?op=QueryUnionPartyHardWorker")
    fun queryUnionPartyHardWorker(@Body r: Request.RHard): Observable<NetResponse<NetListExt<Entity.HardE>>>

    /**
     * The payload is typed Any, so callers can use only the NetResponse wrapper.
     */
    @POST("CR18G?op=UpdateUnionPartyHardWorkerExt")
    fun updateUnionPartyHardWorkerExt(@Body r: Request.RLevelNumber): Observable<NetResponse<Any>>

    /**
     * List items here are nullable, unlike the other queries.
     */
    @POST("CR18G?op=QueryUnionPartyPublicity")
    fun queryUnionPartyPublicity(@Body r: Request.RPublic): Observable<NetResponse<NetListExt<Entity.PublicE?>>>

    @POST("CR18G?op=QueryUnionPartySubsidyList")
    fun queryUnionPartySubsidyList(@Body r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>

    @POST("CR18G?op=QueryUnionPartySubsidy")
    fun queryUnionPartySubsidy(@Body r: Request.RSingTake): Observable<NetResponse<NetListExt<Entity.SignTakeE>>>
}
