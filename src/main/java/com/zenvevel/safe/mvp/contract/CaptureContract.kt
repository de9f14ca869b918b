/*
 * Contract for the violation capture screen. The model queries a paged capture list and sends
 * fines, and the view shows the results and confirms a fine.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RCaptureFk
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 违章抓拍
 */
interface CaptureContract {

    interface View : BaseListView {
        /**
         * Receives one page of captures together with the list metadata held in NetListExt.
         */
        fun updateData(data: NetListExt<CaptureE>)
        /**
         * Called once the fine request has been sent, so the screen can refresh.
         */
        fun updateFineSuccessful()
    }

    interface Model : IModel {
        fun querySafeSmartCapture(r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>>
        /**
         * The response body is typed as Any because only success or failure is used.
         */
        fun fineSafeSmartCapture(r: RCaptureFk): Observable<NetResponse<Any>>
    }
}
