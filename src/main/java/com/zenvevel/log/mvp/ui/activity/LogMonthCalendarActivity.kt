/*
 * Lets the user pick a month of a year from a three-column grid and returns the chosen month as a
 * timestamp to the caller. Each year change asks the presenter for that year's monthly plan
 * summaries, and setViewData turns them into one cell per month up to the current month. Picking a
 * cell marks it, computes the time, returns it with RESULT_OK and closes the screen.
 */
package com.zenvevel.log.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.entity.MonthE
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerLogMonthCalendarComponent
import com.zenvevel.log.di.module.LogMonthCalendarModule
import com.zenvevel.log.entity.ProgressRateRateMonthPlanSummary
import com.zenvevel.log.mvp.contract.LogMonthCalendarContract
import com.zenvevel.log.mvp.presenter.LogMonthCalendarPresenter
import com.zenvevel.log.mvp.ui.adapter.LogMonthCalendarAdapter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.log_activity_log_month_calendar.*
import java.util.Calendar

class LogMonthCalendarActivity : IBaseActivity<LogMonthCalendarPresenter>(), LogMonthCalendarContract.View, BaseQuickAdapter.OnItemClickListener {

    private var year: Int = 0
    /**
     * One-based month of the last pick, set in onItemClick.
     */
    private var month: Int = 1

    private val adapter: LogMonthCalendarAdapter = LogMonthCalendarAdapter()

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.log_activity_log_month_calendar

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLogMonthCalendarComponent
                .builder()
                .appComponent(appComponent)
                .logMonthCalendarModule(LogMonthCalendarModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.month_choose)

        year = Calendar.getInstance().get(Calendar.YEAR)
        tvTime.text = year.toString()

        listView.layoutManager = GridLayoutManager(baseContext, 3)
        adapter.onItemClickListener = this
        listView.adapter = adapter
        notifyData()
    }


    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnNext -> {
                val currentYear = Calendar.getInstance().get(Calendar.YEAR)
                // Forward paging stops at the current year, while going back has no lower bound.
                if (year == currentYear)
                    return
                year++
                tvTime.text = year.toString()
                notifyData()
            }
            R.id.btnLast -> {
                year--
                tvTime.text = year.toString()
                notifyData()
            }
        }

    }

    private fun notifyData() {
        mPresenter?.queryProgressRateRateMonthPlanSummary(year.toString())
    }

    override fun setViewData(result: List<ProgressRateRateMonthPlanSummary>) {
        adapter.setNewData(convertList(result))
    }

    private fun convertList(list: List<ProgressRateRateMonthPlanSummary>): List<MonthE> {
        val calendar = Calendar.getInstance()
        //最大的月
        val max = if (year == calendar.get(Calendar.YEAR)) calendar.get(Calendar.MONTH) else 11

        // max is a zero-based month index: in the current year during April, Calendar.MONTH is 3,
        // giving four cells, while past years get twelve.
        val result = mutableListOf<MonthE>()
        // With no summaries, every cell gets a default MonthE. Otherwise the first max+1 summaries
        // map in order, with states 1 setting the flag, so the list is expected to hold at least
        // that many entries.
        if (list.isEmpty()) {
            for (i in 0..max) {
                result.add(MonthE())
            }
        } else {
            list.toMutableList().subList(0, max + 1).forEach {
                result.add(MonthE(it.states == 1))
            }
        }

        return result
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only the tapped cell stays selected.
        this.adapter.data.forEachIndexed { index, monthE ->
            monthE.isSelected = index == position
        }
        month = position + 1
        this.adapter.notifyDataSetChanged()
        // Calendar months are zero-based and day 0 rolls back one day, so set(year, position+1, 0)
        // lands on the last day of the tapped month at 00:00:00. For example, tapping the first
        // cell gives January 31.
        val time = Calendar.getInstance().apply { set(year, month,0,0,0,0) }.timeInMillis
        // The caller reads the millisecond value from the "time" extra.
        setResult(Activity.RESULT_OK, Intent().putExtra("time", time))
        killMyself()
    }
}
