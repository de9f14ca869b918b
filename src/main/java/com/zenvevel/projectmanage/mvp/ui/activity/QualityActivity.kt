/*
 * Builds quality-control tabs from the modules a permission query grants: documents, rectification
 * notices and work contact forms. The query asks for QUERY on all three modules, and nothing is
 * shown until its callback runs. An empty or null answer closes the activity. Otherwise each
 * returned state adds its own tab, and the pager is attached once the loop ends.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.mvp.ui.fragment.DocumentFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.RectificationNoticeListFragment
import com.zenvevel.projectmanage.mvp.ui.fragment.WorkContactListFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.pm_activity_quality.*

class QualityActivity : IBaseActivity<IPresenter>() {

    override fun useFragment(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_quality
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Titles and fragments are parallel lists and must grow together, one entry each per tab.
        val fragments = arrayListOf<Fragment>()
        val titles = arrayListOf<String>()
        // Tab order follows the order of the returned states, not the order of this request array.
        PermissionOperateUtil.queryPermission(baseContext,arrayOf(PermissionOperateUtil.ModuleParentEng.QualityCtrlDocument, PermissionOperateUtil.ModuleParentEng.QualityCtrlRectifyNotice, PermissionOperateUtil.ModuleParentEng.QualityCtrlWorkContact), PermissionOperateUtil.Action.QUERY,
                onActionGet = { states ->
                    if (states.isNullOrEmpty())
                        finish()
                    else {
                        // A repeated state would add a second copy of its tab, and unmatched
                        // values add none.
                        states.forEach {
                            when (it) {
                                PermissionOperateUtil.ModuleParentEng.QualityCtrlDocument -> {
                                    titles.add("文件资料")
                                    fragments.add(DocumentFragment.newInstance())
                                }
                                PermissionOperateUtil.ModuleParentEng.QualityCtrlWorkContact -> {
                                    titles.add("工作联系单")
                                    fragments.add(WorkContactListFragment.newInstance())
                                }
                                PermissionOperateUtil.ModuleParentEng.QualityCtrlRectifyNotice -> {
                                    titles.add("质量整改通知单")
                                    fragments.add(RectificationNoticeListFragment.newInstance())
                                }
                            }
                        }
                        // If no state matched, the pager is attached with no tabs.
                        tabLayout.attachViewPager(viewPager, titles, fragments, this)
                    }
                })
    }
}
