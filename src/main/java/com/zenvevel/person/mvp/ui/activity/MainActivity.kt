/*
 * Builds the main tabbed screen, whose first tab always holds HomeFragment. Extra tabs come from
 * an asynchronous permission query for two modules. Its callback adds the labor tab only on a
 * project-level account and adds the performance tab whenever that module is granted. It then
 * attaches the pager and opens the tab given by the intent. A null or empty permission result
 * closes the activity instead, so the pager is never attached.
 */
package com.zenvevel.person.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerMainComponent
import com.zenvevel.person.di.module.MainModule
import com.zenvevel.person.mvp.contract.MainContract
import com.zenvevel.person.mvp.presenter.MainPresenter
import com.zenvevel.person.mvp.ui.fragment.HomeFragment
import com.zenvevel.person.mvp.ui.fragment.LaborFragment
import com.zenvevel.person.mvp.ui.fragment.PerformanceFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.person_activity_main.*

class MainActivity : IBaseActivity<MainPresenter>(), MainContract.View {
    // Read once in initData before the permission query, so the callback sees the value for the
    // current context.
    private var isProjectLevel = false

    // Builds the Dagger component from the app component and a module holding this view, then
    // injects this activity's fields.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(MainModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        isProjectLevel = ProjectUtil.isProjectLevel(baseContext)
        // These two lists stay parallel: title i labels fragment i, so each branch below adds to
        // both or to neither.
        val fragments = ArrayList<Fragment>()
        val titleArray = ArrayList<String>()
        titleArray.add("人员组织架构")
        fragments.add(HomeFragment.newInstance())
        // Extra tabs depend on the modules the user is allowed to see
        PermissionOperateUtil.queryPermission(baseContext, arrayOf(
                PermissionOperateUtil.ModuleParentEng.WorkerNavvy,
                PermissionOperateUtil.ModuleParentEng.PerformanceBasic
        ), PermissionOperateUtil.Action.QUERY) {
            if (it.isNullOrEmpty()) finish() else {
                // Tab order follows the order of the permission result, not the order of the query
                // array.
                it.forEach {
                    when (it) {
                        PermissionOperateUtil.ModuleParentEng.WorkerNavvy -> {
                            if (isProjectLevel) {
                                titleArray.add(getString(R.string.person_labor_real_name))
                                fragments.add(LaborFragment.newInstance())
                            }
                        }
                        PermissionOperateUtil.ModuleParentEng.PerformanceBasic -> {
                            titleArray.add("绩效考核")
                            fragments.add(PerformanceFragment.newInstance())
                        }
                    }
                }
                tabLayout.attachViewPager(viewPager, titleArray, fragments, this@MainActivity)
                // The "position" extra indexes the tabs built above and defaults to 0. For
                // example, 1 opens the second tab, which is whichever optional tab was added
                // first.
                val position = intent.getIntExtra("position", 0)
                tabLayout.setCurrentTab(position, true)
            }
        }

    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }
}
