/*
 * Sends a caller-built MaterialSavingR to the model's analysis query and shows the returned list
 * of MaterialSavingE rows on the view.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.MaterialAnalysisContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MaterialAnalysisPresenter @Inject constructor(model: MaterialAnalysisContract.Model, rootView: MaterialAnalysisContract.View)
    : BasePresenter<MaterialAnalysisContract.Model, MaterialAnalysisContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.MaterialSavingR){
        // The request is passed on unchanged. RxUtils.load is composed before NetListExtFunc maps
        // the response to List<Entity.MaterialSavingE>, and updateData runs once for each emitted
        // list. On failure, mErrorHandler handles the error and the view is not updated.
        mModel.queryMaterialManagementAnalysisPlanFact(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.MaterialSavingE>>(mErrorHandler){
                    override fun onNext(t: List<Entity.MaterialSavingE>) {
                        mRootView.updateData(t)
                    }
                })
    }
}
