/*
 * Loads one subsidy record by id for an illness detail screen. getDetail builds the request
 * itself, so callers supply only the id. The response is bound to the view through RxUtils.load,
 * mapped with NetAnyFunc and delivered as a SignTakeE to updateDetail. Errors go to the injected
 * RxErrorHandler. Unlike the publicity query in the hard-worker detail presenter, no error message
 * is filtered out here.
 */
package com.zenvevel.laborunion.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.Request
import com.zenvevel.laborunion.mvp.contract.IllnessDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class IllnessDetailPresenter @Inject
constructor(model: IllnessDetailContract.Model, rootView: IllnessDetailContract.View) :
    BasePresenter<IllnessDetailContract.Model, IllnessDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        // subsidy_type is fixed at 3. This presenter only ever queries that one subsidy kind.
        mModel.queryUnionPartySubsidy(Request.RSingTake(subsidy_id = id, subsidy_type = 3))
            .compose(RxUtils.load(mRootView, this)).map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.SignTakeE>(mErrorHandler) {
                override fun onNext(t: Entity.SignTakeE) {
                    mRootView.updateDetail(t)
                }
            })
    }
}
