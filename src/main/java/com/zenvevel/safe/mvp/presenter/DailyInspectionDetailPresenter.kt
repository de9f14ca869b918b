/*
 * Fetches one daily inspection by id and shows it in the view. The id is sent as the
 * daily_inspection_id field of an RInspection. The list-wrapped reply passes through RxUtils.load,
 * with the view and this presenter, and then through NetAnyFunc, which narrows it to the single
 * DailyInspectionE that updateData receives.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.DailyInspectionE
import com.zenvevel.safe.mvp.contract.DailyInspectionDetailContract
import com.zenvevel.safe.request.RInspection
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DailyInspectionDetailPresenter @Inject constructor(model: DailyInspectionDetailContract.Model, rootView: DailyInspectionDetailContract.View)
    : BasePresenter<DailyInspectionDetailContract.Model, DailyInspectionDetailContract.View>(model, rootView) {
    /**
     * The subscriber in getDetail sends any request or mapping failure here instead of to the
     * view. Being lateinit, it must be injected before getDetail is called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getDetail(id: Int) {
        mModel.querySafeDailyInspection(RInspection(daily_inspection_id = id)).compose(RxUtils.load<NetListExt<DailyInspectionE>>(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<DailyInspectionE>(mErrorHandler) {
                    override fun onNext(d: DailyInspectionE) {
                        mRootView.updateData(d)
                    }
                })
    }
}
