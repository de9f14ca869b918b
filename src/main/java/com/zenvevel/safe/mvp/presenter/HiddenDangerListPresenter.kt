/*
 * Fetches a page of hidden-danger checks for a fragment, using filters the caller builds. Unlike
 * the sibling presenters, it gives the NetListExt wrapper to the view unchanged instead of
 * unwrapping it with a map step.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.HiddenDangerListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class HiddenDangerListPresenter
@Inject
constructor(model: HiddenDangerListContract.Model, rootView: HiddenDangerListContract.View) : BasePresenter<HiddenDangerListContract.Model, HiddenDangerListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // The caller owns the request, including any paging or filter fields, and the presenter
    // forwards it without changes.
    fun getData(r: Request.HiddenDangerR) {
        mModel.querySafeDangerCheckList(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.HiddenDangerE>>(mErrorHandler) {
                    // The whole wrapper is handed over, so the view reads both the items and any
                    // list metadata from it. Empty lists are not handled separately here.
                    override fun onNext(t: NetListExt<Entity.HiddenDangerE>) {
                        mRootView.updateData(t)
                    }
                })
    }

}
