/*
 * Declares the home screen's MVP pair. The model fetches project statistics and version
 * information as Observables of NetResponse-wrapped NetListExt lists, and the view receives the
 * results together with the list of module entries.
 */
package com.zenvevel.zt18.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HomeContract {
    interface View : BaseView {
        fun updateProjectState(state: Entity.ProjectStatE)
        /**
         * Each entry has the same Quadruple type that AdapterMain and AdapterSecond cast their
         * items to.
         */
        fun updateModules(modules: List<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>)
        fun updateVersionInfo(versionInfo: VersionE)
    }

    interface Model : IModel {
        fun queryProjectInfoProjectSummary(r: Request.RProjectStat): Observable<NetResponse<NetListExt<Entity.ProjectStatE>>>
        /**
         * The caller supplies the url, so the endpoint is chosen outside the model.
         */
        fun queryVersion(url: String,r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>
    }
}
