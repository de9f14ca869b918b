/*
 * Loads rectification records: getData sends the caller's RRectification through the model,
 * composes RxUtils.load with the view and this presenter, and gives the whole NetListExt to
 * updateData. A failure goes to mErrorHandler, and updateData is then not called.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.RectificationE
import com.zenvevel.safe.mvp.contract.RectificationContract
import com.zenvevel.safe.request.RRectification
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Activity-scoped, matching RectificationModel, so both share one activity component.
 */
@ActivityScope
class RectificationPresenter @Inject constructor(model: RectificationContract.Model, rootView: RectificationContract.View)
    : BasePresenter<RectificationContract.Model, RectificationContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData(r: RRectification) {
        mModel.querySafeRectify(r)
                .compose(RxUtils.load<NetListExt<RectificationE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<RectificationE>>(mErrorHandler) {
                    // The list is passed on unfiltered, so an empty result reaches updateData too.
                    override fun onNext(t: NetListExt<RectificationE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
