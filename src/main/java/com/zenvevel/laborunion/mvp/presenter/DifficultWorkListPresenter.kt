/*
 * Fetches a list of hard-worker records for a list screen and hands it to the view. The model's
 * stream passes through RxUtils.load. Unlike the detail presenters, no NetAnyFunc mapping is
 * applied, so the view receives the whole NetListExt wrapper. Failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and in that case the view is not updated.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.DifficultWorkListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DifficultWorkListPresenter
@Inject
constructor(model: DifficultWorkListContract.Model, rootView: DifficultWorkListContract.View) :
    BasePresenter<DifficultWorkListContract.Model, DifficultWorkListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The caller builds the whole RHard filter, and it reaches the model exactly as passed in.
    fun getData(r: Request.RHard) {
        mModel.queryUnionPartyHardWorkerList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.HardE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.HardE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
