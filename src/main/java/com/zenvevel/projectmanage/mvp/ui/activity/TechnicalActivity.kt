/*
 * Builds the technical section as tabs chosen by the user's permissions. The drawing button opens
 * the "/pdf/HomeActivity" route with a title extra. A permission query covers three modules, and
 * its callback gets the granted ones. If none is granted, the screen closes. Each granted module
 * either adds a titled fragment tab or reveals the drawing button, and the tabs are attached once
 * after the loop.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.common.util.putExtra
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.ConfessFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.ProgramFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.pm_activity_technical.*

class TechnicalActivity : IBaseActivity<IPresenter>() {
    override fun useFragment(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_technical
    }

    override fun initData(savedInstanceState: Bundle?) {
        btnDrawing.setOnClickListener {
            // putExtra returns a nullable intent, so navigation runs only when it is non-null.
            NavigateUtil.newIntent("/pdf/HomeActivity")
                    .putExtra("title", "施工图纸")
                    ?.navigation(this)
        }

        // titles and fragments grow together, so the same index pairs a tab title with its
        // fragment.
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        PermissionOperateUtil.queryPermission(baseContext, arrayOf(ModuleParentEng.ProjectInfoTechnology, ModuleParentEng.ProjectInfoTechConfess, ModuleParentEng.ProjectInfoProjectDoc), Action.QUERY) {
            // A null or empty grant list finishes the activity, so nothing is shown without
            // permission.
            if (it == null || it.isEmpty()) {
                finish()
                return@queryPermission
            }
            it.forEach {
                when (it) {
                    ModuleParentEng.ProjectInfoTechnology -> {
                        titles.add("施工方案")
                        fragments.add(ProgramFragment.newInstance())
                    }
                    ModuleParentEng.ProjectInfoTechConfess -> {
                        titles.add("施工技术交底")
                        fragments.add(ConfessFragment.newInstance())
                    }
                    ModuleParentEng.ProjectInfoProjectDoc -> {
                        // The project-doc permission adds no tab, only showing the drawing button.
                        btnDrawing.visibility = View.VISIBLE
                    }
                }
            }
            // Attaching happens after the loop so every granted tab is present. With only the
            // project-doc permission, both lists are empty and only the drawing button appears.
            tabLayout.attachViewPager(viewPager, titles, fragments, this)
        }
    }
}
