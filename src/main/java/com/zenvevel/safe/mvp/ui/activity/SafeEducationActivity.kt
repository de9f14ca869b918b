/*
 * Safe education screen that injects its Dagger component, built with a module around this
 * activity, and supplies the safe_activity_safe_education layout; it loads no data.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerSafeEducationComponent
import com.zenvevel.safe.di.module.SafeEducationModule
import com.zenvevel.safe.mvp.contract.SafeEducationContract
import com.zenvevel.safe.mvp.presenter.SafeEducationPresenter
import com.jess.arms.di.component.AppComponent

class SafeEducationActivity : IBaseActivity<SafeEducationPresenter>(), SafeEducationContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSafeEducationComponent.builder()
                .appComponent(appComponent)
                .safeEducationModule(SafeEducationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_safe_education
    }

    /**
     * Empty, so after the layout is set nothing is bound or requested from the presenter.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }
}
