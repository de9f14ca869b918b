package com.zenvevel.common.config

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.integration.AppManager
import com.zenvevel.attendance.mvp.ui.activity.LeaveActivity
import com.zenvevel.attendance.mvp.ui.activity.LeaveDetailActivity
import com.zenvevel.attendance.mvp.ui.activity.LeaveOffActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.mvp.ui.activity.PersonChooseActivity
import com.zenvevel.oam.mvp.ui.activity.AccountChooseActivity
import com.zenvevel.oam.mvp.ui.activity.ApprovalActivity
import com.zenvevel.oam.mvp.ui.activity.EntrustCopyActivity
import com.zenvevel.oam.mvp.ui.activity.FlowChartActivity
import com.zenvevel.oam.mvp.ui.activity.MyApplyActivity
import com.zenvevel.oam.mvp.ui.activity.PublicityActivity
import com.zenvevel.zt18.mvp.ui.activity.HomeActivity
import com.zenvevel.zt18.mvp.ui.activity.HomeSecondActivity

/**
 * Routes by path string through ARouter. The route table is the one place that joins a path to
 * its screen; a path whose screen is not built yet toasts 正在开发中... instead of opening.
 */
object NavigateUtil {

    private val routes: Map<String, Class<out Activity>> = mapOf(
        "/app/HomeActivity" to HomeActivity::class.java,
        "/app/HomeActivity2" to HomeSecondActivity::class.java,
        "/oam/OamActivity" to com.zenvevel.oam.mvp.ui.activity.MainActivity::class.java,
        "/oam/OamNoticeActivity" to PublicityActivity::class.java,
        "/oam/OamApplyActivity" to MyApplyActivity::class.java,
        "/oam/OamApprovalActivity" to ApprovalActivity::class.java,
        "/oam/OamAccountChooseActivity" to AccountChooseActivity::class.java,
        "/oam/OamEntrustActivity" to EntrustCopyActivity::class.java,
        "/oam/OamFlowChartActivity" to FlowChartActivity::class.java,
        "/personnel/PersonChoose" to PersonChooseActivity::class.java,
        // union (laborunion)
        "/labor/LaborActivity" to com.zenvevel.laborunion.mvp.ui.activity.MainActivity::class.java,
        "/labor/LaborDifficultDetailActivity" to com.zenvevel.laborunion.mvp.ui.activity.DifficultWorkDetailActivity::class.java,
        "/labor/LaborAidDetailActivity" to com.zenvevel.laborunion.mvp.ui.activity.AidDetailActivity::class.java,
        "/labor/LaborIllnessDetailActivity" to com.zenvevel.laborunion.mvp.ui.activity.IllnessDetailActivity::class.java,
        "/labor/LaborCompensateDetailActivity" to com.zenvevel.laborunion.mvp.ui.activity.CompensateDetailActivity::class.java,
        // staff (person)
        "/personnel/OrgChoose" to com.zenvevel.person.mvp.ui.activity.OrgChooseActivity::class.java,
        "/personnel/Transfer" to com.zenvevel.person.mvp.ui.activity.TransferActivity::class.java,
        "/personnel/TransferDetail" to com.zenvevel.person.mvp.ui.activity.TransferDetailActivity::class.java,
        "/personnel/HomeActivity" to com.zenvevel.person.mvp.ui.activity.MainActivity::class.java,
        "/personnel/CheckByOtherList" to com.zenvevel.person.mvp.ui.activity.CheckByOtherListActivity::class.java,
        "/personnel/CheckBySelfList" to com.zenvevel.person.mvp.ui.activity.CheckSelfListActivity::class.java,
        "/oa/OaActivity" to com.zenvevel.oa.mvp.ui.activity.HomeActivity::class.java,
        "/oa/DetailActivity" to com.zenvevel.oa.mvp.ui.activity.DetailActivity::class.java,
        "/msg/HomeActivity" to com.zenvevel.msgcenter.mvp.ui.activity.HomeActivity::class.java,
        "/attend/HomeActivity" to com.zenvevel.attendance.mvp.ui.activity.HomeActivity::class.java,
        "/attend/Leave" to LeaveActivity::class.java,
        "/attend/LeaveOff" to LeaveOffActivity::class.java,
        "/attend/LeaveDetail" to LeaveDetailActivity::class.java,
        // party building (partybuild)
        "/party/PartyActivity" to com.zenvevel.partybuild.mvp.ui.activity.PartyActivity::class.java,
        "/party/ApplyDetailActivity" to com.zenvevel.partybuild.mvp.ui.activity.ApplyDetailActivity::class.java,
        // BIM and GIS (bim)
        "/bim/HomeActivity" to com.zenvevel.bim.mvp.ui.activity.HomeActivity::class.java,
        // materials (material)
        "/material/HomeActivity" to com.zenvevel.material.mvp.ui.activity.MainActivity::class.java,
        // project management (projectmanage)
        "/pm/PmActivity" to com.zenvevel.projectmanage.mvp.ui.activity.HomeActivity::class.java,
        // site log (log)
        "/log/LogMainActivity" to com.zenvevel.log.mvp.ui.activity.LogMainActivity::class.java,
        // safety (safe)
        "/safe/HomeActivity" to com.zenvevel.safe.mvp.ui.activity.HomeActivity::class.java,
        "/safe/HiddenDangerDetail" to com.zenvevel.safe.mvp.ui.activity.HiddenDangerDetailActivity::class.java,
        "/safe/WorkContactDetail" to com.zenvevel.safe.mvp.ui.activity.WorkContactListDetailActivity::class.java
    )

    private var registered = false

    private fun register() {
        if (registered) return
        registered = true
        // ARouter takes one group at a time, the group being the path's first segment.
        routes.entries.groupBy { it.key.split("/")[1] }.forEach { (group, entries) ->
            ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
                entries.forEach { atlas[it.key] = RouteMeta.build(RouteType.ACTIVITY, it.value, it.key, group, -1, Int.MIN_VALUE) }
            })
        }
    }

    /**
     * A Postcard for the path, or null when its screen is not built yet; then the current screen
     * toasts 正在开发中... (callers chain putExtra and ?.navigation on it).
     */
    fun newIntent(path: String): Postcard? {
        if (!routes.containsKey(path)) {
            ToastUtil.show(AppManager.getAppManager().currentActivity ?: AppManager.getAppManager().application, "正在开发中...")
            return null
        }
        register()
        // The app has no interceptors; the green channel skips ARouter's interceptor service, which
        // its route scan would load from the APK's dex files.
        return ARouter.getInstance().build(path).greenChannel()
    }

    fun navigation(context: Context, path: String) {
        newIntent(path)?.navigation(context)
    }
}
