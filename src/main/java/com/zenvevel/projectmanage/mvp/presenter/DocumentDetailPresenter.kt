/*
 * Loads one safety document by id and hands it to the view. getDetail wraps the id in
 * Request.RDocument, asks the model, turns the reply into an Entity.DocumentE and calls
 * updateDetail. Errors go to the injected RxErrorHandler through the subscriber, so the view hears
 * only about success.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.DocumentDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DocumentDetailPresenter @Inject
constructor(model: DocumentDetailContract.Model, rootView: DocumentDetailContract.View)
    : BasePresenter<DocumentDetailContract.Model, DocumentDetailContract.View>(model, rootView) {

    // This is set by field injection after the constructor runs. getDetail reads it when
    // subscribing, so calling getDetail before injection throws for an uninitialized lateinit
    // property.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.querySafeDocument(Request.RDocument(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.DocumentE>(mErrorHandler) {
                    override fun onNext(t: Entity.DocumentE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

}
