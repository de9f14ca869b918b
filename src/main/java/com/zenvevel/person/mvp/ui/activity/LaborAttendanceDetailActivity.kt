/*
 * Shows one labor worker's profile, passed in as intent extras, and a month calendar marking the
 * days they attended. mMonth starts at the current month in "yyyy-MM" form. The last and next
 * buttons page the calendar, and each page change rewrites mMonth and the heading before asking
 * the presenter for that month's summary for mId. The presenter answers through
 * updateAttendanceMonthlyStatistics, which sets the day count and marks days, or
 * updateMonthlyStatisticsEmpty.
 */
package com.zenvevel.person.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.calendarview.listener.OnPagerChangeListener
import com.zenvevel.person.AttendanceE
import com.zenvevel.person.AttendanceMonthlyStatisticsE
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerLaborAttendanceDetailComponent
import com.zenvevel.person.di.module.LaborAttendanceDetailModule
import com.zenvevel.person.mvp.contract.LaborAttendanceDetailContract
import com.zenvevel.person.mvp.presenter.LaborAttendanceDetailPresenter
import com.jess.arms.di.component.AppComponent

import java.util.Locale

import kotlinx.android.synthetic.main.person_activity_labor_attendance_detail.*

class LaborAttendanceDetailActivity : IBaseActivity<LaborAttendanceDetailPresenter>(), LaborAttendanceDetailContract.View, View.OnClickListener, OnPagerChangeListener {
    // Worker id from the "id" extra, 0 if absent, sent with every monthly query.
    private var mId: Int = 0
    // Month key for the query, always "yyyy-MM" with a zero-padded month.
    private var mMonth: String = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLaborAttendanceDetailComponent
                .builder()
                .appComponent(appComponent)
                .laborAttendanceDetailModule(LaborAttendanceDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_labor_attendance_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.person_labor_detail))
        mId = intent.getIntExtra("id",0)
        mMonth = TimeUtil.getToday("yyyy-MM")
        tvName.text = intent.getStringExtra("name") ?: ""
        tvCardNumber.text = intent.getStringExtra("cardId") ?: ""
        tvLaborInfo.text = intent.getStringExtra("laborInfo") ?: ""
        tvLastTime.text = intent.getStringExtra("lastTime") ?: ""
        // The cumulative total comes from the intent and is not refreshed per month.
        tvAttendanceCumulative.text = "${intent.getIntExtra("TotalAttendanceNumber",0)}天"
        GlideUtil.display(this,intent.getStringExtra("url") ?: "",ivAvatar,R.mipmap.icon_mine)

        initCalendarView()
    }

    private fun initCalendarView() {
        // Listeners are attached before init() so later page changes reach onPagerChanged.
        btnLast.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        calendarView.setOnPagerChangeListener(this)
        calendarView.init()
    }

    private fun loadMonthlyStatistics() {
        mPresenter?.queryWorkerNavvyMonthSummary(mMonth,mId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnLast -> calendarView.lastMonth()
            R.id.btnNext-> calendarView.nextMonth()
        }
    }

    override fun updateAttendanceMonthlyStatistics(entity: AttendanceMonthlyStatisticsE) {
        tvAttendanceMonth.text = "${entity.total_attendance_day}天"

        // A null attendance_list leaves the calendar marks as they were.
        entity.attendance_list?.apply {
            setCalendarData(this)
        }
    }

    override fun updateMonthlyStatisticsEmpty() {
        // Only the count is reset; marks from an earlier month are not cleared here.
        tvAttendanceMonth.text = "0天"
    }

    override fun onPagerChanged(date: IntArray?) {
        date?.let {
            // For a date array of year Y and month 3, mMonth becomes "Y-03".
            mMonth = "${it[0]}-${String.format(Locale.CHINA, "%02d", it[1])}"
            tvTime.text = "${it[0]}${getString(R.string.year)}${String.format(Locale.CHINA, "%02d", it[1])}${getString(R.string.month)}"
        }
        // Runs even when date is null, querying again with the previous mMonth.
        loadMonthlyStatistics()
    }

    // Marks the days of the month (1-based) that have attendance
    private fun setCalendarData(result: List<AttendanceE>) {
        if (result.isEmpty()) return
        val index: MutableList<Int> = mutableListOf()
        // List position i is taken as day i + 1, so this assumes one entry per day in day order.
        result.forEachIndexed { i, item ->
            if (item.attendance == 1) {
                // Entries at positions 0 and 4 with attendance 1 mark days 1 and 5.
                index.add(i + 1)
            }
        }
        this.calendarView.refreshDateBean1(index)
    }
}
