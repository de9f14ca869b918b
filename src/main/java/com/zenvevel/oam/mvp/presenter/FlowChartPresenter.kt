/*
 * Loads the list of child steps of one process for a flow-chart view. getProcess queries the
 * model, unwraps the response with NetAnyFunc, extracts process_list and hands it to the view.
 * Failures are reported both to the shared error handler and to the view.
 */
package com.zenvevel.oam.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.ProcessChild2E
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.oam.mvp.contract.FlowChartContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class FlowChartPresenter
@Inject
constructor(model: FlowChartContract.Model, rootView: FlowChartContract.View) :
    BasePresenter<FlowChartContract.Model, FlowChartContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The id becomes process_id in an RProcess2 request; its other fields keep their defaults.
    fun getProcess(id:Int){
        mModel.queryApproveProcessList2(RProcess2(process_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .map { it.process_list }
            .subscribe(object : ErrorHandleSubscriber<List<ProcessChild2E>>(mErrorHandler){
                override fun onNext(t: List<ProcessChild2E>) {
                    mRootView.updateData(t)
                }

                // super.onError passes the error to RxErrorHandler before the view's own onError
                // runs.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView.onError()
                }
            })
    }
}
