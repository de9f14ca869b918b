/*
 * Loads one page of safety communication records: querySafeCommunicate packs organ id, time range
 * and page into an RSafeCommunication, sends it through the model, and gives the whole NetListExt
 * to setListData. Errors go to mErrorHandler, and the view is then not updated.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.mvp.contract.SafeCommunicationContract
import com.zenvevel.safe.request.RSafeCommunication
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class SafeCommunicationPresenter @Inject constructor(model: SafeCommunicationContract.Model, rootView: SafeCommunicationContract.View)
    : BasePresenter<SafeCommunicationContract.Model, SafeCommunicationContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Same shape as PreEducationPresenter.querySafeEducation; the arguments fill
     * RSafeCommunication by position, so their order must match its constructor.
     */
    fun querySafeCommunicate(organId: Int, startTime: String, endTime: String, page: Int) {
        mModel.querySafeCommunicate(RSafeCommunication(organId, startTime, endTime, page))
                .compose(RxUtils.load<NetListExt<CommunicationE>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CommunicationE>>(mErrorHandler) {
                    // An empty page still reaches setListData.
                    override fun onNext(t: NetListExt<CommunicationE>) {
                        mRootView.setListData(t)
                    }
                })
    }
}
