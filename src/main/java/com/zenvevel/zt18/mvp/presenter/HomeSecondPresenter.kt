/*
 * Backs a second home screen: it supplies its own module list, loads tunnel unit projects for a
 * given project id, and computes a progress ratio for the organization id stored in shared
 * preferences. Unlike HomePresenter, getModules returns the list to the caller instead of pushing
 * it to the view. The network methods share one pipeline: a model call, RxUtils.load bound to the
 * view and this presenter, a Net* mapping to the payload type, and an ErrorHandleSubscriber
 * reporting through mErrorHandler. getProgress overrides part of that error path.
 */
package com.zenvevel.zt18.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.zt18.R
import com.zenvevel.zt18.mvp.contract.HomeSecondContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

@ActivityScope
class HomeSecondPresenter
@Inject
constructor(model: HomeSecondContract.Model, rootView: HomeSecondContract.View) :
    BasePresenter<HomeSecondContract.Model, HomeSecondContract.View>(model, rootView) {
    // Injected into fields after construction; each lateinit field throws if it is read before
    // injection completes.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Builds nine entries in a fixed order, with a different set and order than HomePresenter; the
    // caller gets a new mutable list on every call.
    fun getModules(): MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>> {
        val data = ArrayList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>()
        addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "安全管理", "/safe/HomeActivity", R.mipmap.icon_homepage_safe)
		addItem(data, PermissionOperateUtil.ModuleParentEng.OAManageOA, "OA管理", "/oam/OamActivity", R.mipmap.icon_homepage_oa)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "材料管理", "/material/HomeActivity", R.mipmap.icon_homepage_material)
		addItem(data, PermissionOperateUtil.ModuleParentEng.ProjectInfoProjectDoc, "资源共享", "/pdf/HomeActivity", R.mipmap.icon_homepage_quality)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "施工日志", "/log/LogMainActivity", R.mipmap.icon_homepage_project)
		addItem(data, PermissionOperateUtil.ModuleParentEng.ArticleNews, "项目动态", "/dynamic/HomeActivity", R.mipmap.icon_homepage_dynamic)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "工作消息", "/msg/HomeActivity", R.mipmap.icon_homepage_message)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "工会管理", "/labor/LaborActivity", R.mipmap.icon_homepage_union)
        addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "智慧党建", "/party/PartyActivity", R.mipmap.icon_homepage_partybuild)
        return data
    }

    // Stores the values as (name, icon, routePath, permission), not in parameter order.
    private fun addItem(data: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>, permission: PermissionOperateUtil.ModuleParentEng, name: String, routePath: String, icon: Int) {
        data.add(Quadruple(name, icon, routePath, permission))
    }

    fun queryTunnelUnitProj(projectId: Int) {
        mModel.queryTunnelUnitProj(RTunnelUnitProject(projectId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TunnelUnitProjectE>>(mErrorHandler) {
                override fun onNext(t: List<TunnelUnitProjectE>) {
                    // An empty list leaves the view untouched, so whatever tunnel projects it
                    // showed before stay on screen.
                    if (t.isNotEmpty())
                        mRootView.updateTunnelProject(t)
                }
            })
    }

    fun getProgress(){
        // The organization id is the integer saved in shared preferences under
        // ProjectOrganIdUnion.
        mModel.queryProjectProgressSummary(ROrgan(organ_id = DataHelper.getIntergerSF(mApplication, "ProjectOrganIdUnion")))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ProgressE>(mErrorHandler){
                    override fun onNext(t: Entity.ProgressE) {
                        AppLog.e("t = "+t.total_length+", f = "+t.fact_length)
                        // Stays 0 when either length is zero or the division throws, so the view
                        // still gets a value in those cases.
                        var r = 0f
                        try {
                            // The != operator calls BigDecimal.equals, which also compares scale,
                            // so a zero written as 0.00 passes this check; dividing by it throws
                            // ArithmeticException, and the catch keeps r at 0.
                            if (t.fact_length != BigDecimal(0) && t.total_length != BigDecimal(0)){
                                // The ratio is rounded half-up to four decimal places before it
                                // becomes a Float: fact 2 over total 3 gives 0.6667, and fact
                                // 1234.5 over total 5000 gives 0.2469.
                                r = t.fact_length.divide(t.total_length, 4, RoundingMode.HALF_UP).toFloat()
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                        mRootView.updateProgress(r)
                    }

                    // An empty result is shown as zero progress instead of an error
                    override fun onError(t: Throwable) {
                        // The match is on the exact message text; any other error, including one
                        // with no message, goes to the default handler through super.onError.
                        if (t.message == "没有数据"){
                            AppLog.e("错误")
                            mRootView.updateProgress(0f)
                        }else super.onError(t)
                    }
                })
    }

}
