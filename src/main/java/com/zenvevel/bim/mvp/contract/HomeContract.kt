/*
 * Defines the two sides of one screen's MVP split. Each Model method returns an RxJava Observable
 * of a NetResponse wrapping a NetListExt of entities, while the View methods accept bare entities
 * or plain lists. Whatever joins the two must subscribe to a Model query and unwrap the response.
 * It then passes on either the whole list or a single item to the matching View method, for
 * example queryProjectInfoProject feeding updateProjectInfo.
 */
package com.zenvevel.bim.mvp.contract

import com.zenvevel.bim.entity.ProgressParentE
import com.zenvevel.bim.entity.ProjectProgressE
import com.zenvevel.bim.entity.TunnelProgressStatE
import com.zenvevel.bim.entity.TunnelProjectInfoE
import com.zenvevel.bim.request.RQueryProgress
import com.zenvevel.bim.request.RQueryProjectProgress
import com.zenvevel.bim.request.RQueryTempBuilding
import com.zenvevel.bim.request.RQueryTunnelProgressStat
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.BridgeUnitE
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RBridgeUnit
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HomeContract {
    interface View : BaseView {
        /**
         * Takes one TunnelProjectInfoE even though queryProjectInfoProject yields a list, so a
         * single element has to be picked from that list first.
         */
        fun updateProjectInfo(p: TunnelProjectInfoE)

        fun updateUnit(data: List<BridgeUnitE>)

        fun updateTunnelProject(list: List<TunnelUnitProjectE>)

        fun updateTunnelProgressStat(list: List<TunnelProgressStatE>)

        /**
         * Takes a single ProjectProgressE while queryTunnelUnitProjProgress returns a list of
         * them.
         */
        fun updateProjectProgress(data: ProjectProgressE)

        fun updateTempBuilding(data: List<TunnelUnitProjectE>)
    }

    interface Model : IModel {
        fun queryProjectInfoBridgeUnit(r: RBridgeUnit): Observable<NetResponse<NetListExt<BridgeUnitE>>>

        /**
         * Takes no request object, because HomeModel builds a default RQueryProjectInfo itself.
         */
        fun queryProjectInfoProject(): Observable<NetResponse<NetListExt<TunnelProjectInfoE>>>

        fun queryProgressRateSummary(r: RQueryProgress): Observable<NetResponse<NetListExt<ProgressParentE>>>

        fun queryTunnelUnitProj(r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>

        fun queryTempBuilding(r: RQueryTempBuilding): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>>

        fun queryTunnelProgressStat(r: RQueryTunnelProgressStat): Observable<NetResponse<NetListExt<TunnelProgressStatE>>>

        fun queryTunnelUnitProjProgress(r: RQueryProjectProgress): Observable<NetResponse<NetListExt<ProjectProgressE>>>
    }
}
