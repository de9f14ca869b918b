/*
 * Contract for starting an inspection. The model looks up common positions and uploads the new
 * inspection, and the view fills in position choices and the organization list and reports
 * success.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.InspectionLocateE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.safe.request.RQueryLocate
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 发起巡检
 */
interface DailyInspectionAddContract {

    interface View : BaseView {
        /**
         * The view takes plain strings, so the presenter must map each InspectionLocateE position,
         * which may be null, to a string.
         */
        fun updateLocate(positions: List<String>)
        /**
         * The model declares no organization query, so this list comes from some other source than
         * the model.
         */
        fun setOrganList(list: List<OrganE>)
        fun addSuccessful()
    }

    interface Model : IModel {
        fun querySafeDailyInspectionPosition(r: RQueryLocate): Observable<NetResponse<NetListExt<InspectionLocateE>>>
        /**
         * The body is typed as Any because only success or failure is used.
         */
        fun uploadSafeDailyInspection(r: RInspectionAdd): Observable<NetResponse<Any>>
    }
}
