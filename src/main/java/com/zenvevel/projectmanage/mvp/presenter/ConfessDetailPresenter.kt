/*
 * Loads a single confess record for an activity-scoped screen. getDetail wraps the id in a
 * ConfessR request and asks the model for the record. It composes the stream with RxUtils.load,
 * bound to the view and this presenter, and maps the response through NetAnyFunc into an
 * Entity.ConfessE. It then hands that entity to the view. Errors go to the injected RxErrorHandler
 * through ErrorHandleSubscriber, so updateDetail is not called for them.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ConfessDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ConfessDetailPresenter @Inject constructor(model: ConfessDetailContract.Model, rootView: ConfessDetailContract.View) :
    BasePresenter<ConfessDetailContract.Model, ConfessDetailContract.View>(model, rootView) {
    /**
     * This field is injected after the constructor runs, so getDetail must not be called before
     * injection completes.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    fun getDetail(id: Int) {
        // The id is passed by the parameter name tech_confess_id, and any other ConfessR fields
        // keep their defaults.
        mModel.queryProjectInfoTechConfess(Request.ConfessR(tech_confess_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.ConfessE>(mErrorHandler) {
                override fun onNext(t: Entity.ConfessE) {
                    mRootView.updateDetail(t)
                }
            })
    }
}
