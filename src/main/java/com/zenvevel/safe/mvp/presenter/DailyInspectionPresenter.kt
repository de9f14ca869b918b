/*
 * Fetches the daily inspection list for an RInspection supplied by the caller. The list-wrapped
 * result goes straight to the view's updateData, after RxUtils.load is composed in with the view
 * and this presenter.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.mvp.contract.DailyInspectionContract
import com.zenvevel.safe.request.RInspection
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DailyInspectionPresenter @Inject constructor(model: DailyInspectionContract.Model, rootView: DailyInspectionContract.View)
    : BasePresenter<DailyInspectionContract.Model, DailyInspectionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The whole NetListExt is forwarded without narrowing. This view's updateData takes the
     * wrapper, while the detail view's updateData takes a single DailyInspectionE. Errors go to
     * mErrorHandler and skip onNext.
     */
    fun getData(r: RInspection) {
        mModel.querySafeDailyInspectionList(r).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<DailyInspectionE>>(mErrorHandler) {
                    override fun onNext(d: NetListExt<DailyInspectionE>) {
                        mRootView.updateData(d)
                    }
                })
    }
}
