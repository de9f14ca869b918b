/*
 * Drives a tunnel daily progress report screen: each query sends a request through the injected
 * model, turns the response into a list with NetListExtFunc, and passes the result to the view.
 * Lookup queries for rock levels, support methods, lining types and materials also cache display
 * strings or converted items in public lists that the view reads back through getters. Those
 * caches are refilled only when a non-empty list arrives, so an empty reply keeps the old values.
 * getEditLog works only after queryTunnelInnerDailyBuild has delivered a non-empty list, and
 * uploads pick create or update by pageType.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.log.R
import com.zenvevel.log.entity.DailyProgressE
import com.zenvevel.log.entity.LiningTypeE
import com.zenvevel.log.entity.MaterialInfoE
import com.zenvevel.log.entity.MaterialListE
import com.zenvevel.log.entity.NewStakeInfoE
import com.zenvevel.log.entity.ReportProgressPartE
import com.zenvevel.log.entity.RockAlter
import com.zenvevel.log.entity.RockLevelE
import com.zenvevel.log.entity.SupportMethodE
import com.zenvevel.log.mvp.contract.ReportProgressContract
import com.zenvevel.log.request.BuildDetail
import com.zenvevel.log.request.RQueryBuildPart
import com.zenvevel.log.request.RQueryEditLog
import com.zenvevel.log.request.RQueryMaterialList
import com.zenvevel.log.request.RQueryNewStakeInfo
import com.zenvevel.log.request.RUploadDailyProgress
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ReportProgressPresenter
/**
 * Model and view come through constructor injection, while the error handler, application and app
 * manager are field-injected afterwards, so those three must not be touched inside the
 * constructor.
 */
