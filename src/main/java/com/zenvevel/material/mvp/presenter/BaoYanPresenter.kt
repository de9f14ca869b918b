/*
 * Fetches Entity.MaterialIntoE records through the model and gives them to the view still wrapped
 * in NetListExt. The Observable passes through RxUtils.load with the view and this presenter. An
 * ErrorHandleSubscriber sends failures to the injected RxErrorHandler.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.BaoYanContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class BaoYanPresenter @Inject constructor(model: BaoYanContract.Model, rootView: BaoYanContract.View) : BasePresenter<BaoYanContract.Model, BaoYanContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * There is no map step here, unlike the NetListExtFunc unwrapping in AnalysisExcelPresenter,
     * so the subscriber's type stays NetListExt.
     */
    fun getData(r: Request.MaterialIntoR) {
        mModel.queryMaterialManagementApproachList(r)
                .compose(RxUtils.load<NetListExt<Entity.MaterialIntoE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.MaterialIntoE>>(mErrorHandler) {
                    // updateData receives the NetListExt wrapper itself rather than a plain list.
                    override fun onNext(t: NetListExt<Entity.MaterialIntoE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
