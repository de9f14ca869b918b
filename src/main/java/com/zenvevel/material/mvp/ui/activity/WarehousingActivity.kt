/*
 * Warehousing screen that only builds its Dagger component, which injects the presenter, and
 * returns its layout. initData is empty, so the presenter is never asked for data and the screen
 * shows only what the layout itself holds.
 */
package com.zenvevel.material.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.material.R
import com.zenvevel.material.di.component.DaggerWarehousingComponent
import com.zenvevel.material.di.module.WarehousingModule
import com.zenvevel.material.mvp.contract.WarehousingContract
import com.zenvevel.material.mvp.presenter.WarehousingPresenter
import com.jess.arms.di.component.AppComponent

class WarehousingActivity : IBaseActivity<WarehousingPresenter>(),
    WarehousingContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWarehousingComponent
            .builder()
            .appComponent(appComponent)
            .warehousingModule(WarehousingModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_warehousing
    }

    /**
     * Left empty: no intent extras are read and no load is started.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }
}
