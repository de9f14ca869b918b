/*
 * Sets up a screen of four buttons that each open AidListActivity. A permission query for two
 * module keys decides which buttons are made visible: the subsidy module reveals three of them and
 * the publicity module reveals one. Every button shares one click handler, which puts a "type"
 * extra on the intent to tell the list screen which button was pressed.
 */
package com.zenvevel.laborunion.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.activity.AidListActivity
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.labor_fragment_aid.*

class AidFragment : IBaseFragment<IPresenter>(), View.OnClickListener {

    override fun initView(): Int = R.layout.labor_fragment_aid

    override fun onLazyLoad() {
    }

    override fun initData(savedInstanceState: Bundle?) {

        // All four buttons route to this fragment's onClick, which tells them apart by view id.
        btnStd.setOnClickListener(this)
        btnApply.setOnClickListener(this)
        btnApproval.setOnClickListener(this)
        btnPublic.setOnClickListener(this)

        // Both module keys are checked in one QUERY call, and the callback gets back the keys it
        // matched.
        PermissionOperateUtil.queryPermission(
            context!!,
            arrayOf(
                ModuleParentEng.UnionPartySubsidyStudy,
                ModuleParentEng.UnionPartyPublicityStudy
            ),
            Action.QUERY
        ) {
            // Show only the buttons whose modules the user is permitted to access
            if (!it.isNullOrEmpty())
                it.forEach {
                    when (it) {
                        // If both keys come back, all four buttons are shown. A null or empty
                        // result leaves their visibility unchanged.
                        ModuleParentEng.UnionPartySubsidyStudy -> {
                            btnStd.visibility = View.VISIBLE
                            btnApply.visibility = View.VISIBLE
                            btnApproval.visibility = View.VISIBLE
                        }
                        ModuleParentEng.UnionPartyPublicityStudy -> {
                            btnPublic.visibility = View.VISIBLE
                        }
                        else -> {
                        }
                    }
                }
        }

    }

    override fun onClick(v: View?) {
        // A fresh intent is built on each click. Tapping btnApproval, for example, launches
        // AidListActivity with type 3.
        val intent = Intent(context, AidListActivity::class.java)
        when (v?.id) {
            R.id.btnStd -> {
                intent.putExtra("type", 1)
            }
            R.id.btnApply -> {
                intent.putExtra("type", 2)
            }
            R.id.btnApproval -> {
                intent.putExtra("type", 3)
            }
            R.id.btnPublic -> {
                intent.putExtra("type", 4)
            }
        }
        launchActivity(intent)
    }

    companion object {
        /**
         * This factory takes no arguments, so the fragment carries no arguments Bundle.
         */
        fun newInstance(): AidFragment {
            return AidFragment()
        }
    }

}
