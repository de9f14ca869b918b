/*
 * Checks the signed-in account's per-module action permissions against a list fetched from the
 * server and cached in a top-level variable. requestPermission builds the request from stored
 * preferences and reuses the cached list unless refresh is set or the cache is empty. It stores
 * each result back into the cache and hands it to callbacks, optionally driving a view's loading
 * indicator. The three queryPermission overloads read the stored project organ id and call
 * requestPermission without refresh. They reduce the list to a yes/no answer, or to the subset of
 * requested modules allowed an action, by comparing enum keys with each entry's module_parent_eng
 * and action_list strings.
 */
package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.view.entity.OperatePermissionE
import com.zenvevel.common.view.request.ROperatePermission
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Shared cache of the last permission list. Every successful requestPermission replaces it with a
 * fresh copy, and an empty list counts as no cache, so the next call goes to the server again. The
 * list handed to onGetPermission is this same instance, so changing it changes what later cached
 * calls deliver.
 */
var Project_Permission_Operate_list = ArrayList<OperatePermissionE>()

object PermissionOperateUtil {

    // Results reach only onGetPermission. Errors go to onError with the throwable's message, or an
    // empty string when it has none; without onError they go to the shared error handler. When a
    // view is given, loading shows on subscribe and hides when the stream ends, and the stream is
    // bound to that view's lifecycle.
    fun requestPermission(
        context: Context,
        refresh: Boolean,
        view: BaseView? = null,
        relation_organ_ids: String = "",
        onGetPermission: ((MutableList<OperatePermissionE>) -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {

        // accountId is read from stored preferences on every call, even when the cached list ends
        // up being used instead of the server response.
        val r = ROperatePermission(
            DataHelper.getIntergerSF(context, "accountId"),
            relation_organ_ids
        )

        // The service observable is wrapped in just so the cache-or-network choice is made inside
        // flatMap when the item is emitted, which happens on subscription rather than when
        // requestPermission is called.
        with(
            Observable.just(
                CommonRequestUtils.getRepositoryManager(context)
                    .obtainRetrofitService(CommonApi::class.java)
                    .queryAuthority(r)
            ).flatMap { upstream ->
                // Reuse the cached permissions unless a refresh is requested
                if (!refresh && Project_Permission_Operate_list.isNotEmpty())
                    // The cached path still passes through the copy and store steps below. On the
                    // network path a response with null data becomes an empty list, which gets
                    // cached but fails the isNotEmpty check next time.
                    Observable.just<List<OperatePermissionE>>(Project_Permission_Operate_list)
                else upstream.map<List<OperatePermissionE>> { it.data ?: ArrayList() }
            }.map { ArrayList(it) }
                .map {
                    // The copy made by the previous map replaces the cache, so even a cached
                    // emission swaps the cache for an equal new list.
                    Project_Permission_Operate_list = it
                    it
                }
                .compose(RxUtils.io_main())
        ) {
            // Without a view the stream is subscribed unchanged: there is no loading UI and no
            // lifecycle binding, so it runs until it completes or fails. doFinally hides loading
            // after completion, error or disposal alike.
            if (view != null) this.doOnSubscribe {
                view.showLoading()
            }.doFinally {
                view.hideLoading()
            }.compose(RxLifecycleUtils.bindToLifecycle(view)) else this
        }
            .subscribe(object : ErrorHandleSubscriber<MutableList<OperatePermissionE>>(
                CommonRequestUtils.getRxErrorHandler(context)
            ) {
                override fun onNext(t: MutableList<OperatePermissionE>) {
                    onGetPermission?.invoke(t)
                }

                // A caller-supplied onError replaces the default handling entirely, so the shared
                // error handler sees nothing in that case.
                override fun onError(t: Throwable) {
                    if (onError != null) {
                        onError.invoke(t.message ?: "")
                    } else super.onError(t)
                }
            })
    }

    // Reports through onActionGet whether the account may perform one action in one module.
    // needJudge false answers true at once, with no request. needTip controls only the toasts. If
    // onActionGet is null the request still runs, but nothing is reported.
    fun queryPermission(
        context: Context,
        module_parent_eng: PermissionOperateUtil.ModuleParentEng,
        action: PermissionOperateUtil.Action,
        needJudge: Boolean = true,
        needTip: Boolean = true,
        onActionGet: ((Boolean) -> Unit)? = null
    ) {
        if (!needJudge) {
            onActionGet?.invoke(true)
            return
        }
        // A value of -1 is sent as an empty id string; any other value is sent as its decimal
        // text.
        val ProjectOrganIdUnion = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")

        requestPermission(context,
            false,
            relation_organ_ids = if (ProjectOrganIdUnion == -1) "" else ProjectOrganIdUnion.toString(),
            onGetPermission = {

                if (onActionGet != null) {
                    // Checked only after the request succeeds, so a failed request reports false
                    // even for NOT_JUDGE.
                    if (module_parent_eng == ModuleParentEng.NOT_JUDGE) {
                        onActionGet.invoke(true)
                        return@requestPermission
                    }
                    it.forEach {
                        // Entries are scanned in order. The first entry for this module that has
                        // hidden details or no actions denies at once, even if a later entry would
                        // grant. An entry that allows scanning but lacks the action does not deny,
                        // and the scan moves on. Example: entries {SafeDrill, actions [query]}
                        // then {SafeDrill, actions [update]} with UPDATE: the first misses and the
                        // second grants true.
                        if (module_parent_eng.key == it.module_parent_eng) {
                            if (it.action_invisible_detail_list.isNullOrEmpty() && !it.action_list.isNullOrEmpty()) {
                                it.action_list.forEach {
                                    if (it == action.key) {
                                        onActionGet.invoke(true)
                                        return@requestPermission
                                    }
                                }
                            } else {
                                if (needTip) {
                                    ToastUtil.show(context, "没有操作权限")
                                }
                                onActionGet.invoke(false)
                                return@requestPermission
                            }
                        }
                    }
                    // Reached when no entry for the module granted the action, including when the
                    // module is absent from the list altogether.
                    if (needTip) {
                        ToastUtil.show(context, "没有操作权限")
                    }
                    onActionGet.invoke(false)
                }
            },
            onError = {
                if (needTip) {
                    ToastUtil.show(context, "请求权限失败")
                }
                onActionGet?.invoke(false)
            })
    }

    // Same flow as the single-action overload, but answers true when the module's entry lists any
    // one of actions. An empty actions array can never grant, so it ends in false unless needJudge
    // is false or the module is NOT_JUDGE.
    fun queryPermission(
        context: Context,
        module_parent_eng: PermissionOperateUtil.ModuleParentEng,
        actions: Array<PermissionOperateUtil.Action>,
        needJudge: Boolean = true,
        needTip: Boolean = true,
        onActionGet: ((Boolean) -> Unit)? = null
    ) {
        if (!needJudge) {
            onActionGet?.invoke(true)
            return
        }
        val ProjectOrganIdUnion = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")

        requestPermission(context,
            false,
            relation_organ_ids = if (ProjectOrganIdUnion == -1) "" else ProjectOrganIdUnion.toString(),
            onGetPermission = {

                if (onActionGet != null) {
                    if (module_parent_eng == ModuleParentEng.NOT_JUDGE) {
                        onActionGet.invoke(true)
                        return@requestPermission
                    }
                    it.forEach {
                        // The deny rule matches the single-action overload: the first restricted
                        // entry for the module ends the search with false, whatever actions were
                        // asked for.
                        if (module_parent_eng.key == it.module_parent_eng) {
                            if (it.action_invisible_detail_list.isNullOrEmpty() && !it.action_list.isNullOrEmpty()) {
                                // Granted as soon as any of the requested actions is allowed
                                it.action_list.forEach { key ->
                                    actions.forEach { action ->
                                        if (key == action.key) {
                                            onActionGet.invoke(true)
                                            return@requestPermission
                                        }
                                    }
                                }
                            } else {
                                if (needTip) {
                                    ToastUtil.show(context, "没有操作权限")
                                }
                                onActionGet.invoke(false)
                                return@requestPermission
                            }
                        }
                    }
                    if (needTip) {
                        ToastUtil.show(context, "没有操作权限")
                    }
                    onActionGet.invoke(false)
                }
            },
            onError = {
                if (needTip) {
                    ToastUtil.show(context, "请求权限失败")
                }
                onActionGet?.invoke(false)
            })
    }

    // Filters module_parent_engs to those allowed action and passes the subset, in request order,
    // to onActionGet, or null when none is allowed. Unlike the other overloads it has no needTip:
    // the action's tip or the failure text is always toasted when it reports null. needJudge false
    // returns the input array unchanged.
    fun queryPermission(
        context: Context,
        module_parent_engs: Array<ModuleParentEng>,
        action: PermissionOperateUtil.Action,
        needJudge: Boolean = true,
        onActionGet: ((Array<ModuleParentEng>?) -> Unit)? = null
    ) {
        if (!needJudge) {
            onActionGet?.invoke(module_parent_engs)
            return
        }
        val ProjectOrganIdUnion = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")

        requestPermission(
            context,
            false,
            relation_organ_ids = if (ProjectOrganIdUnion == -1) "" else ProjectOrganIdUnion.toString(),
            onGetPermission = {
                if (onActionGet != null) {
                    val req = ArrayList<ModuleParentEng>()
                    val res = ArrayList<ModuleParentEng>()
                    module_parent_engs.forEach {
                        if (it != ModuleParentEng.NOT_JUDGE)
                            req.add(it)
                    }
                    // When only NOT_JUDGE (or nothing) was requested, the original array is
                    // returned as is, NOT_JUDGE included. Otherwise NOT_JUDGE never appears in the
                    // result.
                    if (req.size==0) {
                        onActionGet.invoke(module_parent_engs)
                        return@requestPermission
                    }
                    req.forEach { eng ->
                        var matching = false
                        // For each module, the first entry whose hidden-detail list is non-empty
                        // or whose action list is empty stops the search and sets matching, so the
                        // module is excluded even for QUERY. Once the module is added to res, the
                        // search over entries stops, so a module is added to res at most once.
                        loop@ for (itx in it) {
                            if (eng.key == itx.module_parent_eng) {
                                if (itx.action_invisible_detail_list.isNullOrEmpty() && !itx.action_list.isNullOrEmpty()) {
                                    for (key in itx.action_list) {
                                        if (key == action.key) {
                                            res.add(eng)
                                            matching = true
                                            break@loop
                                        }
                                    }
                                } else {
                                    matching = true
                                    break@loop
                                }
                            }
                        }
                        // Modules without a configured permission stay visible for queries
                        if (!matching && action == Action.QUERY) {
                            // Example with QUERY and modules [SafeDrill, SafeDocument]. An entry
                            // {SafeDrill, actions [update]} lacks query but leaves matching false,
                            // so SafeDrill is added here. An entry {SafeDocument, hidden details
                            // non-empty} sets matching, so SafeDocument is left out. With UPDATE,
                            // SafeDrill would instead be added at the action match.
                            res.add(eng)
                        }
                    }
                    if (res.isEmpty()) {
                        ToastUtil.show(context, action.tip)
                        onActionGet.invoke(null)
                    } else {
                        onActionGet.invoke(res.toTypedArray())
                    }

                }
            },
            onError = {
                ToastUtil.show(context, "请求权限失败")
                onActionGet?.invoke(null)
            })
    }

    // tip is the toast text the multi-module overload shows when no module allows the action. key
    // is the string compared with entries in action_list.
    enum class Action(val tip: String, val key: String) {
        CHECK("您没有操作权限", "check"),
        DELETE("您没有删除权限", "delete"),
        FINE("您没有操作权限", "fine"),
        REQUEST("您没有操作权限", "request"),
        UPDATE("您没有修改权限", "update"),
        UPLOAD("您没有新增权限", "upload"),
        QUERY("您没有查看权限", "query"),
        GETSET("您没有预备党员管理权限", "getset"),
        SEEALL("您无法查看其他人的评分", "seeall")
    }

    // key is compared with each entry's module_parent_eng. NOT_JUDGE is handled before any
    // comparison: the single-module overloads treat it as always allowed, and the multi-module
    // overload drops it from the check.
    enum class ModuleParentEng(val key: String) {
        NOT_JUDGE("not_judge"),
        BIM_GIS("BIM_GIS"),
        Account("Account"),
        WorkerAppAttend("WorkerAppAttend"),
        /**
         * Matched by its key, which differs from the constant's name.
         */
        WorkerLeave("StaffPunchLeave"),
        StaffPunchCancelLeave("StaffPunchCancelLeave"),
        MessageMsg("MessageMsg"),
        WorkerCredentials("WorkerCredentials"),
        SafeDynamicManagement("SafeDynamicManagement"),
        SafeProductionManagement("SafeProductionManagement"),
        SafeOrganization("SafeOrganization"),
        SafeEducation("SafeEducation"),
        SafeRectifyReply("SafeRectifyReply"),
        SafeEducationAndInspection("SafeEducationAndInspection"),
        SafeExamine("SafeExamine"),
        SafeCommunicate("SafeCommunicate"),
        SafeHideTrouble("SafeHideTrouble"),
        SafePreTraining("SafePreTraining"),
        QualityDailyInspection("QualityDailyInspection"),
        QualityRectify("QualityRectify"),
        QualityRectifyReply("QualityRectifyReply"),
        QualityProcessInspection("QualityProcessInspection"),
        WisdomBeamBeamField("WisdomBeamBeamField"),
        WisdomBeamDailyProgress("WisdomBeamDailyProgress"),
        WisdomBeamDailyProgressInfo("WisdomBeamDailyProgressInfo"),
        WisdomBeamMonthlyPlan("WisdomBeamMonthlyPlan"),
        WisdomBeamMonthlyPlanInfo("WisdomBeamMonthlyPlanInfo"),
        EquipmentDevice("EquipmentDevice"),
        EquipmentMaintain("EquipmentMaintain"),
        MaterialManagementApproachCount("MaterialManagementApproachCount"),
        MaterialManagementDosageWarning("MaterialManagementDosageWarning"),
        MaterialManagementInventoryCheck("MaterialManagementInventoryCheck"),
        MaterialManagementMaterialInformation("MaterialManagementMaterialInformation"),
        MaterialManagementSupplyUnit("MaterialManagementSupplyUnit"),
        MaterialManagementUsageStatistics("MaterialManagementUsageStatistics"),
        ProjectInfoProjectDoc("ProjectInfoProjectDoc"),
        ArticleNews("ArticleNews"),
        ProgressBridgeBuild("ProgressBridgeBuild"),
        ProgressRateRateDailyProgressDetail("ProgressRateRateDailyProgressDetail"),
        ProgressRateRateDailyProgress("ProgressRateRateDailyProgress"),
        ProgressRateRateMonthPlanDetail("ProgressRateRateMonthPlanDetail"),
        ProgressRateRateMonthPlan("ProgressRateRateMonthPlan"),
        RateBridgeProgress("RateBridgeProgress"),
        ProgressRateSummary("ProgressRateSummary"),
        SafeTrouble("SafeTrouble"),
        QualityTrouble("QualityTrouble"),
        StaffMobilize("StaffMobilize"),
        PerformanceBasic("PerformanceBasic"),
        WorkerNavvy("WorkerNavvy"),
        TunnelDailyBuild("TunnelDailyBuild"),
        compare("compare"),
        TunnelWeekPlan("TunnelWeekPlan"),
        TunnelMonthPlan("TunnelMonthPlan"),
        TunnelRock("TunnelRock"),
        TunnelLining("TunnelLining"),

        OAManageOA("OAManageOA"),
        ManageSystemManageSystem("ManageSystemManageSystem"),
        ProjectInfoPlanSchedule("ProjectInfoPlanSchedule"),
        BIMGIS("BIMGIS"),
        ProjectInfoQuality("ProjectInfoQuality"),
        ProjectInfoContract("ProjectInfoContract"),
        ProjectInfoTechnology("ProjectInfoTechnology"),
        QualityCtrlDocument("QualityCtrlDocument"),
        QualityCtrlRectifyNotice("QualityCtrlRectifyNotice"),
        QualityCtrlWorkContact("QualityCtrlWorkContact"),

        ProjectInfoTechConfess("ProjectInfoTechConfess"),
        UnionPartyHardWorker("UnionPartyHardWorker"),
        UnionPartyPublicityHardWorker("UnionPartyPublicityHardWorker"),
        UnionPartySubsidyStudy("UnionPartySubsidyStudy"),
        UnionPartyPublicityStudy("UnionPartyPublicityStudy"),
        UnionPartySubsidySick("UnionPartySubsidySick"),
        UnionPartySubsidyCompensate("UnionPartySubsidyCompensate"),
        UnionPartyFactionManage("UnionPartyFactionManage"),
        UnionPartyPersonnelDevelop("UnionPartyPersonnelDevelop"),

        YsyVideo("YsyVideo"),

        SafeMonitorMeasure("SafeMonitorMeasure"),
        GasDetectSensorRecord("GasDetectSensorRecord"),
        SafeDocument("SafeDocument"),
        SafeDrill("SafeDrill"),
        SafeAnnualPlan("SafeAnnualPlan"),
        SafeWorkContact("SafeWorkContact"),
        SafeRectifyNotice("SafeRectifyNotice"),
        SafeDailyInspection("SafeDailyInspection"),
        SafeRectify("SafeRectify"),
        SafeDangerCheck("SafeDangerCheck"),
        MaterialManagementInventoryStatistics("MaterialManagementInventoryStatistics"),
        MaterialManagementOutbound("MaterialManagementOutbound"),
        MaterialManagementApproach("MaterialManagementApproach"),
        MaterialStat("MaterialStat"),
        MaterialManagementConsume("MaterialManagementConsume"),

    }


}
