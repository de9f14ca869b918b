/*
 * Declares the approval screen's MVP contract: the model exposes three network calls, each
 * returned as an Observable of NetResponse, and the view has callbacks for success, a next step
 * and an updated process.
 */
package com.zenvevel.oam.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.oam.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ApprovalContract {

    interface View : BaseView {
        fun successful()
        fun showNextStep()
        /**
         * Takes a single Process2E, while queryApproveProcess2 yields them wrapped in NetListExt.
         */
        fun updateProcess(process: Process2E)
    }

    interface Model : IModel {
        fun queryApproveProcess2(r: RProcess2): Observable<NetResponse<NetListExt<Process2E>>>
        fun uploadApproveReviseInfo2(r: RApproval2): Observable<NetResponse<Any>>
        /**
         * Unlike the other two calls, takes its request type from this module's Request rather
         * than from the common entity package.
         */
        fun updateUnionPartyHardWorkerExt(r: Request.RLevelNumber): Observable<NetResponse<Any>>

    }
}
