/*
 * Fetches Entity.MaterialSavingE rows through the model and hands them to the view as a plain
 * list. The model's Observable goes through RxUtils.load with the view and this presenter.
 * NetListExtFunc then unwraps the NetListExt response into a List, and an ErrorHandleSubscriber
 * passes failures to the injected RxErrorHandler.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.AnalysisExcelContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AnalysisExcelPresenter @Inject constructor(model: AnalysisExcelContract.Model, rootView: AnalysisExcelContract.View) : BasePresenter<AnalysisExcelContract.Model, AnalysisExcelContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Each call opens a new subscription. Only onNext is overridden, so errors are left entirely
     * to ErrorHandleSubscriber.
     */
    fun getData(r: Request.MaterialSavingR) {
        mModel.queryMaterialManagementAnalysisPlanFact(r)
                .compose(RxUtils.load<NetListExt<Entity.MaterialSavingE>>(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.MaterialSavingE>>(mErrorHandler) {
                    // Gets the list after NetListExtFunc has stripped the NetListExt wrapper.
                    override fun onNext(t: List<Entity.MaterialSavingE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
