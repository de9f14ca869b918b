/*
 * Drives a settings screen. Each method starts one request on the injected model and runs it
 * through RxUtils.load with the view and this presenter. It then reports the outcome to the view,
 * or as a toast. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber, except in
 * getAttendDays, which discards them. The injected fields are lateinit and set by Dagger after
 * construction, so calling a method before injection throws.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.RAttend
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SettingPresenter @Inject constructor(model: SettingContract.Model, rootView: SettingContract.View):BasePresenter<SettingContract.Model, SettingContract.View>(model,rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun updatePic(picPath:String){
        // Set inside flatMap before the upload starts, so onNext can report the second value of
        // the pair from getFileName once the model call succeeds.
        var headUrl:String? = null
        // Because of the safe calls, a null from getFileName means nothing is uploaded and the
        // view gets no callback.
        RxUtils.getFileName(mApplication,picPath)?.flatMap {
            headUrl = it.second
            mModel.updatePic(it.first)
        }?.compose(RxUtils.load(mRootView,this@SettingPresenter))
            ?.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    mRootView.updatePicSuccessful(headUrl)
                }
            })
    }

    fun loginOut(){
        // On success the view is told through loginOutSuccessful; failures go only to
        // mErrorHandler.
        mModel.logout().compose(RxUtils.load(mRootView,this@SettingPresenter))
            .subscribe(object :ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    mRootView.loginOutSuccessful()
                }
            })
    }

    fun pushMsg(){
        mModel.pushMsg()
            .compose(RxUtils.load(mRootView,this@SettingPresenter))
            .subscribe(object :ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    ToastUtil.show(mApplication,"推送消息发送成功")
                }
            })
    }

    fun getAttendDays(accountId: Int){
        val monthFormat = "yyyy-MM"
        val month = TimeUtil.getToday(monthFormat)
        // The query uses today's month in yyyy-MM form as start_month. NetAnyFunc unwraps the
        // response after the load transformer, and the result is reduced to total_attendance_day.
        mModel.queryAccountMonthAttend(
            RAttend(user_id = accountId, start_month = month)
        )
            .compose(RxUtils.load(mRootView,this@SettingPresenter))
            .map(NetAnyFunc())
            .map { it.total_attendance_day }
            .subscribe(object : ErrorHandleSubscriber<Float>(mErrorHandler){
                // Overriding onError keeps failures away from mErrorHandler, so on failure
                // updateAttendDays is simply not called.
                override fun onError(t: Throwable) {
                    // errors are silently ignored here
                }
                override fun onNext(t: Float) {
                    mRootView.updateAttendDays(t)
                }

            })
    }

}
