/*
 * Declares Retrofit POST calls on one path, each choosing its operation by the op query value and
 * emitting a NetResponse through an RxJava Observable.
 */
package com.zenvevel.oa

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface OaApi {

    @POST("CR18G?op=UploadOAManageOA")
    fun uploadOAManageOA(@Body r: Request.ROaAdd): Observable<NetResponse<Any>>

    @POST("CR18G?op=QueryOAManageOAList")
    fun queryOAManageOAList(@Body r: Request.ROa): Observable<NetResponse<NetListExt<Entity.OaE>>>

    /**
     * Takes the same ROa body as the list query.
     */
    @POST("CR18G?op=DelOAManageOA")
    fun delOAManageOA(@Body r: Request.ROa): Observable<NetResponse<Any>>
}
