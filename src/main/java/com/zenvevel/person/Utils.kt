/*
 * Supplies fixed option lists for performance-assessment pickers and a helper that fetches the
 * default assessment record through PersonApi, with an optional loading view and a callback.
 */
package com.zenvevel.person

import android.content.Context
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.util.Calendar

object Utils {

    /**
     * Counts down from the current year Y to Y - preYear inclusive, so the default gives six
     * strings, Y first. A preYear of 0 gives only Y, and a negative one gives an empty list.
     */
    fun getYears(preYear: Int = 5): MutableList<String> {
        val curYear = Calendar.getInstance().get(Calendar.YEAR)
        val monthYear = curYear - preYear
        val list = mutableListOf<String>()
        for (i in curYear downTo monthYear) {
            list.add(i.toString())
        }
        return list
    }

    fun getQuarter(): List<String> {
        return listOf("第一季度", "第二季度", "第三季度", "第四季度")
    }

    fun getAssessmentType(): List<String> {
        return listOf("年度考核", "季度考核")
    }

    fun getAssessmentStatus(): List<String> {
        return listOf("全部", "已完成", "未完成")
    }

    /**
     * Runs on an IO thread and delivers on the main thread. The response passes through
     * NetResponseFunc and then NetAnyFunc before it reaches onNext as one EPerformance.
     */
    fun getAssessmentDefault(context: Context, view: IView? = null, onNext: (Performance.EPerformance?) -> Unit) {
        var observable = CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(PersonApi::class.java)
                .queryPerformanceBasicList(Performance.RPerformance(basic_type = 2, ctrl_type = 1))
                .compose(RxUtils.io_main())
        // The loading UI and the lifecycle binding apply only when a view is passed, so a call
        // without a view keeps running on its own.
        if (view != null)
            observable = observable.doOnSubscribe {
                view.showLoading()
            }.doFinally {
                view.hideLoading()
            }.compose(RxLifecycleUtils.bindToLifecycle(view))
        observable.map(NetResponseFunc())
                .map(NetAnyFunc<Performance.EPerformance>())
                .subscribe(object : ErrorHandleSubscriber<Performance.EPerformance>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: Performance.EPerformance) = onNext.invoke(t)

                    // Errors reach the caller as null, so the callback must handle null.
                    override fun onError(t: Throwable) = onNext.invoke(null)

                })
    }


}
