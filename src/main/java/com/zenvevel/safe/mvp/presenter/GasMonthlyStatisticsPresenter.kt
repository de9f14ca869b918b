/*
 * Loads monthly gas sensor statistics for the activity's view. The query builds
 * RGasMonthlyStatistics, sends it through the model and applies RxUtils.load bound to the view and
 * this presenter. It then unwraps the NetListExt with NetListExtFunc and shows only the first
 * element. Errors are handled by the injected RxErrorHandler.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.safe.GasMonthlyStatisticsE
import com.zenvevel.safe.R
import com.zenvevel.safe.RGasMonthlyStatistics
import com.zenvevel.safe.mvp.contract.GasMonthlyStatisticsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class GasMonthlyStatisticsPresenter @Inject constructor(model: GasMonthlyStatisticsContract.Model, rootView: GasMonthlyStatisticsContract.View)
    : BasePresenter<GasMonthlyStatisticsContract.Model, GasMonthlyStatisticsContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application


    //瓦斯传感器月度统计记录
    fun queryGasDetectSensorRecordDuration(unitProjectId: Int, date: String, gas: String) {

        // The arguments arrive as unitProjectId, date, gas, but the request is built with gas
        // before date. This matches GasDetailPresenter's call for the same statistics.
        mModel.queryGasDetectSensorRecordDuration(RGasMonthlyStatistics(unitProjectId, gas, date))
                .compose(RxUtils.load<NetListExt<GasMonthlyStatisticsE>>(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<GasMonthlyStatisticsE>>(mErrorHandler) {
                    override fun onNext(t: List<GasMonthlyStatisticsE>) {
                        if (t.isNotEmpty()) {
                            mRootView.updateMonthlyStatistics(t[0])
                        } else {
                            // An empty list toasts R.string.no_data rather than the
                            // default_no_data used in GasDetailPresenter. It then tells the view
                            // it is empty through updateGasEmpty.
                            ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                            mRootView.updateGasEmpty()
                        }
                    }
                })
    }
}
