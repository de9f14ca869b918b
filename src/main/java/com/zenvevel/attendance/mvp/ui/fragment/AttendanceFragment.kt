/*
 * Shows one month's attendance for the logged-in account. onLazyLoad registers the fragment with
 * the month picker and calls notice; each onChoose stores the year and month and queries them, and
 * the answer returns through updateData, which fills the day list and four half-day counters.
 */
package com.zenvevel.attendance.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerAttendanceComponent
import com.zenvevel.attendance.di.module.AttendanceModule
import com.zenvevel.attendance.mvp.contract.AttendanceContract
import com.zenvevel.attendance.mvp.presenter.AttendancePresenter
import com.zenvevel.attendance.mvp.ui.adapter.AdapterAttendance
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.zenvevel.common.widget.datechooseview.DateChooseMonthView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.attend_fragment_attendance.*
import org.simple.eventbus.Subscriber

/**
 * The month summary: how many half days were normal, late, missing or early, and each day's
 * morning and afternoon status.
 */
class AttendanceFragment : IBaseFragment<AttendancePresenter>(), AttendanceContract.View,
    DateChooseMonthView.OnChooseCallback {

    @Inject
    lateinit var adapter: AdapterAttendance

    /**
     * Both stay 0 until the first onChoose, so a query before then sends year and month 0.
     */
    private var month = 0
    private var year = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Must run before initData, which reads the injected adapter; AttendanceModule takes this
        // fragment as the view.
        DaggerAttendanceComponent.builder().appComponent(appComponent).attendanceModule(AttendanceModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.attend_fragment_attendance

    override fun initData(savedInstanceState: Bundle?) {
        listView.layoutManager = LinearLayoutManager(context)
        listView.adapter = adapter
    }

    override fun onLazyLoad() {
        monthView.setCallback(this)
        monthView.notice()
    }

    override fun onChoose(year: Int, month: Int) {
        this.year = year
        this.month = month
        query()
    }

    @Subscriber(tag = "update_punch")
    private fun updateCount(any: Any) {
        query()
    }

    private fun query() {
        val user = DataHelper.getDeviceData<LoginE>(context, "user")
        // With no stored user the login screen opens and no query is sent.
        if (user == null) launchActivity(LoginActivity::class.java)
        else mPresenter?.queryAttend(user.account_id, year, month)
    }

    override fun updateData(data: List<Triple<Int, Int, Int>>) {
        adapter.setNewData(data)
        val halves = data.flatMap { listOf(it.second, it.third) }
        // Example: days (1,1,2) and (2,3,1) give halves 1,2,3,1, so normal 2, late 1, missing 1,
        // early 0; codes other than 1 to 4 are counted nowhere.
        tvNormal.text = halves.count { it == 1 }.toString()
        tvLate.text = halves.count { it == 2 }.toString()
        tvMissing.text = halves.count { it == 3 }.toString()
        tvEarly.text = halves.count { it == 4 }.toString()
        // An empty month shows the empty view, with every counter at 0.
        emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(): AttendanceFragment {
            return AttendanceFragment()
        }
    }
}
