/*
 * Fetches a list: getData forwards the caller's request to the model's
 * queryMaterialManagementApproachList and passes the NetListExt reply, with no unwrapping step, to
 * the view's updateData. ErrorHandleSubscriber routes errors to the injected RxErrorHandler
 * instead of the view.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.IntoStockContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class IntoStockPresenter @Inject constructor(model: IntoStockContract.Model, rootView: IntoStockContract.View)
    : BasePresenter<IntoStockContract.Model, IntoStockContract.View>(model, rootView) {

    /**
     * The request is used as given; nothing here checks or fills its fields.
     */
    fun getData(r: Request.MaterialIntoR) {
        mModel.queryMaterialManagementApproachList(r).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.MaterialIntoE>>(mErrorHandler) {
                    // Runs once per emitted reply; the view receives the whole wrapper, not only
                    // its items.
                    override fun onNext(t: NetListExt<Entity.MaterialIntoE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
