/*
 * Backs the daily inspection form. getLocate loads earlier positions and reduces them to a list of
 * choices; addData turns the chosen video and picture files into names and only then uploads the
 * inspection. addData writes those names into the caller's RInspectionAdd as they arrive, so that
 * object is changed whether or not the upload succeeds.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.entity.InspectionLocateE
import com.zenvevel.safe.mvp.contract.DailyInspectionAddContract
import com.zenvevel.safe.request.RInspectionAdd
import com.zenvevel.safe.request.RQueryLocate
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class DailyInspectionAddPresenter @Inject constructor(model: DailyInspectionAddContract.Model, rootView: DailyInspectionAddContract.View)
    : BasePresenter<DailyInspectionAddContract.Model, DailyInspectionAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /** The positions inspections were made at before, for the position field's choices. */
    fun getLocate() {
        mModel.querySafeDailyInspectionPosition(RQueryLocate())
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<InspectionLocateE>>(mErrorHandler) {
                    override fun onNext(t: List<InspectionLocateE>) {
                        // Example: positions "A", null, " ", "A", "B" become "A", " ", "A", "B"
                        // after mapNotNull, "A", "A", "B" after the blank filter, and "A", "B"
                        // after distinct, which keeps first-seen order.
                        mRootView.updateLocate(t.mapNotNull { it.daily_inspection_position }.filter { it.isNotBlank() }.distinct())
                    }
                })
    }

    /** Uploads the videos and pictures, then the inspection with their names. */
    fun addData(videos: List<String>, pics: List<String>?, add: RInspectionAdd) {
        // The steps are chained, so pictures are named only after videos and the upload runs only
        // after both; an error in any step skips the rest and goes to mErrorHandler.
        RxUtils.getFileName(mApplication, videos, null)
                .flatMap { video ->
                    add.daily_inspection_video = video
                    RxUtils.getFileName(mApplication, pics, null)
                }
                .flatMap { pic ->
                    add.daily_inspection_pic = pic
                    mModel.uploadSafeDailyInspection(add)
                }
                .compose(RxUtils.io_main())
                .doOnSubscribe { mRootView.showLoading() }
                .doFinally { mRootView.hideLoading() }
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // This chain does its own loading instead of using RxUtils.load: doFinally
                    // hides it after success, error or disposal alike, and addSuccessful runs only
                    // for a value that passes NetResponseFunc.
                    override fun onNext(t: Any) {
                        mRootView.addSuccessful()
                    }
                })
    }
}
