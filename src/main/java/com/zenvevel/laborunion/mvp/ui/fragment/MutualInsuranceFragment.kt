/*
 * Shows two image buttons that open the illness and compensation screens, revealing each one only
 * when a permission query returns its module. initData first binds both buttons to this fragment
 * as click listener. It then asks PermissionOperateUtil to query the two modules and makes the
 * matching buttons visible from the callback. onClick maps the view id to the activity to launch.
 */
package com.zenvevel.laborunion.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.mvp.ui.activity.CompensateActivity
import com.zenvevel.laborunion.mvp.ui.activity.IllnessActivity
import com.jess.arms.mvp.IPresenter

class MutualInsuranceFragment : IBaseFragment<IPresenter>(), View.OnClickListener {

    /**
     * Returns a layout resource id rather than a built view.
     */
    override fun initView() = R.layout.labor_fragment_mutual_insurance

    override fun initData(savedInstanceState: Bundle?) {
        // requireView throws IllegalStateException if the fragment has no view yet, so this must
        // run after the layout exists. Listeners are bound before the query, so a button revealed
        // later already responds.
        requireView().findViewById<ImageView>(R.id.btnIll).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.btnBc).setOnClickListener(this)
        // Each entry button is shown only when the user holds the matching permission
        PermissionOperateUtil.queryPermission(context!!, arrayOf(PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick, PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate), PermissionOperateUtil.Action.QUERY) { array ->
            if (!array.isNullOrEmpty()) {
                // Modules other than the two requested are ignored. Nothing here hides a button,
                // so a button stays in whatever visibility the layout gives it unless its module
                // comes back.
                array.forEach {
                    when (it) {
                        PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick -> {
                            requireView().findViewById<ImageView>(R.id.btnIll).visibility = View.VISIBLE
                        }
                        PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate -> {
                            requireView().findViewById<ImageView>(R.id.btnBc).visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun onLazyLoad() {}

    companion object {
        fun newInstance() = MutualInsuranceFragment()
    }

    override fun onClick(v: View?) {
        // A null view or any other id falls through and does nothing.
        when (v?.id) {
            R.id.btnIll -> launchActivity(IllnessActivity::class.java)
            R.id.btnBc -> launchActivity(CompensateActivity::class.java)
        }
    }

}
