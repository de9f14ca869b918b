/*
 * A month calendar screen picks a day for the area id passed in the intent. Each month page change
 * updates the header and asks the presenter for that month's data for the area. The presenter's
 * replies, setCalendarData and updateWeather, turn the data into day-of-month numbers and mark
 * them on the calendar. Tapping a day returns its time in milliseconds as the "time" extra with
 * RESULT_OK and closes the screen.
 */
package com.zenvevel.log.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.calendarview.CalendarView
import com.zenvevel.common.widget.calendarview.listener.OnDayClickListener
import com.zenvevel.common.widget.calendarview.listener.OnPagerChangeListener
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerLogDayCalendarComponent
import com.zenvevel.log.di.module.LogDayCalendarModule
import com.zenvevel.log.entity.ProgressRateRateDailyProgressMonthSummary
import com.zenvevel.log.entity.WeatherE
import com.zenvevel.log.mvp.contract.LogDayCalendarContract
import com.zenvevel.log.mvp.presenter.LogDayCalendarPresenter
import com.jess.arms.di.component.AppComponent
import java.util.Calendar
import java.util.Locale

class LogDayCalendarActivity : IBaseActivity<LogDayCalendarPresenter>(),
    LogDayCalendarContract.View, View.OnClickListener, OnPagerChangeListener {

    /**
     * areaId is 0 when the intent has no "areaId" extra.
     */
    private var areaId: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLogDayCalendarComponent
            .builder()
            .appComponent(appComponent)
            .logDayCalendarModule(LogDayCalendarModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.log_activity_log_day_calendar
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.log_date_picker)
        areaId = intent.getIntExtra("areaId", 0)
        val btnLast = findViewById<ImageView>(R.id.btnLast)
        btnLast.setOnClickListener(this)
        val btnNext = findViewById<ImageView>(R.id.btnNext)
        btnNext.setOnClickListener(this)
        val view =
            findViewById<CalendarView>(R.id.calendarView)
        view.setOnPagerChangeListener(this)
        findViewById<CalendarView>(R.id.calendarView)
            .init()
        findViewById<CalendarView>(R.id.calendarView)
            .setOnDayClickListener(object : OnDayClickListener {
                override fun onDayClick(i: Int, i1: Int, i2: Int) {
                    // The month from the calendar is 1-based, while Calendar months are 0-based;
                    // month 3 becomes index 2. The hour, minute and second keep the current clock
                    // values, so the returned milliseconds include the current time of day.
                    val cal = Calendar.getInstance()
                    cal.set(i, i1 - 1, i2)
                    setResult(Activity.RESULT_OK, Intent().putExtra("time", cal.timeInMillis))
                    killMyself()
                }
            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLast -> {
                // The previous and next buttons only page the calendar; onPagerChanged then
                // reloads the data.
                findViewById<CalendarView>(R.id.calendarView).lastMonth()
            }
            R.id.btnNext -> {
                findViewById<CalendarView>(R.id.calendarView).nextMonth()
            }
        }
    }

    override fun onPagerChanged(date: IntArray) {
        findViewById<TextView>(R.id.tvTime).text =
            "${date[0]}年${String.format(Locale.CHINA, "%02d", date[1])}月"
        mPresenter?.queryTunnelDailyWeather(
            areaId, "${date[0]}-${String.format(Locale.CHINA, "%02d", date[1])}"
        )
    }

    /**
     * An empty list returns early, so the marks already on the calendar stay.
     */
    override fun setCalendarData(result: List<ProgressRateRateDailyProgressMonthSummary>) {
        if (result.isEmpty()) {
            return
        }
        val result0 = mutableListOf<Int>()
        for (index in result.indices) {
            // List position is taken as day minus one. For example, entries 0 and 4 with states >
            // 0 mark days 1 and 5.
            if (result[index].states > 0) {
                result0.add(index + 1)
            }
        }
        findViewById<CalendarView>(R.id.calendarView).refreshDateBean1(result0)
    }

    override fun updateWeather(list: List<WeatherE>) {
        val result = mutableListOf<Int>()
        for (i in list) {
            // The "yyyy-MM-dd" date is reduced to its "dd" part, so "...-09" becomes 9. An empty
            // conversion result is skipped instead of parsed.
            val day = TimeUtil.changeTimeFormat(i.daily_build_date, "yyyy-MM-dd", "dd")
            if (day.isNotEmpty()) {
                result.add(day.toInt())
            }
        }
        // Weather days go to the same refreshDateBean1 call used by setCalendarData.
        findViewById<CalendarView>(R.id.calendarView).refreshDateBean1(result)
    }

}
