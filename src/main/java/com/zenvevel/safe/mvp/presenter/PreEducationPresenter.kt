/*
 * Loads one page of pre-education records: querySafeEducation packs organ id, time range and page
 * into an RSafePreEducation, sends it through the model, and hands the whole NetListExt to
 * setListData. Errors go to mErrorHandler and setListData is not called.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.mvp.contract.PreEducationContract
import com.zenvevel.safe.request.RSafePreEducation
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class PreEducationPresenter @Inject constructor(model: PreEducationContract.Model, rootView: PreEducationContract.View)
    : BasePresenter<PreEducationContract.Model, PreEducationContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Arguments go into RSafePreEducation in this order, so swapping startTime and endTime here
     * silently swaps them in the request; each call fetches only the page given.
     */
    fun querySafeEducation(organId: Int, startTime: String, endTime: String, page: Int) {
        mModel.querySafeEducation(RSafePreEducation(organId, startTime, endTime, page))
                .compose(RxUtils.load<NetListExt<PreEducationE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PreEducationE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PreEducationE>) {
                        mRootView.setListData(t)
                    }
                })
    }
}
