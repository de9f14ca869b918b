/*
 * Shows the transfer layout under a fixed title, with no presenter logic of its own, and returns
 * true from useFragment.
 */
package com.zenvevel.person.mvp.ui.activity

import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.person.R
import com.jess.arms.mvp.IPresenter

class TransferActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_transfer

    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员调动")
    }

}
