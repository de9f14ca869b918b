/*
 * Shows a tabbed log screen with one page for each permitted tunnel module (daily progress or
 * monthly plan) and a report button that acts on the current page. The presenter loads area data
 * first, and its updateAreaData callback then builds the tabs, so the fragments and titles lists
 * are filled only once areaList exists. The report button reads the shown tab and that fragment's
 * selection. After an upload permission check, it posts the chosen area's organ_id over EventBus.
 */
package com.zenvevel.log.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.log.R
import com.zenvevel.log.di.component.DaggerLogMainComponent
import com.zenvevel.log.di.module.LogMainModule
import com.zenvevel.log.mvp.contract.LogMainContract
import com.zenvevel.log.mvp.presenter.LogMainPresenter
import com.zenvevel.log.mvp.ui.fragment.LogFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.log_activity_main.*
import org.simple.eventbus.EventBus

class LogMainActivity : IBaseActivity<LogMainPresenter>(), LogMainContract.View, OnTabSelectListener {

    /**
     * Kept index-aligned with titles: entry i of both lists belongs to tab i, in the order the
     * permission query returns modules.
     */
    private var fragments: MutableList<LogFragment> = mutableListOf()
    private var titles: MutableList<String> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.log_activity_main

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLogMainComponent
                .builder()
                .appComponent(appComponent)
                .logMainModule(LogMainModule(this))
                .build()
                .inject(this)
    }

    override fun useFragment(): Boolean = true
    override fun useEventBus(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        // This only starts loading; the tabs are built later, from updateAreaData, once the
        // presenter holds areaList.
        mPresenter?.getAreaData()
    }

    private fun initTabLayout() {
        PermissionOperateUtil.queryPermission(getBaseContext(), arrayOf(PermissionOperateUtil.ModuleParentEng.TunnelDailyBuild,
        PermissionOperateUtil.ModuleParentEng.TunnelMonthPlan), PermissionOperateUtil.Action.QUERY){array ->
            // No permitted module: nothing to show
            if (array.isNullOrEmpty()) {
                finish()
                return@queryPermission
            }
            for (moduleParentEng in array) {
                when (moduleParentEng){
                    PermissionOperateUtil.ModuleParentEng.TunnelDailyBuild ->{
                        titles.add(resources.getString(R.string.log_daily_progress))
                        // Page type 1 is used for daily progress and 3 for the monthly plan
                        // branch, and areaList must already be loaded, as the !! asserts.
                        fragments.add(LogFragment.newInstance(1, mPresenter?.areaList!!))
                    }
                    else -> {
                        titles.add(resources.getString(R.string.log_monthly_plan))
                        fragments.add(LogFragment.newInstance(3, mPresenter?.areaList!!))
                    }
                }
            }

            // The titles and fragments are passed together, so their sizes and order must match
            // for each tab to show the right page.
            mTabLayout.attachViewPager(viewPager as ViewPager, titles, fragments, this)
            mTabLayout.setOnTabSelectListener(this)

            // A second tab exists only when both modules are permitted. The extra "progress" then
            // opens it, posted to the pager so the switch runs after the attach call above.
            if (fragments.size > 1) {
                if (intent.getStringExtra("extra") == "progress") {
                    viewPager.post { mTabLayout.setCurrentTab(1, true) }
                }
            }
            }
    }

    fun btnClick(view: View) {
        when {
            view.id == R.id.btnReport -> if (mPresenter?.areaList.isNullOrEmpty()) ToastUtil.show(baseContext, "没有工区") else {
                val currentItem = viewPager.currentItem
                var what = "show_progress_dialog"
                // The current fragment's getCurItem is used as an index into areaList, so it picks
                // which organ_id is sent.
                val item = fragments[mTabLayout.currentItem].getCurItem()
                var moduleParentEng = PermissionOperateUtil.ModuleParentEng.TunnelDailyBuild
                // The current tab's title selects the daily progress or the monthly plan dialog.
                if (titles[currentItem] == resources.getString(R.string.log_monthly_plan)) {
                    what = "show_monthly_plan_dialog"
                    moduleParentEng = PermissionOperateUtil.ModuleParentEng.TunnelMonthPlan
                }
                // The event is posted only when upload is permitted for the chosen module, and the
                // tag in what separates the progress case from the monthly plan case.
                PermissionOperateUtil.queryPermission(baseContext, moduleParentEng, PermissionOperateUtil.Action.UPLOAD){
                    if(it) {
                        EventBus.getDefault().post(mPresenter?.areaList!![item].organ_id, what)
                    }
                }
            }
        }
    }

    override fun onTabSelect(position: Int) {
        // The button label follows the same title rule as btnClick.
        if (titles[position] == getString(R.string.log_monthly_plan)) btnReport.text = getString(R.string.log_report_monthly_plan) else btnReport.text = getString(R.string.log_report_progress)
    }

    override fun onTabReselect(position: Int) {}

    /**
     * This is the presenter callback once area data has loaded; building the tabs here guarantees
     * areaList is set before the fragments read it.
     */
    override fun updateAreaData(list: List<Node>) {
        initTabLayout()
    }
}
