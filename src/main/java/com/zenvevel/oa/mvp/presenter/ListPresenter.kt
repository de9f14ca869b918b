/*
 * Backs a fragment's OA list. getData forwards the caller's filter request and passes the result
 * to the view. del removes an entry by id and reports success. Both compose RxUtils.load with this
 * presenter and send failures to the injected RxErrorHandler, so the view hears only about
 * successful emissions.
 */
package com.zenvevel.oa.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.zenvevel.oa.mvp.contract.ListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ListPresenter
@Inject constructor(model: ListContract.Model, rootView: ListContract.View)
    : BasePresenter<ListContract.Model, ListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.ROa) {
        mModel.queryOAManageOAList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.OaE>>(mErrorHandler) {
                // The result is not mapped, so the view gets the NetListExt wrapper rather than
                // bare entities.
                override fun onNext(t: NetListExt<Entity.OaE>) = mRootView.updateData(t)
            })
    }

    fun del(id: Int) {
        // Only oa_id is filled in, and onNext ignores the response value.
        mModel.delOAManageOA(Request.ROa(oa_id = id))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) = mRootView.delSuccessful()
            })
    }

}
