/*
 * Loads the attendance punch configuration for the organization id stored in preferences under
 * "organ_id_union" and hands the resulting PunchSetE to the view. The request goes through
 * RxUtils.load with the view and this presenter. NetAnyFunc unwraps the response, and failures go
 * to the injected RxErrorHandler without any view callback.
 */
package com.zenvevel.attendance.mvp.presenter

import android.app.Application
import com.zenvevel.attendance.entity.PunchSetE
import com.zenvevel.attendance.mvp.contract.PunchDetailContract
import com.zenvevel.attendance.request.RPunchSet
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PunchDetailPresenter @Inject
constructor(model: PunchDetailContract.Model, rootView: PunchDetailContract.View) :
        BasePresenter<PunchDetailContract.Model, PunchDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryPunchSet() {
        // The id is read again on each call rather than cached, so the query always uses the
        // currently stored organization.
        mModel.queryWorkerAppAttendConfig(RPunchSet(DataHelper.getIntergerSF(mApplication, "organ_id_union")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<PunchSetE>(mErrorHandler) {
                    override fun onNext(t: PunchSetE) {
                        mRootView.updatePunchSet(t)
                    }
                })
    }
}
