/*
 * Fetches a list of safety drills for a query built by the caller and passes the result to the
 * view.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.SecurityDrillContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SecurityDrillPresenter @Inject
constructor(model: SecurityDrillContract.Model, rootView: SecurityDrillContract.View)
    : BasePresenter<SecurityDrillContract.Model, SecurityDrillContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The caller supplies the whole Ryl, so paging and filters are decided outside this presenter.
    fun getData(r: Request.Ryl) {
        mModel.querySafeDrillList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.YlE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.YlE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
