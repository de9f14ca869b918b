/*
 * Loads one safety drill by its id and shows it. getDetail builds a Ryl query, runs it through the
 * model and RxUtils.load, and applies the NetAnyFunc map. It then passes the resulting YlE to the
 * view's updateDetail.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.SecurityDrillDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SecurityDrillDetailPresenter @Inject
constructor(model: SecurityDrillDetailContract.Model, rootView: SecurityDrillDetailContract.View)
    : BasePresenter<SecurityDrillDetailContract.Model, SecurityDrillDetailContract.View>(model, rootView) {
    // These fields are set by member injection after construction. mErrorHandler must be present
    // before getDetail subscribes.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int){
        // Only drill_id is set, and the other Ryl fields keep their defaults.
        val r = Request.Ryl(drill_id = id)
        mModel.querySafeDrill(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc<Entity.YlE>())
                .subscribe(object : ErrorHandleSubscriber<Entity.YlE>(mErrorHandler) {
                    // onError is not overridden, so failures go to mErrorHandler through
                    // ErrorHandleSubscriber and updateDetail is not called.
                    override fun onNext(t: Entity.YlE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
