/*
 * Home screen with no presenter of its own: it inflates its layout, sets the title and turns on
 * fragment support.
 */
package com.zenvevel.oa.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.oa.R
import com.jess.arms.mvp.IPresenter

class HomeActivity : IBaseActivity<IPresenter>() {
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.oa_activity_home

    override fun initData(savedInstanceState: Bundle?) {
        title = "项目OA"
    }

    override fun useFragment(): Boolean = true
}
