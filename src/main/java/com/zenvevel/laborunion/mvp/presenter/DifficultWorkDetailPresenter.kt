/*
 * Loads a hard-worker record and its publicity entries for a detail screen, and pushes each result
 * to the view. Both methods use the same chain. The model returns a request stream, RxUtils.load
 * binds it to the view and this presenter, and NetAnyFunc maps the response. An
 * ErrorHandleSubscriber then hands the value to the view or sends the failure to the injected
 * RxErrorHandler. The two calls are independent of each other, so the view may trigger them in any
 * order.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.DifficultWorkDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DifficultWorkDetailPresenter @Inject
constructor(model: DifficultWorkDetailContract.Model, rootView: DifficultWorkDetailContract.View) :
    BasePresenter<DifficultWorkDetailContract.Model, DifficultWorkDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(r: Request.RHard) {
        mModel.queryUnionPartyHardWorker(r)
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.HardE>(mErrorHandler) {
                override fun onNext(t: Entity.HardE) = mRootView.updateDetail(t)
            })
    }

    fun getPublic(id: Int) {
        // The id is sent as publicity_assess_id_un, and only publicity entries of type 1 are requested.
        mModel.queryUnionPartyPublicity(Request.RPublic(publicity_assess_id_un = id, publicity_assess_type = 1))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.PublicE>(mErrorHandler) {
                override fun onNext(bean: Entity.PublicE) = mRootView.updatePublic(bean)
                // Only a failure whose message equals that exact fixed text is dropped silently.
                // Any other message, including a null one, goes to the default handling. On an
                // empty result the view simply gets no updatePublic call.
                override fun onError(t: Throwable) {
                    // An empty result is not reported as an error
                    if (t.message != "没有数据")
                        super.onError(t)
                }
            })
    }
}
