package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.activity_date_choose.*

/**
 * Picks a date range for a list filter. The result is a Pair of "yyyy-MM-dd" texts (start, end)
 * under "data"; with no end chosen both are the start, which the callers read as one day.
 */
class DateChooseActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_date_choose

    override fun initData(savedInstanceState: Bundle?) {
        title = "选择时间"
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvStartDate, R.id.tvEndDate -> DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, date ->
                (view as android.widget.TextView).text = date
            }, needTime = false)
            R.id.btnSure -> {
                val start = tvStartDate.text.toString()
                val end = tvEndDate.text.toString()
                if (start.isBlank()) {
                    ToastUtil.show(baseContext, "请选择开始时间")
                    return
                }
                if (end.isNotBlank() && end < start) {
                    ToastUtil.show(baseContext, "结束时间不能早于开始时间")
                    return
                }
                setResult(Activity.RESULT_OK, Intent().putExtra("data", Pair(start, end.ifBlank { start })))
                finish()
            }
        }
    }
}
