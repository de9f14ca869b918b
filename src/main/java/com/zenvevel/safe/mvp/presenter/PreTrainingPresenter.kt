/*
 * Requests Entity.TrainE lists for a fragment-scoped view and forwards each response wrapper to
 * it. The injected fields are lateinit and set after construction, so mErrorHandler must be
 * injected before getData subscribes.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.PreTrainingContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class PreTrainingPresenter
@Inject constructor(model: PreTrainingContract.Model, rootView: PreTrainingContract.View)
    : BasePresenter<PreTrainingContract.Model, PreTrainingContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    // The caller builds the whole RTrain request, so every query field comes from the view. The
    // NetListExt is passed on unmapped, and an error skips updateData.
    fun getData(r: Request.RTrain) {
        mModel.querySafePreTrainList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.TrainE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<Entity.TrainE>) {
                    mRootView.updateData(t)
                }
            })
    }


}
