/*
 * Builds the safety home screen's tabs from the modules the current user may query. initData asks
 * the presenter to query a token, then asks the permission helper which of the two safety modules
 * are allowed. In the callback it creates one title and one fragment for each allowed module and
 * attaches them to the view pager. If no module is allowed, the screen closes.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerHomeComponent
import com.zenvevel.safe.di.module.HomeModule
import com.zenvevel.safe.mvp.contract.HomeContract
import com.zenvevel.safe.mvp.presenter.HomePresenter
import com.zenvevel.safe.mvp.ui.fragment.DynamicManagementFragment
import com.zenvevel.safe.mvp.ui.fragment.ProductionManagementFragment
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.safe_activity_home.*

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int  = R.layout.safe_activity_home

    override fun useFragment(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        val list = ArrayList<Fragment>()
        val title = ArrayList<String>()
        val engs = arrayOf<ModuleParentEng>(
            ModuleParentEng.SafeDynamicManagement, ModuleParentEng.SafeProductionManagement
        )

        mPresenter?.queryToken()

        // Titles and fragments are added in the same order, so each title's index matches its
        // page.
        PermissionOperateUtil.queryPermission(baseContext, engs, PermissionOperateUtil.Action.QUERY){list2 ->
            if (list2.isNullOrEmpty()){
                finish()
                return@queryPermission
            }
            list2.forEach {enum->
                when(enum){
                    ModuleParentEng.SafeDynamicManagement -> {
                        title.add(resources.getString(R.string.safe_dynamic_management))
                        list.add(DynamicManagementFragment.newInstance())
                    }
                    else -> {
                        title.add(resources.getString(R.string.safe_production_management))
                        list.add(ProductionManagementFragment.newInstance())
                    }
                }
            }

            // The pager is attached once, after the loop, so it gets the complete title and
            // fragment lists.
            tabLayout.attachViewPager(viewPager, title, list, this@HomeActivity)
        }

    }
}
