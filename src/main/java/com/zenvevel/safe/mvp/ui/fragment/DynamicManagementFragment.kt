/*
 * Fragment offering buttons that open video monitoring, gas and measurement screens. Dagger
 * injects the presenter in setupFragmentComponent, and initView supplies the layout. initData
 * routes the buttons' clicks to onClick, which picks the activity by view id. onLazyLoad queries
 * permissions and sets a button visible for each module id that comes back.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerDynamicManagementComponent
import com.zenvevel.safe.di.module.DynamicManagementModule
import com.zenvevel.safe.mvp.contract.DynamicManagementContract
import com.zenvevel.safe.mvp.presenter.DynamicManagementPresenter
import com.zenvevel.safe.mvp.ui.activity.GasActivity
import com.zenvevel.safe.mvp.ui.activity.JklcActivity
import com.zenvevel.safe.mvp.ui.activity.VideoMonitorActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_fragment_dynamic_management.*

class DynamicManagementFragment : IBaseFragment<DynamicManagementPresenter>(), DynamicManagementContract.View, View.OnClickListener {

    companion object {
        fun newInstance() = DynamicManagementFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passing this fragment to the module is how the presenter gets its
        // DynamicManagementContract.View.
        DaggerDynamicManagementComponent.builder().appComponent(appComponent)
                .dynamicManagementModule(DynamicManagementModule(this))
                .build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.safe_fragment_dynamic_management
    }

    override fun initData(savedInstanceState: Bundle?) {
        // All three buttons share this fragment as their listener, so onClick must tell them apart
        // by id.
        btnVideoMonitor.setOnClickListener(this)
        btnGas.setOnClickListener(this)
        btnMeasure.setOnClickListener(this)
    }

    // Shows only the entry buttons the user has permission for
    override fun onLazyLoad() {
        // The callback gets module ids from the three requested; null or empty returns before any
        // visibility change.
        PermissionOperateUtil.queryPermission(context!!,
                arrayOf(PermissionOperateUtil.ModuleParentEng.YsyVideo, PermissionOperateUtil.ModuleParentEng.GasDetectSensorRecord,
                        PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure), Action.QUERY) { ids ->
            if (ids.isNullOrEmpty()) return@queryPermission
            ids.forEach {
                when (it) {
                    PermissionOperateUtil.ModuleParentEng.YsyVideo -> {
                        btnVideoMonitor.visibility = View.VISIBLE
                    }
                    PermissionOperateUtil.ModuleParentEng.GasDetectSensorRecord -> {
                        btnGas.visibility = View.VISIBLE
                    }
                    PermissionOperateUtil.ModuleParentEng.SafeMonitorMeasure -> {
                        // Measurement also needs the project level: with the permission but not
                        // the level, the button keeps its layout visibility.
                        if (ProjectUtil.isProjectLevel(context!!)){
                            btnMeasure.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing is launched.
        when (v?.id) {
            R.id.btnVideoMonitor -> launchActivity(VideoMonitorActivity::class.java)
            R.id.btnMeasure -> launchActivity(JklcActivity::class.java)
            R.id.btnGas -> launchActivity(GasActivity::class.java)
        }

    }
}
