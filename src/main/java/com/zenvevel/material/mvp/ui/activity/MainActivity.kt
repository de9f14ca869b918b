/*
 * Serves as the material-management menu screen. When its data is initialised it clears the
 * supplier cache and sets the title. Each button tap then goes through a permission query before
 * the matching screen opens. btnClick picks a branch by the tapped view's id, and each branch asks
 * PermissionOperateUtil whether the user holds QUERY rights for one module. It launches the target
 * activity only when the callback reports true.
 */
package com.zenvevel.material.mvp.ui.activity

import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.Action
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.MaterialManagementApproach
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.MaterialManagementConsume
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.MaterialManagementInventoryStatistics
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.MaterialManagementOutbound
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng.MaterialStat
import com.zenvevel.material.R
import com.zenvevel.material.SupplierUtil
import com.jess.arms.mvp.IPresenter

class MainActivity : IBaseActivity<IPresenter>() {

    /**
     * Returns the layout resource id for this screen rather than setting the content view itself.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.material_activity_main

    override fun initData(savedInstanceState: Bundle?) {
        // Runs on every initData call, before the title is set.
        SupplierUtil.clearCache()
        setTitle("材料管理")
    }

    /**
     * Takes a View so it can act as a click handler; an id not listed falls through the when and
     * does nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnClFx -> {
                // The lambda receives the permission result; on false nothing is launched and the
                // user stays on this menu.
                PermissionOperateUtil.queryPermission(baseContext, MaterialStat, Action.QUERY) {
                    if (it) launchActivity(MaterialAnalysisActivity::class.java)
                }
            }
            R.id.btnClJc -> {
                PermissionOperateUtil.queryPermission(baseContext, MaterialManagementApproach, Action.QUERY) {
                    if (it) launchActivity(IntoActivity::class.java)
                }
            }
            // Shares the MaterialManagementApproach QUERY check with the btnClJc and btnRk
            // branches, so one grant opens all three screens.
            R.id.btnBaoYan -> {
                PermissionOperateUtil.queryPermission(baseContext, MaterialManagementApproach, Action.QUERY) {
                    if (it) launchActivity(BaoYanActivity::class.java)
                }
            }
            R.id.btnRk -> {
                PermissionOperateUtil.queryPermission(baseContext, MaterialManagementApproach, Action.QUERY) {
                    if (it) launchActivity(IntoStockActivity::class.java)
                }
            }
            R.id.btnCk -> {
                PermissionOperateUtil.queryPermission(baseContext, MaterialManagementOutbound, Action.QUERY) {
                    if (it) launchActivity(OutStockActivity::class.java)
                }
            }
            R.id.btnKc -> {
                PermissionOperateUtil.queryPermission(baseContext, MaterialManagementInventoryStatistics, Action.QUERY) {
                    if (it) launchActivity(StockActivity::class.java)
                }
            }
            R.id.btnConsume -> {
                PermissionOperateUtil.queryPermission(baseContext, MaterialManagementConsume, Action.QUERY) {
                    if (it) launchActivity(ConsumeListActivity::class.java)
                }
            }
        }
    }

}
