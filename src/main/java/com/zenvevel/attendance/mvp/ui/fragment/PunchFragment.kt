/*
 * Shows the signed-in user's attendance rows for a month chosen in monthView, and routes taps on
 * the buttons and panels inside each row to the punch, punch detail or leave detail screens. A
 * month choice arrives in onChoose, which stores year and month and asks the presenter for that
 * month's data; the presenter answers through updateData, which fills the adapter and toggles the
 * empty view. An update_punch event repeats the query for the stored year and month. The screen a
 * row tap opens depends on the tapped view id and on how many attendance entries the row holds,
 * and so do the round, in_or_out and attendance entry passed to it.
 */
package com.zenvevel.attendance.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerPunchComponent
import com.zenvevel.attendance.di.module.PunchModule
import com.zenvevel.attendance.entity.PunchE
import com.zenvevel.attendance.mvp.contract.PunchContract
import com.zenvevel.attendance.mvp.presenter.PunchPresenter
import com.zenvevel.attendance.mvp.ui.activity.LeaveDetailActivity
import com.zenvevel.attendance.mvp.ui.activity.PunchAddActivity
import com.zenvevel.attendance.mvp.ui.activity.PunchDetailActivity
import com.zenvevel.attendance.mvp.ui.adapter.AdapterPunch
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.zenvevel.common.widget.datechooseview.DateChooseMonthView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.attend_fragment_punch.*
import org.simple.eventbus.Subscriber

class PunchFragment : IBaseFragment<PunchPresenter>(), PunchContract.View,
    DateChooseMonthView. OnChooseCallback,
    BaseQuickAdapter .OnItemChildClickListener {
    override fun useEventBus(): Boolean {
        return true
    }
    @Inject
    lateinit var adapter: AdapterPunch

    /**
     * Last year and month reported by onChoose. Both stay 0 until then, and updateCount reuses
     * them.
     */
    private var month = 0
    private var year = 0

    @Subscriber(tag = "update_punch")
    private fun updateCount(any: Any) {
                mPresenter?.queryData(
                    (DataHelper.getDeviceData<Any>(context, "user") as LoginE).account_id,
                    year,
                    month
                )
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPunchComponent.builder().appComponent(appComponent).punchModule(PunchModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.attend_fragment_punch

    override fun initData(savedInstanceState: Bundle?) {
        listView.layoutManager = LinearLayoutManager(context)
        // Taps on child views inside rows are routed to onItemChildClick.
        adapter.onItemChildClickListener = this
        listView.adapter = adapter
    }

    override fun onLazyLoad() {
        // The callback is set before notice() is called on the month view, so month choices arrive
        // in onChoose.
        monthView.setCallback(this)
        monthView.notice()
    }

    override fun onChoose(year: Int, month: Int) {
        this.year = year
        this.month = month
        // Without a stored user, the login screen opens and no query is sent.
        if(DataHelper.getDeviceData<LoginE>(context, "user")==null){
            launchActivity(LoginActivity::class.java)
        }else {
            mPresenter?.queryData(
                DataHelper.getDeviceData<LoginE>(context, "user").account_id,
                year,
                month
            )
        }
    }

    override fun updateData(data: List<PunchE>?) {
        // Null or empty data shows the empty view in place of the list.
        adapter.setNewData(data)
        if (data == null || data.size == 0) emptyView.visibility = View.VISIBLE
        else emptyView.visibility = View.GONE
    }

    fun toPunch() {
        val user = DataHelper.getDeviceData<LoginE>(context, "user")
        // Only a stored user whose account_attend_method is 1 may open the punch screen; a missing
        // user or any other method shows a toast instead.
        if (user != null && user.account_attend_method == 1) {
            launchActivity(PunchAddActivity::class.java)
        } else
            ToastUtil.show(context, R.string.attend_punch_not_tip)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val bean = this.adapter.data[position]
        // Count of attendance entries in this row; when it is 0, every tap on the row is ignored.
        var size = bean.attendance_info?.size ?: 0
        if (size == 0) return
        when (view?.id) {
            // Each of the four buttons opens PunchAddActivity with its own pair of round (1 or 2)
            // and in_or_out (1 or 2).
            R.id.btn_wdk_sw_sb -> {
                val intent1 = Intent(context, PunchAddActivity::class.java)
                intent1.putExtra("round", 1)
                intent1.putExtra("in_or_out", 1)
                launchActivity(intent1)

            }
            R.id.btn_wdk_sw_xb -> {
                val intent2 = Intent(context, PunchAddActivity::class.java)
                intent2.putExtra("round", 1)
                intent2.putExtra("in_or_out", 2)
                launchActivity(intent2)
            }
            R.id.btn_wdk_xw_sb -> {
                val intent3 = Intent(context, PunchAddActivity::class.java)
                intent3.putExtra("round", 2)
                intent3.putExtra("in_or_out", 1)
                launchActivity(intent3)
            }
            R.id.btn_wdk_xw_xb -> {
                val intent4 = Intent(context, PunchAddActivity::class.java)
                // With one attendance entry this button uses round 1, otherwise round 2. For
                // example, size 1 gives round 1 with in_or_out 2, and size 2 gives round 2 with
                // in_or_out 2.
                if (size == 1) intent4.putExtra("round", 1)
                else intent4.putExtra("round", 2)
                intent4.putExtra("in_or_out", 2)
                launchActivity(intent4)
            }
            // The panels open PunchDetailActivity with the matching attendance entry: index 0 for
            // the sw panels and index 1 for the xw panels.
            R.id.layout_dk_sw_sb -> {
                val intent1 = Intent(context, PunchDetailActivity::class.java)
                intent1.putExtra("data", bean.attendance_info!![0])
                intent1.putExtra("in_or_out", 1)
                launchActivity(intent1)
            }
            R.id.layout_dk_sw_xb -> {
                val intent2 = Intent(context, PunchDetailActivity::class.java)
                intent2.putExtra("data", bean.attendance_info!![0])
                intent2.putExtra("in_or_out", 2)
                launchActivity(intent2)
            }
            R.id.layout_dk_xw_sb -> {
                val intent3 = Intent(context, PunchDetailActivity::class.java)
                intent3.putExtra("data", bean.attendance_info!![1])
                intent3.putExtra("in_or_out", 1)
                launchActivity(intent3)
            }
            R.id.layout_dk_xw_xb -> {
                val intent4 = Intent(context, PunchDetailActivity::class.java)
                // As with the matching button, a single-entry row falls back to entry 0. Size 1
                // sends attendance_info[0] and size 2 sends attendance_info[1], both with
                // in_or_out 2.
                if (size == 1) {
                    intent4.putExtra("data", bean.attendance_info!![0])
                    intent4.putExtra("in_or_out", 2)
                } else {
                    intent4.putExtra("data", bean.attendance_info!![1])
                    intent4.putExtra("in_or_out", 2)
                }
                launchActivity(intent4)
            }
            R.id.layout_sw_qj_sb,
            R.id.layout_sw_qj_xb,
            R.id.layout_xw_qj_sb,
            R.id.layout_xw_qj_xb -> {
                // the leave record id is stored in the view's tag
                val id = view?.tag as Int
                // All four leave panels open the same leave detail screen, identified only by that
                // id.
                val intent = Intent(context, LeaveDetailActivity::class.java)
                intent.putExtra("id", id)
                launchActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment's state is set later through injection and onChoose.
         */
        fun newInstance(): PunchFragment {
            return PunchFragment()
        }
    }
}
