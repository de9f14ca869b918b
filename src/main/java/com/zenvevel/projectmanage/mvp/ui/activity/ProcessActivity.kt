/*
 * Shows progress tabs once a permission query returns, with the presenter injected by Dagger.
 * queryPermission is asked for QUERY on NOT_JUDGE, and the tab lists are filled and attached only
 * inside its callback. An empty or null answer closes the activity. Each NOT_JUDGE entry in the
 * answer adds a plan-progress tab followed by an image-progress tab.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerProcessComponent
import com.zenvevel.projectmanage.di.module.ProcessModule
import com.zenvevel.projectmanage.mvp.contract.ProcessContract
import com.zenvevel.projectmanage.mvp.presenter.ProcessPresenter
import com.zenvevel.projectmanage.mvp.ui.fragment.ImageProcessFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.PlanProcessFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_process.*

class ProcessActivity : IBaseActivity<ProcessPresenter>(), ProcessContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this view to ProcessModule and injects the presenter.
        DaggerProcessComponent
            .builder()
            .appComponent(appComponent)
            .processModule(ProcessModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_process
    }

    override fun initData(savedInstanceState: Bundle?) {
        //Tab
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()

        PermissionOperateUtil.queryPermission(baseContext,
                arrayOf(PermissionOperateUtil.ModuleParentEng.NOT_JUDGE), PermissionOperateUtil.Action.QUERY,
                onActionGet = { states ->
                    if (states.isNullOrEmpty())
                        finish()
                    else {
                        // A repeated NOT_JUDGE would add a second pair of tabs, and any other
                        // value adds none.
                        states.forEach {
                            when (it) {
                                PermissionOperateUtil.ModuleParentEng.NOT_JUDGE -> {
                                    titles.add("计划进度")
                                    fragments.add(PlanProcessFragment.newInstance())
                                    titles.add("形象进度")
                                    fragments.add(ImageProcessFragment.newInstance())
                                }
                            }
                        }
                        // Runs after the loop, so if no state matched, the pager is attached with
                        // empty lists.
                        tabLayout.attachViewPager(viewPager, titles, fragments, this)
                    }
                })
    }

    // Returns true, as in the other tabbed screens here.
    override fun useFragment(): Boolean {
        return true
    }
}
