/*
 * Loads a progress summary and hands the view the part types of its first sub-unit, or null when
 * the request or that lookup fails.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.mvp.contract.ImageProcessContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ImageProcessPresenter @Inject
constructor(model: ImageProcessContract.Model, rootView: ImageProcessContract.View)
    : BasePresenter<ImageProcessContract.Model, ImageProcessContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: Request.RXXJD) {
        mModel.queryProgressSummary(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .map { it.sub_unit_list[0].part_type_list }
                .subscribe(object : ErrorHandleSubscriber<List<Entity.PartType>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.PartType>) {
                        mRootView.updateData(t)
                    }

                    // Overriding onError takes the place of the subscriber's handler path, so
                    // mErrorHandler is not consulted here. The view must accept null as the
                    // failure signal.
                    override fun onError(t: Throwable) {
                        mRootView.updateData(null)
                    }
                })
    }

}
