/*
 * Shows a two-tab screen, a JklcExcelFragment table then a JklcChartFragment chart, in a view
 * pager configured once in initData. Which tab is selected decides whether tvRight and tvRemark
 * are visible, and tvRight is only ever shown at project level. Clicking tvRight asks
 * PermissionOperateUtil for UPLOAD permission on the safety monitoring module and hands the answer
 * to JklcPermissionCallback.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcChartFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.JklcExcelFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.pm_activity_jklc.*

class JklcActivity : IBaseActivity<IPresenter>() {
    // Set once in initData from ProjectUtil and read by the tab listener, so a change in project
    // level after start-up is not picked up.
    private var isProjectLevel = false

    override fun useFragment(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_jklc
    }

    override fun useTransparentStatusBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are applied before the base onCreate runs; with IMMERSIVE_STICKY the hidden
        // bars reappear only briefly when the user swipes at an edge.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewPager.setScanScroll(false)
        isProjectLevel = ProjectUtil.isProjectLevel(baseContext)
        AppLog.i("level = $isProjectLevel")
        // Titles and fragments are parallel lists, so index i of one matches index i of the other;
        // the table fragment at index 0 is what onTabSelect means by position 0.
        val fragments = arrayListOf<Fragment?>()
        val titles = arrayListOf<String>()
        titles.add("监控量测")
        titles.add("图表分析")
        fragments.add(JklcExcelFragment.newInstance())
        fragments.add(JklcChartFragment.newInstance())
        tabLayout.attachViewPager(viewPager, titles, fragments, this)
        // This sets tvRight for the starting state only; tvRemark keeps its layout visibility
        // until the first tab change.
        tvRight.visibility = if (isProjectLevel) View.VISIBLE else View.GONE
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // On position 0 tvRight comes back only at project level, while tvRemark always
                // does; any other position hides both.
                if (position == 0) {
                    if (isProjectLevel) {
                        tvRight.visibility = View.VISIBLE
                    }
                    tvRemark.visibility = View.VISIBLE
                } else {
                    tvRight.visibility = View.GONE
                    tvRemark.visibility = View.GONE
                }
            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselect(position: Int) {

            }

        })
        // Permission is checked again on every click rather than cached, and the callback receives
        // this activity.
        tvRight.setOnClickListener {
            PermissionOperateUtil.queryPermission(baseContext,
                    PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure, PermissionOperateUtil.Action.UPLOAD, onActionGet = JklcPermissionCallback(this))
        }



    }
}
