/*
 * Loads the work contact list: getData sends a Request.RWorkContact through the model, composes
 * RxUtils.load with the view and this presenter, and passes the result on.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.WorkContactListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Activity-scoped; the error handler, Application and AppManager arrive by field injection after
 * construction, so they are unset inside the constructor.
 */
@ActivityScope
class WorkContactListPresenter @Inject
constructor(model: WorkContactListContract.Model, rootView: WorkContactListContract.View)
    : BasePresenter<WorkContactListContract.Model, WorkContactListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Unlike the detail screen, the whole NetListExt reaches the view unchanged, so updateData
    // handles empty results. Failures go to mErrorHandler and updateData is not called.
    fun getData(r: Request.RWorkContact) {
        // The caller's RWorkContact is sent unchanged; this presenter sets none of its fields.
        mModel.querySafeWorkContactList(r)
                .compose(RxUtils.load<NetListExt<Entity.WorkContactE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.WorkContactE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.WorkContactE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
