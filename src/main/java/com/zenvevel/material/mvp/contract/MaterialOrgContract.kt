/*
 * Pairs two model queries that both take MaterialOrgR with two view callbacks. The NetListExt of
 * MaterialNodeE from queryMaterial can go straight to updateMaterial, while queryMaterialTree's
 * MaterialE results reach updateOrg only as a plain List.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MaterialOrgContract {

    interface View : BaseView {
        fun updateMaterial(data: NetListExt<Entity.MaterialNodeE>)

        fun updateOrg(data: List<Entity.MaterialE>)
    }

    interface Model : IModel {
        fun queryMaterialTree(r: Request.MaterialOrgR): Observable<NetResponse<NetListExt<Entity.MaterialE>>>
        fun queryMaterial(r: Request.MaterialOrgR): Observable<NetResponse<NetListExt<Entity.MaterialNodeE>>>
    }

}
