/*
 * Loads one record by id: getDetail wraps the id in a request, the model fetches it, the reply is
 * unwrapped and handed to the view's updateDetail, and failures go to the injected RxErrorHandler
 * instead.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.CreateBaoYanDanContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CreateBaoYanDanPresenter @Inject constructor(model: CreateBaoYanDanContract.Model, rootView: CreateBaoYanDanContract.View)
    : BasePresenter<CreateBaoYanDanContract.Model, CreateBaoYanDanContract.View>(model, rootView) {

    fun getDetail(id: Int) {
        // Only approach_id is given, so every other request field keeps its declared default.
        val r = Request.MaterialIntoR(approach_id = id)

        // The map step must turn the reply into an Entity.MaterialIntoE, the type the subscriber
        // below is declared for.
        mModel.queryMaterialManagementApproach(r).compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.MaterialIntoE>(mErrorHandler) {
                    override fun onNext(t: Entity.MaterialIntoE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    /**
     * Set by member injection after construction; getDetail reads it when it subscribes, so it
     * must not be called before injection completes.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
