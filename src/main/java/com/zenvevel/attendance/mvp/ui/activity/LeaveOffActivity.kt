/*
 * Fills in and submits a leave-cancellation form for one existing leave. initData reads the leave,
 * approval and event ids from the intent, sets up processView and asks the presenter to load the
 * leave. updateInfo, the contract's callback for that load, turns the leave's start and end into
 * bounds for the date picker. Each tap on a time field opens the picker and stores a date string
 * plus a half-day type. submit checks the form and sends an RCancelLeaveAdd through the presenter,
 * and uploadSuccessful, the success callback, shows a dialog, posts two events and closes the
 * screen.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerLeaveOffComponent
import com.zenvevel.attendance.di.module.LeaveOffModule
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveOffContract
import com.zenvevel.attendance.mvp.presenter.LeaveOffPresenter
import com.zenvevel.attendance.request.RCancelLeaveAdd
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.jess.arms.di.component.AppComponent

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.attend_activity_leave_off.*

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Layer

class LeaveOffActivity : IBaseActivity<LeaveOffPresenter>(), LeaveOffContract.View {

    private var layer: Layer? = null

    private var leaveId = 0
    private var leave_start_type_1 = 0
    private var leave_end_type_1 = 0
    private var startDate_1 = ""
    private var endDate_1 = ""

    private var selectedStartDate: IntArray? = null
    private var selectedEndDate: IntArray? = null
    /**
     * Picker bounds as [year, month, day, hour]. They stay null until updateInfo parses the leave
     * times, and the picker gets whatever they hold when it is opened.
     */
    private var minDate: IntArray? = null
    private var maxDate: IntArray? = null

    /**
     * The chosen cancel start and end as "year-month-day" built from the picker's parts. The
     * matching type fields hold 1 for morning and 2 for afternoon, and stay 0 until a pick is
     * made; all four go into the request.
     */
    private var startDate = ""
    private var endDate = ""
    private var leave_start_type = 0
    private var leave_end_type = 0

    private var revise_record_process_id_union: Int = 0//审批关联id
    private var revise_info_id = 0//审批id
    /**
     * Both are read from the intent, defaulting to 1 and "", and are posted as the event value and
     * tag once the upload succeeds.
     */
    private var eventBusValue = 1
    private var eventBusTag = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveOffComponent.builder()
            .appComponent(appComponent)
            .leaveOffModule(LeaveOffModule(this))
            .build()
            .inject(this)
    }

    /**
     * Shows the success layer, then after a 2 second timer composed with RxUtils.io_main it
     * dismisses the layer. It then posts the intent-supplied event and a fixed
     * "update_leave_cancel" event with value 1, and finishes the screen.
     */
    override fun uploadSuccessful() {
        layer = DialogUtil.showSuccess(this, null, "")
        layer?.show()
        Observable.timer(2, TimeUnit.SECONDS).compose(RxUtils.io_main())
            .subscribe {
                layer?.dismiss()
                EventBus.getDefault().post(eventBusValue, eventBusTag)
                EventBus.getDefault().post(1, "update_leave_cancel")
                killMyself()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        processView.onActivityResult(requestCode, resultCode, data);
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.attend_activity_leave_off

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("销假填写")
        // A missing int extra falls back to 0, so a missing leaveId queries leave 0.
        leaveId = intent.getIntExtra("leaveId", 0)
        revise_record_process_id_union = intent.getIntExtra("revise_record_process_id_union", 0)
        revise_info_id = intent.getIntExtra("processId", 0)
        eventBusValue = intent.getIntExtra("eventBusValue", 1)
        eventBusTag = intent.getStringExtra("eventBusTag") ?: ""

        // processView is tied to the worker-leave module and then given the approval link id,
        // before any data is loaded.
        processView.initView(PermissionOperateUtil.ModuleParentEng.WorkerLeave.key, this)
        processView.updateTitle("人员销假")
        processView.setProcessId(revise_record_process_id_union)

        //数据填充
        mPresenter?.queryData(leaveId)
    }

    /**
     * Type 1 fills the start fields and any other value fills the end fields. dates[3] is the
     * hour, and 0..12 is inclusive, so hour 12 still counts as morning (type 1) while hour 13
     * gives afternoon (type 2). For example, parts "Y","M","D" picked at hour 9 store "Y-M-D",
     * type 1, and a label with the 上午 suffix.
     */
    private fun showDatePickerDialog(type: Int) {
        DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
            override fun onDateSelected(dates: IntArray, parts: Array<String>, display: String) {
                if (type == 1) {
                    selectedStartDate = dates
                    startDate = "${parts[0]}-${parts[1]}-${parts[2]}"
                    if (dates[3] in 0..12) {
                        leave_start_type = 1
                        tvTimeStart.text = startDate + "(上午)"
                    } else {
                        leave_start_type = 2
                        tvTimeStart.text = startDate + "(下午)"
                    }
                } else {
                    selectedEndDate = dates
                    endDate = "${parts[0]}-${parts[1]}-${parts[2]}"
                    if (dates[3] in 0..12) {
                        leave_end_type = 1
                        tvTimeEnd.text = endDate + "(上午)"
                    } else {
                        leave_end_type = 2
                        tvTimeEnd.text = endDate + "(下午)"
                    }
                }
            }
        }, maxDate = maxDate, minDate = minDate, needTime = true)
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here do nothing.
     */
    fun btnClick(view: View){
        when(view.id){
            R.id.tvRight ->
                submit()
            R.id.tvTimeStart ->
                showDatePickerDialog(1)
            R.id.tvTimeEnd ->
                showDatePickerDialog(2)
        }
    }

    override fun updateInfo(info: LeaveE) {
        leave_start_type_1 = info.leave_start_type
        leave_end_type_1 = info.leave_end_type
        startDate_1 = info.leave_start_time.defaultValue()
        endDate_1 = info.leave_end_time.defaultValue()

        try {
            if (!info.leave_start_time.isNullOrBlank()) {
                // The leave's start bounds the picker. The date is read by position, so
                // leave_start_time must begin with "yyyy-MM-dd". The hour slot is 0 for a morning
                // start (type 1) and 13 otherwise, so an afternoon start cannot be cancelled from
                // that morning.
                minDate = intArrayOf(
                    info.leave_start_time!!.substring(0, 4).toInt(),
                    info.leave_start_time!!.substring(5, 7).toInt(),
                    info.leave_start_time!!.substring(8, 10).toInt(),
                    if (info.leave_start_type == 1) 0 else 13
                )
            }
            // Mirrors the start bound, with an hour slot of 12 when the leave ends in the morning
            // (type 1) and 24 otherwise, so a morning end stops picks after noon of that day.
            if (!info.leave_end_time.isNullOrBlank()) {
                maxDate = intArrayOf(
                    info.leave_end_time!!.substring(0, 4).toInt(),
                    info.leave_end_time!!.substring(5, 7).toInt(),
                    info.leave_end_time!!.substring(8, 10).toInt(),
                    if (info.leave_end_type == 1) 12 else 24
                )
            }
        } catch (e: Exception) {
            // A time that is too short or not numeric throws here and is only printed. A bound
            // parsed before the failure stays set, while the other keeps its earlier value, which
            // may be null.
            e.printStackTrace()
        }
    }

    /**
     * The checks read the label text, which only the picker sets, so an empty label means no pick
     * was made. Start, end and reason each stop with a toast. processView.isEmpty stops without a
     * toast from this method.
     */
    private fun submit() {
        if (tvTimeStart.text.toString().isEmpty()) {
            ToastUtil.show(this, "请选择销假开始时间")
            return
        }

        if (tvTimeEnd.text.toString().isEmpty()) {
            ToastUtil.show(this, "请选择销假结束时间")
            return
        }

        if (etReason.text.toString().isBlank()) {
            ToastUtil.show(this, "请输入销假原因")
            return
        }

        if (processView.isEmpty())
            return

        // The request's cancel_leave_approve_revise_id_un is filled from the "processId" extra. The
        // "revise_record_process_id_union" extra only goes to processView.
        mPresenter?.uploadData(
            RCancelLeaveAdd(
                cancel_leave_approve_revise_id_un = revise_info_id,
                cancel_leave_end = endDate,
                cancel_leave_end_type = leave_end_type,
                cancel_leave_leave_id_un = leaveId,
                cancel_leave_reason = etReason.text.toString(),
                cancel_leave_start = startDate,
                cancel_leave_start_type = leave_start_type,
                new_approve_request = processView.getResult(),
            )
        )
    }
}
