/*
 * Fetches three kinds of gas sensor data for one unit project, date and gas value, and pushes each
 * result to the activity's view. Each query builds its own request object and sends it through the
 * model. It then applies RxUtils.load bound to the view and this presenter, and uses
 * NetListExtFunc to map the NetListExt response down to a plain List. Errors go to the injected
 * RxErrorHandler, while an empty list counts as a normal result and is answered with a
 * default_no_data toast. The three methods share no state, so they can be called in any order.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.safe.GasE
import com.zenvevel.safe.GasMonthlyStatisticsE
import com.zenvevel.safe.GasReportRecordE
import com.zenvevel.safe.R
import com.zenvevel.safe.RGas
import com.zenvevel.safe.RGasMonthlyStatistics
import com.zenvevel.safe.RGasReportRecord
import com.zenvevel.safe.mvp.contract.GasDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class GasDetailPresenter @Inject constructor(model: GasDetailContract.Model, rootView: GasDetailContract.View
) : BasePresenter<GasDetailContract.Model, GasDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application


    //瓦斯传感器最新记录
    fun queryGasDetectSensorRecord(unitProjectId: Int, date: String, gas: String) {

        // RGas takes date before gas, while the two requests below take gas before date. Keep each
        // argument order matched to its constructor, or the two strings are silently swapped.
        mModel.queryGasDetectSensorRecord(RGas(unitProjectId, date, gas))
                .compose(RxUtils.load<NetListExt<GasE>>(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<GasE>>(mErrorHandler) {
                    override fun onNext(t: List<GasE>) {
                        // Only the first record is shown as the latest reading. An empty list shows
                        // the empty view and toasts default_no_data.
                        if (t.isNotEmpty()) {
                            mRootView.updateGas(t[0])
                        } else {
                            mRootView.updateGasEmpty()
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }


    //瓦斯传感器月度统计记录
    fun queryGasDetectSensorRecordDuration(unitProjectId: Int, date: String, gas: String) {

        // Only t[0] is shown here too. On an empty list this query shows the toast but, unlike the
        // latest-record query above, makes no call on the view.
        mModel.queryGasDetectSensorRecordDuration(RGasMonthlyStatistics(unitProjectId, gas, date))
                .compose(RxUtils.load<NetListExt<GasMonthlyStatisticsE>>(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<GasMonthlyStatisticsE>>(mErrorHandler) {
                    override fun onNext(t: List<GasMonthlyStatisticsE>) {
                        if (t.isNotEmpty()) {
                            mRootView.updateMonthlyStatistics(t[0])
                        } else ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                    }
                })
    }

    //瓦斯传感器每日记录
    fun queryGasDetectSensorRecordDate(unitProjectId: Int, date: String, gas: String) {

        mModel.queryGasDetectSensorRecordDate(RGasReportRecord(unitProjectId, gas, date))
                .compose(RxUtils.load<NetListExt<GasReportRecordE>>(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<GasReportRecordE>>(mErrorHandler) {
                    override fun onNext(t: List<GasReportRecordE>) {
                        if (t.isNotEmpty()) {
                            // Daily records differ from the other two queries: the whole list goes
                            // to the view, not just its first element.
                            mRootView.updateGasReportRecord(t)
                        } else ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                    }
                })
    }
}
