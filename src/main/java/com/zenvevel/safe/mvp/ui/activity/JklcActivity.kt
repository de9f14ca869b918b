/*
 * Hosts the monitoring-measurement screen as two fullscreen tabs, a data table and a chart
 * analysis. initData attaches the two fragments and keeps the right-hand action and the remark in
 * step with the selected tab. The action appears only on the first tab and only when the user is
 * at project level. Tapping it checks the upload permission before opening the add screen.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.safe.R
import com.zenvevel.safe.mvp.ui.fragment.JklcChartFragment
import com.zenvevel.safe.mvp.ui.fragment.JklcExcelFragment
import com.jess.arms.mvp.IPresenter

import kotlinx.android.synthetic.main.safe_activity_jklc.*

/*监控量测*/
class JklcActivity : IBaseActivity<IPresenter>() {
    // Read once in initData; it decides whether tvRight can ever be shown.
    private var isProjectLevel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sticky immersive mode hides the navigation and status bars, and the flags are applied
        // before the base onCreate runs.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_jklc

    override fun useFragment(): Boolean = true

    override fun useTransparentStatusBar(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        viewPager.setScanScroll(false)

        isProjectLevel = ProjectUtil.isProjectLevel(baseContext)
        AppLog.i("level = $isProjectLevel")

        val listFragment = ArrayList<Fragment>()
        val listTitle = ArrayList<String>()
        // Titles and fragments share the same order: index 0 is the table and index 1 is the
        // chart.
        listTitle.add("监控量测")
        listTitle.add("图表分析")
        listFragment.add(JklcExcelFragment.newInstance())
        listFragment.add(JklcChartFragment.newInstance())
        tabLayout.attachViewPager(viewPager, listTitle, listFragment, this)

        // The starting state matches tab 0. The remark keeps its layout visibility until the first
        // tab change.
        tvRight.visibility = if (isProjectLevel) View.VISIBLE else View.GONE

        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            override fun onTabSelect(position: Int) {
                // On tab 0 the action shows only at project level and the remark shows. Any other
                // tab hides both.
                if (position == 0) {
                    if (isProjectLevel) tvRight.visibility = View.VISIBLE
                    tvRemark.visibility = View.VISIBLE
                } else {
                    tvRight.visibility = View.GONE
                    tvRemark.visibility = View.GONE
                }
            }
        })

        tvRight.setOnClickListener {
            // This single-module query's callback receives whether UPLOAD is granted, and the add
            // screen opens only when it is true.
            PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure, PermissionOperateUtil.Action.UPLOAD){
                if(it) launchActivity(JklcAddActivity::class.java)
            }
        }
    }
}
