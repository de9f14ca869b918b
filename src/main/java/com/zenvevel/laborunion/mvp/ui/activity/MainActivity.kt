/*
 * Builds the labor union home screen's tabs at runtime from the permissions the user holds.
 * initData asks PermissionOperateUtil to QUERY six module permissions. In the callback it maps
 * each granted permission onto one of three fragments and hands the titles and fragments to
 * tabLayout with viewPager. If none is granted, the activity finishes instead of showing an empty
 * pager.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action.QUERY
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.*
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.fragment.AidFragment
import com.zenvevel.laborunion.mvp.ui.fragment.DifficultWorkFragment
import com.zenvevel.laborunion.mvp.ui.fragment.MutualInsuranceFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.labor_activity_main.*

/**
 * 主页
 */
class MainActivity: IBaseActivity<IPresenter>() {
    // The returned layout id supplies the tabLayout and viewPager views reached through the
    // synthetic import.
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.labor_activity_main

    override fun initData(savedInstanceState: Bundle?) {

        // titles and fragments are parallel lists, so index i of one belongs to index i of the
        // other and they must always be appended together.
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        PermissionOperateUtil.queryPermission(baseContext,
            arrayOf(
                UnionPartyHardWorker,
                UnionPartyPublicityHardWorker,
                UnionPartySubsidyStudy,
                UnionPartyPublicityStudy,
                UnionPartySubsidySick,
                UnionPartySubsidyCompensate
            )
        , QUERY) { selected ->
            if (selected.isNullOrEmpty()) finish()
            else {
                // Tabs appear in the order in which the callback lists the granted permissions.
                selected.forEach {
                    when (it) {
                        // Two permissions share each tab, so the title check stops a second copy;
                        // e.g. holding both UnionPartyHardWorker and UnionPartyPublicityHardWorker
                        // still yields one DifficultWorkFragment.
                        UnionPartyHardWorker, UnionPartyPublicityHardWorker -> if (!titles.contains("困难职工")) {
                            titles += "困难职工"
                            fragments += DifficultWorkFragment.newInstance()
                        }
                        UnionPartySubsidyStudy, UnionPartyPublicityStudy -> if (!titles.contains("金秋助学")) {
                            titles += "金秋助学"
                            fragments += AidFragment.newInstance()
                        }
                        UnionPartySubsidySick, UnionPartySubsidyCompensate -> if (!titles.contains("互助保险")) {
                            titles += "互助保险"
                            fragments += MutualInsuranceFragment.newInstance()
                        }
                        else -> {}
                    }
                }

                // Called only after the loop, so the pager receives the complete, deduplicated
                // lists.
                tabLayout.attachViewPager(viewPager, titles, fragments, this)

            }
        }

    }
    override fun useFragment(): Boolean = true
}
