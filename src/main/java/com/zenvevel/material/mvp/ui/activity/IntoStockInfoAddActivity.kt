/*
 * A form for entering or editing the stock-entry report details of one record. When a record comes
 * in the "data" extra, its fields are copied into the form. Both dates start as today and change
 * only through the date picker. Submitting checks the report number and then sends the entries
 * through RequestUtil.changeMaterialIntoState. Its callback shows a success dialog, posts an
 * "update_into" event, and closes the screen after two seconds.
 */
package com.zenvevel.material.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.RequestUtil
import com.zenvevel.material.di.component.DaggerIntoStockInfoAddComponent
import com.zenvevel.material.di.module.IntoStockInfoAddModule
import com.zenvevel.material.mvp.contract.IntoStockInfoAddContract
import com.zenvevel.material.mvp.presenter.IntoStockInfoAddPresenter
import com.jess.arms.di.component.AppComponent

import org.simple.eventbus.EventBus

class IntoStockInfoAddActivity : IBaseActivity<IntoStockInfoAddPresenter>(), IntoStockInfoAddContract.View {

    /**
     * Remains null when no "data" extra is given, and in that case submission sends approach_id 0.
     */
    private var detail: Entity.MaterialIntoE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIntoStockInfoAddComponent.builder().appComponent(appComponent).intoStockInfoAddModule(IntoStockInfoAddModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.material_activity_into_stock_info_add

    override fun initData(savedInstanceState: Bundle?) {

        // The title depends only on the "edit" extra, not on whether a record was passed.
        setTitle(if (intent.getBooleanExtra("edit", false)) "编辑入库信息" else "填写入库信息")

        // updateDetail never sets these two dates, so they stay as today even for an existing
        // record.
        findViewById<TextView>(R.id.tvBaoGaoDate).text = TimeUtil.getToday()
        findViewById<TextView>(R.id.tvAccessUseDate).text = TimeUtil.getToday()

        detail = intent.getParcelableExtra("data")
        detail?.let {
            updateDetail(it)
        }

    }

    /**
     * Fills the read-only labels and puts the report number into the editable field so it can be
     * changed before submitting.
     */
    override fun updateDetail(detail: Entity.MaterialIntoE) {
        findViewById<TextView>(R.id.tvProject).text = detail.organ.defaultValue("")
        findViewById<TextView>(R.id.tvMaterialName).text = detail.material_name.defaultValue("")
        findViewById<TextView>(R.id.tvGuiGe).text = detail.specUnit
        findViewById<TextView>(R.id.tvSupplier).text = detail.supply_unit.defaultValue("")
        findViewById<EditText>(R.id.tvBaoGaoNumber).setText(detail.approach_enter_serial.defaultValue(""))
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvBaoGaoDate -> {
                // needTime = false asks for a date only, and the formatted string s is shown as it
                // comes.
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(`is`: IntArray?, ss: Array<out String>?, s: String) {
                        findViewById<TextView>(R.id.tvBaoGaoDate).text = s
                    }
                }, needTime = false)
            }
            R.id.tvAccessUseDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(`is`: IntArray?, ss: Array<out String>?, s: String) {
                        findViewById<TextView>(R.id.tvAccessUseDate).text = s
                    }
                }, needTime = false)
            }
            R.id.tvRight -> {
                val baogaoId = findViewById<EditText>(R.id.tvBaoGaoNumber).text
                // A blank report number stops here with a toast, so no request is sent.
                if (baogaoId.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请输入报告编号")
                    return
                }
                val id = detail?.approach_id ?: 0
                val reportNumber = findViewById<EditText>(R.id.tvBaoGaoNumber).text.toString()
                val reportDate = findViewById<TextView>(R.id.tvBaoGaoDate).text.toString()
                val useDate = findViewById<TextView>(R.id.tvAccessUseDate).text.toString()
                // Sends approach_state 6, the same state value the list screen filters on. The
                // trailing lambda calls submitSuccessful.
                RequestUtil.changeMaterialIntoState(this, this, Request.MaterialIntoSateR(approach_id = id, approach_enter_serial = reportNumber, approach_enter_time = reportDate, approach_enter_use_time = useDate, approach_state = 6)
                ) {
                    submitSuccessful()
                }
            }
        }
    }

    private fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        // Posts with the tag "update_into" so any subscriber to that tag can react to the change.
        EventBus.getDefault().post(1, "update_into")
        timer = RxTimer()
        // After 2000 ms the dialog is dismissed and the activity finishes, which gives the success
        // message time to be seen.
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }
}
