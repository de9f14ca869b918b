/*
 * Declares the contract for filing or editing a daily progress report. The model looks up build
 * parts, with or without materials, plus lining sorts, rock types, support methods, material
 * lists, stake info and existing daily builds. It then uploads or updates the build using one
 * RUploadDailyProgress request type. The view has seven lookup callbacks plus uploadSuccess.
 */
package com.zenvevel.log.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.LiningTypeE
import com.zenvevel.log.entity.MaterialListE
import com.zenvevel.log.entity.NewStakeInfoE
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.entity.ShouldBuildPart
import com.zenvevel.log.entity.SupportMethodE
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RQueryEditLog
import com.zenvevel.log.request.RQueryMaterialList
import com.zenvevel.log.request.RQueryNewStakeInfo
import com.zenvevel.log.request.RUploadDailyProgress
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface ReportProgressContract {
    interface Model : IModel {
        fun queryTunnelDateBuildPart(r: RQueryBuildPart): Observable<NetResponse<NetListExt<ReportProgressPartE>>>
        /**
         * The lining sort, rock type and support lookups take no request, and each returns its own
         * list type.
         */
        fun queryTunnelLiningSort():Observable<NetResponse<NetListExt<LiningTypeE>>>
        fun queryTunnelRockType():Observable<NetResponse<NetListExt<RockLevelE>>>
        fun queryTunnelSupport():Observable<NetResponse<NetListExt<SupportMethodE>>>
        fun uploadTunnelDailyBuild(rDaily: RUploadDailyProgress):Observable<NetResponse<NetListExt<Any>>>
        fun updateTunnelDailyBuild(rDaily: RUploadDailyProgress):Observable<NetResponse<NetListExt<Any>>>
        fun queryMaterialManagementLiningList(r: RQueryMaterialList):Observable<NetResponse<NetListExt<MaterialListE>>>//材料
        /**
         * Takes the same RQueryBuildPart request and emits the same ReportProgressPartE type as
         * queryTunnelDateBuildPart.
         */
        fun queryTunnelDateBuildPartAndMaterial(r: RQueryBuildPart):Observable<NetResponse<NetListExt<ReportProgressPartE>>>
        fun queryTunnelJudgedPile(r: RQueryNewStakeInfo):Observable<NetResponse<NetListExt<NewStakeInfoE>>>//定桩
        fun queryTunnelInnerDailyBuild(r: RQueryEditLog):Observable<NetResponse<NetListExt<DailyProgressE>>>//内找编辑


    }

    interface View : BaseView {
        /**
         * Takes ShouldBuildPart rows with one ReportProgressPartE, whereas both build-part queries
         * emit lists of ReportProgressPartE.
         */
        fun updateBuildPart(list: List<ShouldBuildPart>, entity: ReportProgressPartE)
        fun updateLiningType(list: List<LiningTypeE>)
        fun updateRockLevel(list: List<RockLevelE>)
        fun updateSupportMethod(list: List<SupportMethodE>)
        fun uploadSuccess()
        fun updateMaterialList(list: List<MaterialListE>)//材料
        /**
         * Takes a single NewStakeInfoE, although the stake query emits a list of them.
         */
        fun updateNewStakeInfo(newStakeInfoE: NewStakeInfoE)//定桩
        fun updateEditLog(list: List<DailyProgressE>)//编辑
    }
}
