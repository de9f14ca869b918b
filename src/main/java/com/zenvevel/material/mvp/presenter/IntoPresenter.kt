/*
 * Fetches a list: getData passes the caller's request to the model's
 * queryMaterialManagementApproachList and hands the NetListExt of Entity.MaterialIntoE to the
 * view's updateData. No map step runs, so the view gets the wrapper exactly as the model emits it.
 * Failures go to the injected RxErrorHandler, not the view.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.IntoContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class IntoPresenter @Inject constructor(model: IntoContract.Model, rootView: IntoContract.View)
    : BasePresenter<IntoContract.Model, IntoContract.View>(model, rootView) {

    /**
     * The request is forwarded unchanged, so any filter in it is set by the caller.
     */
    fun getData(r: Request.MaterialIntoR) {
        mModel.queryMaterialManagementApproachList(r).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.MaterialIntoE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.MaterialIntoE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    /**
     * Filled by member injection after construction; reading it earlier throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