@Inject
constructor(model: ReportProgressContract.Model, rootView: ReportProgressContract.View) :
    BasePresenter<ReportProgressContract.Model, ReportProgressContract.View>(model, rootView) {

    // Passed to every ErrorHandleSubscriber; where a subscriber overrides onError without calling
    // super, this handler is bypassed and only the no_data toast is shown.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    private var rockLevelList: List<RockLevelE> = emptyList()
    // Holds the rock_type of each rock level, in server order; it is cleared and rebuilt only in
    // queryTunnelRockType when the reply is non-empty.
    val rockLevelStrList = ArrayList<String>()
    private var supportMethodList: List<SupportMethodE> = emptyList()
    // Holds the support text of each support method, rebuilt the same way by queryTunnelSupport.
    val supportMethodStrList = ArrayList<String>()
    // Holds lining_type strings, not LiningTypeE objects; the view gets the full objects through
    // updateLiningType.
    val liningTypeList = ArrayList<String>()
    // Holds MaterialInfoE copies built from the last non-empty material reply, while the view
    // itself is handed the raw MaterialListE list.
    val materialList = ArrayList<MaterialInfoE>()
    // Set only on a non-empty reply, so it stays empty until then and getEditLog fails with an
    // index error if called first.
    private var editLogList: List<DailyProgressE> = emptyList()

    /**
     * 获取需施工部位
     */
    fun queryTunnelDateBuildPart(subProjectId: Int, date: String) {
        mModel.queryTunnelDateBuildPart(RQueryBuildPart(subProjectId, date))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<ReportProgressPartE>>(mErrorHandler) {
                // Only the first element of the reply is used; its should_build_parts go to the
                // view together with that element.
                override fun onNext(t: List<ReportProgressPartE>) {
                    if (t.isNotEmpty()) {
                        // Each part's new_pile_start is filled from its daily_detail_pile_end
                        // before the view sees it, e.g. a part with daily_detail_pile_end "K1+200"
                        // arrives with new_pile_start "K1+200".
                        t[0].should_build_parts.forEach {
                            it.new_pile_start = it.daily_detail_pile_end
                        }
                        mRootView.updateBuildPart(t[0].should_build_parts, t[0])
                    } else {
                        // An empty reply leaves the view untouched and only shows the no_data
                        // toast.
                        ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                }
            })
    }

    /**
     * 获取需施工部位及材料
     */
    fun queryTunnelBuildPartAndMaterial(subProjectId: Int, unitId: Int, date: String) {
        // Same flow as queryTunnelDateBuildPart, but the request also carries unitId and goes to
        // the endpoint that returns materials as well.
        mModel.queryTunnelDateBuildPartAndMaterial(
            RQueryBuildPart(
                subProjectId,
                date,
                unitId
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<ReportProgressPartE>>(mErrorHandler) {
                override fun onNext(t: List<ReportProgressPartE>) {
                    if (t.isNotEmpty()) {
                        // Same pile-start copy as in queryTunnelDateBuildPart, so both queries
                        // hand the view parts already prefilled.
                        t[0].should_build_parts.forEach {
                            it.new_pile_start = it.daily_detail_pile_end
                        }
                        mRootView.updateBuildPart(t[0].should_build_parts, t[0])
                    } else {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                }
            })
    }

    /**
     * 隧道获取相应岩石等级
     */
    fun queryTunnelRockType() {
        mModel.queryTunnelRockType()
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<RockLevelE>>(mErrorHandler) {
                override fun onNext(t: List<RockLevelE>) {
                    if (t.isNotEmpty()) {
                        rockLevelList = t
                        // Cleared before refilling so repeated calls do not append duplicates;
                        // with three levels the list ends with exactly three strings.
                        rockLevelStrList.clear()
                        t.forEach {
                            rockLevelStrList.add(it.rock_type)
                        }
                        mRootView.updateRockLevel(t)
                    } else {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                }
            })
    }

    /**
     * 隧道获取相应支护方式
     */
    fun queryTunnelSupport() {
        mModel.queryTunnelSupport()
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<SupportMethodE>>(mErrorHandler) {
                override fun onNext(t: List<SupportMethodE>) {
                    if (t.isNotEmpty()) {
                        // The raw list is kept and the string list rebuilt, so string index i
                        // matches supportMethodList[i].
                        supportMethodList = t
                        supportMethodStrList.clear()
                        t.forEach {
                            supportMethodStrList.add(it.support)
                        }
                        mRootView.updateSupportMethod(t)
                    } else {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                }

                // Replaces the default error handling: any failure, including a network error, is
                // shown only as the no_data toast.
                override fun onError(t: Throwable) {
                    ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                }
            })
    }

    // Returns the live ArrayList itself, so callers see later refills and can see its contents
    // change after a new query.
    fun getRockLevelStrList(): List<String> {
        return rockLevelStrList
    }

    fun getSupportMethodStrList(): List<String> {
        return supportMethodStrList
    }

    /**
     * 获取衬砌类型
     */
    fun queryTunnelLining() {
        mModel.queryTunnelLiningSort()
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<LiningTypeE>>(mErrorHandler) {
                override fun onNext(t: List<LiningTypeE>) {
                    if (t.isNotEmpty()) {
                        // Clearing first keeps the list equal to the latest non-empty reply; an
                        // empty reply keeps the previous entries.
                        liningTypeList.clear()
                        t.forEach {
                            liningTypeList.add(it.lining_type)
                        }
                        mRootView.updateLiningType(t)
                    } else {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                }

                override fun onError(t: Throwable) {
                    ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                }
            })
    }

    fun getLiningTypeList(): List<String> {
        return liningTypeList
    }

    /**
     * 获取材料清单
     */
    fun queryMaterialList(liningType: String, tunnelPartType: Int) {
        // Materials are asked for by lining type string and tunnel part type together.
        mModel.queryMaterialManagementLiningList(
                RQueryMaterialList(
                        liningType,
                        tunnelPartType
                )
        )
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<MaterialListE>>(mErrorHandler) {
                    override fun onNext(t: List<MaterialListE>) {
                        if (t.isNotEmpty()) {
                            // Rebuilt from scratch on each non-empty reply; an empty reply or an
                            // error leaves the previous materials in getMaterialList.
                            materialList.clear()
                            t.forEach { it ->
                                val materialInfoE = MaterialInfoE()
                                materialInfoE.material_information_id_union =
                                        it.material_information_id_union
                                materialInfoE.material_name = it.material_name
                                materialInfoE.material_unit = it.material_unit
                                materialInfoE.material_management_lining_id =
                                        it.material_management_lining_id
                                materialInfoE.material_management_lining_remarks =
                                        it.material_management_lining_remarks
                                materialInfoE.material_management_lining_type =
                                        it.material_management_lining_type
                                materialInfoE.tunnel_part_type = it.build_part_type
                                materialInfoE.material_management_lining_usage =
                                        it.material_management_lining_usage
                                materialInfoE.unit_proj_id_union = it.unit_proj_id_union
                                materialInfoE.material_spec = it.material_spec
                                materialList.add(materialInfoE)
                            }
                            // The view gets the server list t, not materialList, so code that
                            // reads getMaterialList sees the converted copies instead.
                            mRootView.updateMaterialList(t)
                        } else {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                        }
                    }

                    override fun onError(t: Throwable) {
                        ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                    }
                })
    }

    // Returns the same list instance that queryMaterialList clears and refills.
    fun getMaterialList(): List<MaterialInfoE> {
        return materialList
    }

    /**
     * 上传/更新隧道施工日志并且添加地质
     * @param pageType 0 上传，其他 更新
     */
    fun uploadTunnelDailyBuild(
        subProjectId: Int, date: String, buildPartList: ArrayList<BuildDetail>,
        rockChangeList: ArrayList<RockAlter>, dailyBuildId: Int = 0, pageType: Int = 0
    ) {
        // One request object serves both create and update; only the update path adds
        // daily_build_id.
        val progress = RUploadDailyProgress(buildPartList, date, rockChangeList, subProjectId)
        // pageType 0 creates a new log; any other value updates, e.g. pageType 1 with dailyBuildId
        // 42 sets daily_build_id to 42 and calls updateTunnelDailyBuild, and leaving dailyBuildId
        // at its default sends 0.
        val observable: Observable<NetResponse<NetListExt<Any>>> = if (pageType == 0) {
            mModel.uploadTunnelDailyBuild(progress)
        } else {
            progress.daily_build_id = dailyBuildId
            mModel.updateTunnelDailyBuild(progress)
        }
        // This stream is not mapped by NetListExtFunc, so the subscriber receives the NetListExt
        // wrapper directly.
        observable.compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<Any>>(mErrorHandler) {
                // The reply contents are ignored; any value reaching onNext counts as success, and
                // failures go to the injected error handler.
                override fun onNext(t: NetListExt<Any>) {
                    mRootView.uploadSuccess()
                }
            })
    }

    /**
     * 隧道判定桩号
     */
    fun queryTunnelJudgedPile(startStake: String, partType: Int, unitId: Int) {
        mModel.queryTunnelJudgedPile(RQueryNewStakeInfo(startStake, partType, unitId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<NewStakeInfoE>>(mErrorHandler) {
                override fun onNext(t: List<NewStakeInfoE>) {
                    // An empty reply is ignored without a toast, so the view keeps whatever stake
                    // info it showed before.
                    if (t.isNotEmpty()) {
                        mRootView.updateNewStakeInfo(t[0])
                    }
                }

                override fun onError(t: Throwable) {
                    ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                }
            })
    }

    /**
     * 获取修改日志提交数据
     */
    fun queryTunnelInnerDailyBuild(logId: Int) {
        // Loads the data of an existing log for editing and caches it for getEditLog.
        mModel.queryTunnelInnerDailyBuild(RQueryEditLog(logId))
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<DailyProgressE>>(mErrorHandler) {
                override fun onNext(t: List<DailyProgressE>) {
                    // Unlike the lookup queries, an empty reply shows nothing and leaves
                    // editLogList unchanged.
                    if (t.isNotEmpty()) {
                        editLogList = t
                        mRootView.updateEditLog(t)
                    }
                }

                override fun onError(t: Throwable) {
                    ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                }
            })
    }


    // Returns only the first cached entry; it throws if no non-empty reply has been received yet.
    fun getEditLog(): DailyProgressE {
        return editLogList[0]
    }


}
