/*
 * Requests a list of subsidy records for an illness list and passes the NetListExt wrapper to the
 * view unmapped. It is fragment-scoped, unlike the activity-scoped presenters beside it, so a
 * single instance is shared within a fragment's component. The stream is bound through
 * RxUtils.load, and failures reach the injected RxErrorHandler.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.IllnessListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class IllnessListPresenter @Inject
constructor(model: IllnessListContract.Model, rootView: IllnessListContract.View) :
    BasePresenter<IllnessListContract.Model, IllnessListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Unlike IllnessDetailPresenter, this method sets no fields itself: the caller fills the
    // RSingTake filter, including its subsidy_type.
    fun getData(r: Request.RSingTake) {
        mModel.queryUnionPartySubsidyList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.SignTakeE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.SignTakeE>) {
                    mRootView.updateData(t)
                }
            })
    }
}
