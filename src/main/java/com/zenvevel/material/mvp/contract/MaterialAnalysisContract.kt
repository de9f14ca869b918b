/*
 * Declares the same MaterialSavingR query as AnalysisExcelContract, but here the view extends
 * BaseView instead of BaseListView and still receives only the unwrapped List of MaterialSavingE.
 */
package com.zenvevel.material.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MaterialAnalysisContract {

    interface View : BaseView {
        fun updateData(data: List<Entity.MaterialSavingE>)
    }

    interface Model : IModel {
        fun queryMaterialManagementAnalysisPlanFact(r: Request.MaterialSavingR): Observable<NetResponse<NetListExt<Entity.MaterialSavingE>>>
    }


}
