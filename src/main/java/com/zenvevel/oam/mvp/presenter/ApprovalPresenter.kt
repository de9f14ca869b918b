/*
 * Drives an approval screen. It loads one process for display and submits an approval, optionally
 * updating a level number first. Both calls start from the contract model, and results go back to
 * the view through its update, success and next-step callbacks. The submit chain sets up its own
 * threading, loading indicator, disposal and lifecycle binding. It then turns the server state
 * into either a value or an error.
 */
package com.zenvevel.oam.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.matchServerState
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.RApproval2
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.oam.Request
import com.zenvevel.oam.mvp.contract.ApprovalContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ApprovalPresenter
@Inject
constructor(model: ApprovalContract.Model, rootView: ApprovalContract.View) :
    BasePresenter<ApprovalContract.Model, ApprovalContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Queries the process by id, unwraps the response with NetAnyFunc and hands the entity to the
    // view.
    fun getProcess(id:Int){
        mModel.queryApproveProcess2(RProcess2(process_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Process2E>(mErrorHandler){
                override fun onNext(t: Process2E) {
                    mRootView.updateProcess(t)
                }
            })
    }

    // With no difficultNumber, only the approval upload runs. Otherwise the level update runs
    // first and its response goes through NetResponseFunc. The upload starts in flatMap only after
    // that emits, so an error from the update ends the chain before any upload.
    fun approval(r: RApproval2, difficultNumber:Request.RLevelNumber? = null){
        (if(difficultNumber==null) mModel.uploadApproveReviseInfo2(r) else
        mModel.updateUnionPartyHardWorkerExt(difficultNumber)
            .map(NetResponseFunc())
            .flatMap { mModel.uploadApproveReviseInfo2(r) })
            .compose(RxUtils.io_main())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                // addDispose lets the presenter dispose this request. doFinally hides the loader
                // on success, error or disposal.
                mRootView.showLoading()
            }
            .doFinally {  mRootView.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle<com.zenvevel.common.base.NetResponse<Any>>(mRootView))
            .map{if(it.state==0) it.ext else
                when (it.state) {
                    // state 20: the next processing step has to be filled in
                    20 -> throw RuntimeException("请填写下步处理")
                    else -> throw ServerException(
                        matchServerState(it),
                        if(it.message.isEmpty()) "server state：error" else it.message
                    )
                }
            }
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    mRootView.successful()
                }
                // State 20 is thrown as a plain RuntimeException carrying that exact message. This
                // text comparison routes it to showNextStep instead of the error handler, so
                // changing either string breaks the match.
                override fun onError(t: Throwable) {
                    if(t.message=="请填写下步处理") mRootView.showNextStep()
                    else super.onError(t)
                }
            })
    }
}
