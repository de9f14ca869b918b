/*
 * Screen for filing a new application. The user picks a type from a looping list, picks start and
 * end dates, types a title and reason, attaches pictures and sets up the approval flow in
 * processView. submit checks the form and hands a request plus the picture data to the presenter's
 * add. When the presenter reports success, the activity shows a confirmation, broadcasts on the
 * "OALIST" tag and closes itself two seconds later.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.oa.Request
import com.zenvevel.oa.R
import com.zenvevel.oa.di.component.DaggerAddApplyComponent
import com.zenvevel.oa.di.module.AddApplyModule
import com.zenvevel.oa.mvp.contract.AddApplyContract
import com.zenvevel.oa.mvp.presenter.AddApplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.oa_activity_add_apply.*
import org.simple.eventbus.EventBus

class AddApplyActivity : IBaseActivity<AddApplyPresenter>(), AddApplyContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddApplyComponent.builder().appComponent(appComponent).addApplyModule(AddApplyModule(this)).build().inject(this)
    }

    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        // Posts value 1 under the "OALIST" tag. DetailActivity.update subscribes to this tag, so
        // an open detail screen reloads its data.
        EventBus.getDefault().post(1, "OALIST")
        timer = RxTimer()
        // The dialog is dismissed and the activity finished only after 2000 ms, so the
        // confirmation stays visible before the screen closes.
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are dropped and never reach either child view.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                // Request codes 1013 and 2013 go to the picture list. Every other code is handed
                // to processView.
                1013, 2013 -> pictureList.onActivityResult(requestCode, resultCode, data)
                else -> processView.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_add_apply

    override fun initData(savedInstanceState: Bundle?) {
        title = "新增申请"
        processView.initView(PermissionOperateUtil.ModuleParentEng.OAManageOA.key, this)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvRight -> submit()
            R.id.tvApplyTyp -> {
                DialogUtil.showSingleLoopDialog(this, "请选择申请类型", resources.getStringArray(R.array.oa_ApplyType2).toList()) { value: String, i: Int ->
                    tvApplyTyp.text = value
                    // applyType is one-based, so the first entry (index 0) gives 1. It stays 0
                    // until a type is picked, though submit checks the label text instead.
                    applyType = i + 1
                    processView.updateTitle(value)
                }
            }
            R.id.tvTimeStart -> showDatePickerDialog(1)
            R.id.tvTimeEnd -> showDatePickerDialog(2)
        }
    }

    /**
     * Date arrays from the picker, kept so each picker can be given the other's selection. Both
     * are null until a date is chosen.
     */
    private var selectedStartDate: IntArray? = null
    private var selectedEndDate: IntArray? = null
    private var applyType: Int = 0

    private fun showDatePickerDialog(type: Int) {
        // The start picker receives the chosen end date in the argument after null. The end picker
        // receives the chosen start date in the next argument. Each picker gets null in the slot
        // meant for the other.
        val initDates = if (type == 1) selectedEndDate else null
        val maxDates = if (type != 1) selectedStartDate else null
        DialogUtil.showDatePickerDialog(this, object: DatePickerDialog.OnDateSelectedListener {
            override fun onDateSelected(dates: IntArray?, dateTexts: Array<out String>?, dateText: String?) {
                when (type) {
                    1 -> {
                        selectedStartDate = dates
                        tvTimeStart.text = dateText
                    }
                    else -> {
                        selectedEndDate = dates
                        tvTimeEnd.text = dateText
                    }
                }
            }
        }, "-", null, initDates, maxDates, 0, 0, true)
    }

    /**
     * Fields are checked in order: type, title, reason. It stops at the first blank one with a
     * toast. If processView reports empty, it returns without a toast here.
     */
    fun submit() {
        if (tvApplyTyp.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择申请类型")
            return
        }
        if (tvTitle.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入申请名称")
            return
        }
        if (tvApplyReason.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入申请事由")
            return
        }
        if (processView.isEmpty()) return
        // Nothing is sent if the presenter has not been injected. The organ id is read from stored
        // preferences under "ProjectOrganIdUnion".
        mPresenter?.run {
            add(Request.ROaAdd(
                tvTime.getFloat(), defaultValue(tvTimeEnd.text.toString(), ""), ""
                    , tvApplyReason.text.toString(), defaultValue(tvTimeStart.text.toString(), "")
                    , tvTitle.text.toString(), applyType
                    , DataHelper.getIntergerSF(baseContext, "ProjectOrganIdUnion"), processView.getResult()), pictureList.getData2())
        }
    }
}
