/*
 * Lets a user create or edit a leave request by picking a leave type, start and end dates each
 * with a morning or afternoon half, writing a reason, attaching photos and choosing an approval
 * process. A nonzero "id" extra makes the presenter load an existing leave, and updateInfo fills
 * the form and the saved state from it. Clicks route through btnClick. submit checks the form,
 * then hands the photos and an RLeaveAdd to the presenter. uploadSuccessful shows a success layer,
 * notifies listeners and closes the screen.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerLeaveAddComponent
import com.zenvevel.attendance.di.module.LeaveAddModule
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveAddContract
import com.zenvevel.attendance.mvp.presenter.LeaveAddPresenter
import com.zenvevel.attendance.request.RLeaveAdd
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.approvalprocessrecord.ApprovalProcessView2
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Layer

class LeaveAddActivity : IBaseActivity<LeaveAddPresenter>(), LeaveAddContract.View, DialogUtil.OnItemSelectedListener {

    /**
     * Leave type labels shown in the picker, without the first entry of the resource array;
     * onItemSelected maps positions back.
     */
    private var typeList: MutableList<String> = mutableListOf()
    /**
     * Date sent on submit, built by the picker callback or copied from a loaded leave.
     */
    private var startDate = ""
    private var endDate = ""
    private var minDate: IntArray? = null
    private var maxDate: IntArray? = null
    /**
     * Last raw values from the date picker, reused as the limit for the opposite picker.
     */
    private var selectedStartDate: IntArray? = null
    private var selectedEndDate: IntArray? = null

    /**
     * 0 means a new leave; otherwise it is the id of the leave being edited, and it is sent back
     * in the request.
     */
    private var leaveId = 0
    private var leaveType = 0
    private var leave_start_type = 0 //请假开始类型 1: 上午 2: 下午
    private var leave_end_type = 0 //请假结束类型 1: 上午 2: 下午

    private var layer: Layer? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveAddComponent
                .builder()
                .appComponent(appComponent)
                .leaveAddModule(LeaveAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.attend_activity_leave_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.attend_leave_apply)
        findViewById<ApprovalProcessView2>(R.id.processView).initView(PermissionOperateUtil.ModuleParentEng.WorkerLeave.key, this)
        leaveId = intent.getIntExtra("id", 0)
        val types = resources.getStringArray(R.array.attend_leave_type)
        typeList = types.toMutableList()
        // Dropping index 0 shifts every label down by one, which onItemSelected undoes by adding 1
        // to the chosen position.
        typeList.removeAt(0)
        if (leaveId != 0) mPresenter?.queryData(leaveId)
        findViewById<ApprovalProcessView2>(R.id.processView).updateTitle("人员请假")
    }

    /**
     * Sets both the saved state that submit reads and the visible fields, so an untouched loaded
     * leave can be resubmitted as is. The picked-date limits are not set here, so the date pickers
     * get null limits until a date is picked.
     */
    override fun updateInfo(leaveE: LeaveE) {
        leaveType = leaveE.leave_type
        findViewById<ApprovalProcessView2>(R.id.processView).setProcessId(leaveE.revise_info_process_id_union)
        leave_start_type = leaveE.leave_start_type
        leave_end_type = leaveE.leave_end_type
        startDate = leaveE.leave_start_time.defaultValue()
        endDate = leaveE.leave_end_time.defaultValue()
        findViewById<TextView>(R.id.tvType).text = leaveE.getLeaveTypeStr(this)
        findViewById<TextView>(R.id.tvTimeStart).text = leaveE.leave_start_time_string.defaultValue()
        findViewById<TextView>(R.id.tvTimeEnd).text = leaveE.leave_end_time_string.defaultValue()
        findViewById<EditText>(R.id.etReason).setText(leaveE.leave_reason.defaultValue())
        // Photos are replaced only when the leave carries at least one, and each file contributes
        // its url.
        if (!leaveE.pic_list.isNullOrEmpty()) {
            val pictures = ArrayList<String>()
            for (file in leaveE.pic_list!!) {
                pictures.add(file.url)
            }
            findViewById<PhotoPicker>(R.id.pictureList).setNewData(pictures)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> {
                submit()
            }
            R.id.tvType -> {
                DialogUtil.showSinglePickDialog(this, getString(R.string.attend_leave_type), typeList, this)
            }
            R.id.tvTimeStart -> {
                showDatePickerDialog(1)
            }
            R.id.tvTimeEnd -> {
                showDatePickerDialog(2)
            }
        }
    }

    /**
     * Only successful results are forwarded: photo picker codes go to the picker, and every other
     * code goes to the approval view.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // photo picker request codes
                1013, 2013 -> {
                    findViewById<PhotoPicker>(R.id.pictureList).onActivityResult(requestCode, resultCode, data)
                }
                else -> {
                    findViewById<ApprovalProcessView2>(R.id.processView).onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private fun submit() {
        // checkEmpty shows a message for the first missing field and stops the upload.
        if (checkEmpty()) return
        // Type, times and half-day flags come from the state set by the pickers or by updateInfo,
        // not from the text views. The account id is read through DataHelper under "accountId".
        mPresenter?.uploadWorkerLeave(findViewById<PhotoPicker>(R.id.pictureList).data2,
                RLeaveAdd(endDate, leave_end_type, leaveId, "",
                        findViewById<EditText>(R.id.etReason).text.toString(), 0,
                        startDate, leave_start_type,
                        DataHelper.getIntergerSF(baseContext, "accountId"), "",
                        leaveType, findViewById<ApprovalProcessView2>(R.id.processView).getResult()))
    }

    override fun uploadSuccessful() {
        layer = DialogUtil.showSuccess(this, null, "")
        layer?.show()
        // After two seconds the layer closes, an event with value 1 and tag "update_leave" is
        // posted so listeners can refresh, and the activity finishes.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(RxUtils.io_main())
                .subscribe(Consumer {
                    layer?.dismiss()
                    EventBus.getDefault().post(1, "update_leave")
                    killMyself()
                })
    }

    /**
     * Returns true when submission must stop. The text checks run in the order type, start, end,
     * reason, and the reason must contain non-whitespace text. The approval view's own emptiness
     * check shows no toast here.
     */
    private fun checkEmpty(): Boolean {
        if (findViewById<TextView>(R.id.tvType).text.toString().isEmpty()) {
            ToastUtil.show(this, getString(R.string.attend_please_select_type))
            return true
        }
        if (findViewById<TextView>(R.id.tvTimeStart).text.toString().isEmpty()) {
            ToastUtil.show(this, getString(R.string.attend_please_select_time))
            return true
        }
        if (findViewById<TextView>(R.id.tvTimeEnd).text.toString().isEmpty()) {
            ToastUtil.show(this, getString(R.string.attend_please_select_time))
            return true
        }
        if (findViewById<EditText>(R.id.etReason).text.toString().isBlank()) {
            ToastUtil.show(this, getString(R.string.attend_please_input_reason))
            return true
        }
        if (findViewById<ApprovalProcessView2>(R.id.processView).isEmpty()) {
            return true
        }
        return false
    }

    private fun showDatePickerDialog(type: Int) {
        // When picking the start, the chosen end date is passed as the upper limit; when picking
        // the end, the chosen start date is passed as the lower limit. Null means no limit.
        maxDate = if (type == 1) selectedEndDate else null
        minDate = if (type == 1) null else selectedStartDate
        DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
            override fun onDateSelected(intValues: IntArray, strValues: Array<String>, selText: String) {
                if (type == 1) {
                    selectedStartDate = intValues
                    // The first three string values, joined by "-", form the date sent on submit.
                    startDate = strValues[0] + "-" + strValues[1] + "-" + strValues[2]
                    // A fourth value above 12 or below 0 marks the afternoon half (type 2), and 0
                    // to 12 marks the morning half (type 1). For example, 14 gives 2, while 12
                    // gives 1.
                    if (intValues[3] < 0 || 12 < intValues[3]) {
                        leave_start_type = 2
                        findViewById<TextView>(R.id.tvTimeStart).text = startDate + "(下午)"
                    } else {
                        leave_start_type = 1
                        findViewById<TextView>(R.id.tvTimeStart).text = startDate + "(上午)"
                    }
                } else {
                    // Same rule as the start branch, applied to the end fields.
                    selectedEndDate = intValues
                    endDate = strValues[0] + "-" + strValues[1] + "-" + strValues[2]
                    if (intValues[3] < 0 || 12 < intValues[3]) {
                        leave_end_type = 2
                        findViewById<TextView>(R.id.tvTimeEnd).text = endDate + "(下午)"
                    } else {
                        leave_end_type = 1
                        findViewById<TextView>(R.id.tvTimeEnd).text = endDate + "(上午)"
                    }
                }
            }
        }, "-", null, maxDate, minDate, 0, 0, true)
    }

    override fun onItemSelected(selStr: String, position: Int) {
        // Position 0 in the shortened list becomes type 1, which matches the item's index in the
        // full resource array; for example, position 2 gives type 3.
        leaveType = position + 1
        findViewById<TextView>(R.id.tvType).text = selStr
    }
}
