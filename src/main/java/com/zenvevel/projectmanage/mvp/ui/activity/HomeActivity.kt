/*
 * Project-management home screen that shows an entry button only for each module the user is
 * allowed to query. initData asks PermissionOperateUtil about six modules, and its callback makes
 * the matching buttons visible. If the callback returns no modules at all, the screen closes.
 * btnClick then routes a tapped button to its feature screen by view id.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerHomeComponent
import com.zenvevel.projectmanage.di.module.HomeModule
import com.zenvevel.projectmanage.mvp.contract.HomeContract
import com.zenvevel.projectmanage.mvp.presenter.HomePresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.pm_activity_home.*

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
            .appComponent(appComponent)
            .homeModule(HomeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_home
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The title reads "Project management".
        title = "项目管理"

        // The callback receives only the permitted subset of these six modules.
        PermissionOperateUtil.queryPermission(baseContext,
            arrayOf(ModuleParentEng.ProjectInfoPlanSchedule,
                            ModuleParentEng.ProjectInfoQuality,
                            ModuleParentEng.ProjectInfoContract,
                            ModuleParentEng.ProjectInfoTechnology,
                            ModuleParentEng.ProjectInfoTechConfess,
                            ModuleParentEng.SafeMonitorMeasure),
            PermissionOperateUtil.Action.QUERY) { moduleParentEngs ->
            if (moduleParentEngs == null || moduleParentEngs.isEmpty()) {
                // A null or empty result closes the screen, because it would have no usable
                // buttons.
                finish()
            } else {
                // Buttons for modules missing from the result keep their layout visibility.
                moduleParentEngs.forEach { moduleParentEng ->
                    when (moduleParentEng) {
                        ModuleParentEng.ProjectInfoPlanSchedule -> {
                            btnProcess.visibility = View.VISIBLE
                        }
                        ModuleParentEng.ProjectInfoContract -> {
                            btnContact.visibility = View.VISIBLE
                        }
                        ModuleParentEng.ProjectInfoQuality -> {
                            btnQuality.visibility = View.VISIBLE
                        }
                        // Both modules show the same button, so either permission is enough for
                        // btnTechnical.
                        ModuleParentEng.ProjectInfoTechnology, ModuleParentEng.ProjectInfoTechConfess -> {
                            btnTechnical.visibility = View.VISIBLE
                        }
                        ModuleParentEng.SafeMonitorMeasure -> {
                            btnMeasure.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    // Takes a View so it can act as a click handler. It dispatches on the clicked view's id, and
    // ids not listed here do nothing.
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnProcess -> {
                launchActivity(ProcessActivity::class.java)
            }
            R.id.btnContact -> {
                launchActivity(ContactActivity::class.java)
            }
            R.id.btnQuality -> {
                launchActivity(QualityActivity::class.java)
            }
            R.id.btnTechnical -> {
                launchActivity(TechnicalActivity::class.java)
            }
            R.id.btnMeasure -> {
                // The measure button opens JklcActivity.
                launchActivity(JklcActivity::class.java)
            }
        }
    }
}
