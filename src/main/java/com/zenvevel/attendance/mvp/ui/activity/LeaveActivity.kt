/*
 * Shows the leave screen: it supplies the layout, turns on fragment use and sets the title, with
 * no presenter logic of its own.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.os.Bundle

import com.zenvevel.attendance.R
import com.zenvevel.common.base.IBaseActivity
import com.jess.arms.mvp.IPresenter

class LeaveActivity : IBaseActivity<IPresenter>() {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.attend_activity_main
    }

    override fun useFragment() = true

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员请假")
    }
}
