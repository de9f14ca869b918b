/*
 * Retrofit service for the party-building screens: five POST calls to the same CR18G path, told
 * apart only by the op query value. Each sends its request object as the body and returns an
 * RxJava Observable of NetResponse, so nothing is sent until a subscriber attaches.
 */
package com.zenvevel.partybuild

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.partybuild.Entity.PartyBuildE
import com.zenvevel.partybuild.Entity.PartyMemberE
import com.zenvevel.partybuild.Request.RPartyBuild
import com.zenvevel.partybuild.Request.RPartyMember
import com.zenvevel.partybuild.Request.RPartyState

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface PartyApi {

    /**
     * Both member queries take RPartyMember and return NetListExt<PartyMemberE>; only the op value
     * separates the list call from the single one.
     */
    @POST("CR18G?op=QueryUnionPartyPersonnelDevelopList")
    fun queryUnionPartyPersonnelDevelopList(@Body r: RPartyMember): Observable<NetResponse<NetListExt<PartyMemberE>>>

    @POST("CR18G?op=QueryUnionPartyPersonnelDevelop")
    fun queryUnionPartyPersonnelDevelop(@Body r: RPartyMember): Observable<NetResponse<NetListExt<PartyMemberE>>>

    /**
     * The state update declares its payload as Any, so callers get no typed data back.
     */
    @POST("CR18G?op=UpdateUnionPartyPersonnelDevelopStates")
    fun updateUnionPartyPersonnelDevelopStates(@Body r: RPartyState): Observable<NetResponse<Any>>

    @POST("CR18G?op=QueryUnionPartyFactionManage")
    fun queryUnionPartyFactionManage(@Body r: RPartyBuild): Observable<NetResponse<NetListExt<PartyBuildE>>>

    @POST("CR18G?op=QueryUnionPartyFactionManageList")
    fun queryUnionPartyFactionManageList(@Body r: RPartyBuild): Observable<NetResponse<NetListExt<PartyBuildE>>>
}
