/*
 * Sets out an add-or-edit form for MaterialIntoE records. The model can fetch an existing record
 * as a NetListExt, fetch option lists, and write a MaterialIntoAddR through either upload or
 * update, both returning an untyped NetResponse body. The view takes the detail, two string lists
 * and a success call.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MaterialAddContract {

    interface View : BaseView {
        fun updateDetail(detail: Entity.MaterialIntoE)

        fun updateOrigin(origin: List<String>)

        fun updateSavePlace(places: List<String>)

        fun submitSuccessful()

    }

    interface Model : IModel {
        fun queryMaterialManagementApproach(r: Request.MaterialIntoR): Observable<NetResponse<NetListExt<Entity.MaterialIntoE>>>

        /**
         * Returns MaterialIntoOptionE items, while updateOrigin and updateSavePlace take plain
         * strings, so the options are mapped to text before reaching the view.
         */
        fun queryMaterialManagementApproachSelect(r: Request.MaterialIntoOptionR): Observable<NetResponse<NetListExt<Entity.MaterialIntoOptionE>>>

        fun uploadMaterialManagementApproach(r: Request.MaterialIntoAddR): Observable<NetResponse<Any>>

        fun updateMaterialManagementApproach(r: Request.MaterialIntoAddR): Observable<NetResponse<Any>>
    }

}
