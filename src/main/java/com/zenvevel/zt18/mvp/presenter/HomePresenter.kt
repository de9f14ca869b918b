/*
 * Drives the home screen: it builds a fixed list of module entries for the view, checks the server
 * for a newer released app version, and loads a project summary for the organization node stored
 * in shared preferences. Both network calls follow one path: the model returns a response stream,
 * RxUtils.load binds it to the view and this presenter, a Net* function maps it to the payload
 * type, and an ErrorHandleSubscriber sends failures to mErrorHandler. The methods share nothing
 * but the injected fields.
 */
package com.zenvevel.zt18.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.Quadruple
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.zt18.R
import com.zenvevel.zt18.mvp.contract.HomeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HomePresenter
@Inject
constructor(model: HomeContract.Model, rootView: HomeContract.View) :
	BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
	// Filled by field injection after the constructor runs, so none of these lateinit fields may
	// be read from the constructor or an init block; reading one before injection throws.
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mAppManager: AppManager

	// Entries are added in call order, and the view receives the finished list in a single
	// updateModules call.
	fun getModules() {
		val data = ArrayList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>()
		addItem(data, PermissionOperateUtil.ModuleParentEng.OAManageOA, "OA管理", "/oam/OamActivity", R.mipmap.icon_homepage_oa)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "工作消息", "/msg/HomeActivity", R.mipmap.icon_homepage_message)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "材料管理", "/material/HomeActivity", R.mipmap.icon_homepage_material)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "项目管理", "/pm/PmActivity", R.mipmap.icon_homepage_project)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "安全管理", "/safe/HomeActivity", R.mipmap.icon_homepage_safe)
		// Unlike the other entries, this route is a full web address rather than an in-app path,
		// and it is tied to a specific permission value.
		addItem(data, PermissionOperateUtil.ModuleParentEng.ManageSystemManageSystem, "经营投标", "https://sj.vendor.example/AI/railway?tel=", R.mipmap.icon_homepage_bid)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "工会管理", "/labor/LaborActivity", R.mipmap.icon_homepage_union)
		addItem(data, PermissionOperateUtil.ModuleParentEng.NOT_JUDGE, "智慧党建", "/party/PartyActivity", R.mipmap.icon_homepage_partybuild)
		mRootView.updateModules(data)
	}

	// The tuple stores the values as (name, icon, routePath, permission), not in parameter order,
	// so first is the label and fourth is the permission.
	private fun addItem(data: MutableList<Quadruple<String, Int, String, PermissionOperateUtil.ModuleParentEng>>, permission: PermissionOperateUtil.ModuleParentEng, name: String, routePath: String, icon: Int) {
		data.add(Quadruple(name, icon, routePath, permission))
	}

	fun queryVersion() {
		// The endpoint is given as a full address and the request carries RVersion(45); the reply
		// is mapped to a list of VersionE.
		mModel.queryVersion("https://pm.vendor.example/BackstageManagement?op=QueryFrontVersion",
				RVersion(45)
		)
			.compose(RxUtils.load(mRootView, this))
			.map(NetListExtFunc())
			.subscribe(object : ErrorHandleSubscriber<List<VersionE>>(mErrorHandler) {
				override fun onNext(t: List<VersionE>) {
					if (t.isEmpty()) return
					// Each entry's update_time is compared with this timestamp, so only entries
					// whose update time sorts before now count as released.
					val today = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
					// Only the first newer version that is already released is reported
					t.forEach {
						// Both conditions must hold: compareVersion of the installed version name
						// against front_version must be negative, and the entry must be released.
						if (StringUtil.compareVersion(DeviceUtils.getVersionName(mApplication), it.front_version) < 0
								&& it.update_time < today) {
							mRootView.updateVersionInfo(it)
							// Because forEach is inline, this return leaves onNext itself, not
							// just the lambda; so with two qualifying entries, the one listed
							// first wins even if the second has a higher version.
							return
						}
					}
				}
			})
	}

	fun getProjectStat() {
		// The node is the integer last saved in shared preferences under permission_node_id, so
		// the summary follows whatever node was stored there.
		val node_id = DataHelper.getIntergerSF(mApplication, "permission_node_id")
		mModel.queryProjectInfoProjectSummary(Request.RProjectStat(organ_node = node_id))
			.compose(RxUtils.load(mRootView, this))
			.map(NetAnyFunc())
			.subscribe(object : ErrorHandleSubscriber<Entity.ProjectStatE>(mErrorHandler) {
				override fun onNext(t: Entity.ProjectStatE) {
					mRootView.updateProjectState(t)
				}
			})
	}
}
