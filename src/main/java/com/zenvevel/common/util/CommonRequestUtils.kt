/*
 * Wraps calls to the CommonApi Retrofit service behind callback helpers that run the request and
 * hand the result to a caller's lambda. Most helpers obtain the service through the app
 * component's repository manager and build the request from their arguments or from values
 * DataHelper reads from shared preferences. They then move the work onto io_main and, when a view
 * is given, add loading display and lifecycle binding. Responses pass through NetResponseFunc and,
 * for most, NetListExtFunc or NetAnyFunc before reaching the lambda. Errors go to the app's
 * RxErrorHandler unless a helper overrides onError, and uploadFile instead returns its Observable
 * for the caller to subscribe.
 */
package com.zenvevel.common.util

import android.annotation.SuppressLint
import android.content.Context

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.view.Entity
import com.zenvevel.common.view.Request
import com.zenvevel.common.view.entity.ApprovalRecord2
import com.zenvevel.common.view.entity.Node
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.entity.Process2E
import com.zenvevel.common.view.entity.ProcessE
import com.zenvevel.common.view.entity.ProcessInfo
import com.zenvevel.common.view.entity.RAddApproval
import com.zenvevel.common.view.entity.RApprovalRecord
import com.zenvevel.common.view.entity.RProcess
import com.zenvevel.common.view.entity.RProcess2
import com.zenvevel.common.view.entity.RProcessInfo
import com.zenvevel.common.view.entity.RUndoApproval
import com.zenvevel.common.view.entity.UploadFileE
import com.zenvevel.common.view.netdata.EProject
import com.zenvevel.common.view.netdata.RProject
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.common.view.request.RQueryMsg
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.Observable
import java.io.File
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Holds no state of its own; every helper sits in the companion and is called as
 * CommonRequestUtils.name(...).
 */
class CommonRequestUtils {
    companion object {
        /**
         * A getter, so the class token is produced on each read; helpers that write
         * CommonApi::class.java directly name the same service.
         */
        val commonApi: Class<CommonApi> get() = CommonApi::class.java

        //region getLocalData
        fun getRepositoryManager(context: Context): IRepositoryManager {
            // The app component is looked up from the context on every call; the manager is not
            // cached in this class.
            return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
        }

        fun getRxErrorHandler(context: Context): RxErrorHandler {
            // Every ErrorHandleSubscriber below is built with this handler, so errors they do not
            // handle themselves all take the same app-wide path.
            return ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()
        }
        //endregion

        //region getSection获取标段信息
        @SuppressLint("CheckResult")
        fun getSection(
            context: Context,
            view: IView? = null,
            needPermission: Boolean = true,//true:只能拿到自己权限控制范围内的数据
            organType: Int = 50,//子节点类型 50：标段级别 30：项目级别
            onNext: (List<Node>) -> Unit,
            onError: (() -> Unit)? = null
        ) {
            // Any stored value other than -1, including 0 or other negatives, is used as the node
            // as it is.
            var organNode = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
            // -1: no project organ stored
            if (organNode == -1) {
                // Without a stored project, needPermission picks the node. For example, with a
                // stored -1 and permission_node_id 12, true queries node 12 and false queries node
                // 0.
                organNode = if (needPermission) DataHelper.getIntergerSF(context, "permission_node_id") else 0
            }
            // The request asks for the children of organNode at the organType level.
            val section = ROrgan(organ_node = organNode, organ_type = organType)
            var obsSectionList = getRepositoryManager(context).obtainRetrofitService(commonApi)
                    .queryOrgan(section)
                    .compose(RxUtils.io_main())
            // doOnSubscribe and doFinally come before bindToLifecycle, so hideLoading runs on
            // completion, on error, and when the lifecycle disposes the stream.
            if (view != null) {
                obsSectionList = obsSectionList.doOnSubscribe {
                    view.showLoading()
                }.doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
            // The subscriber is typed Any, so the list type is applied by the cast in onNext, not
            // by the chain.
            obsSectionList.map(NetResponseFunc())
                    .map(NetListExtFunc())
                    .subscribe(object : ErrorHandleSubscriber<Any>(getRxErrorHandler(context)) {
                        override fun onNext(t: Any) {
                            try {
                                // The cast is unchecked. A result that is not a list throws here
                                // and goes to onError, while a list of other element types passes
                                // and can fail only where its elements are used.
                                val result = t as List<Node>
                                onNext(result)
                            } catch (e: Exception) {
                                onError?.run { this() }
                            }
                        }

                        // Overriding onError means request and mapping failures call only the
                        // optional lambda, not the handler's reporting; with no lambda, they are
                        // dropped.
                        override fun onError(t: Throwable) {
                            onError?.run { this() }
                        }
                    })
        }
        //endregion

        //region getNewMsg
        @SuppressLint("CheckResult")
        fun getNewMsg(context: Context, view: IView? = null, onNext: (Boolean, Int) -> Unit) {
            // Built from the stored account id with fixed remaining arguments; only the answer's
            // warning flag and total count are read.
            RQueryMsg(DataHelper.getIntergerSF(context, "accountId"), "", "", 0, 1, -2, 0).let { r ->
                var observable = getRepositoryManager(context).obtainRetrofitService(commonApi)
                        .queryMessageMsg(r)
                        .compose(RxUtils.io_main())
                if (view != null) {
                    observable = observable
                            .doOnSubscribe {
                                view.showLoading()
                            }
                            .doFinally { view.hideLoading() }
                            .compose(RxLifecycleUtils.bindToLifecycle(view))
                }
                observable
                        .map(NetResponseFunc())
                        .subscribe(object : ErrorHandleSubscriber<EMsgResult>(getRxErrorHandler(context)) {
                            override fun onNext(t: EMsgResult) {
                                try {
                                    // Exceptions from the caller's lambda are swallowed here,
                                    // while request errors reach the app handler because onError
                                    // is not overridden.
                                    onNext(t.is_warn, t.total_count)
                                } catch (e: Exception) {
                                }
                            }
                        })
            }
        }
        //endregion

        //region getProject获取项目信息
        @SuppressLint("CheckResult")
        fun getProject(context: Context, view: IView? = null, r: RProject, onNext: (List<EProject>) -> Unit) {
            // The caller builds the RProject; this overload is chosen by passing r and returns
            // EProject rows rather than nodes.
            var obsList = getRepositoryManager(context).obtainRetrofitService(commonApi)
                    .queryProjectInfoProject(r)
                    .compose(RxUtils.io_main())
            if (view != null) {
                obsList = obsList.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
            // Neither onNext nor onError is wrapped, so callback exceptions are not caught in this
            // helper.
            obsList
                    .map(NetResponseFunc())
                    .map(NetListExtFunc())
                    .subscribe(object : ErrorHandleSubscriber<List<EProject>>(getRxErrorHandler(context)) {
                        override fun onNext(t: List<EProject>) {
                            onNext(t)
                        }
                    })
        }
        //endregion

        //region getProcess
        @SuppressLint("CheckResult")
        fun getProcess(context: Context, view: IView? = null, moduleEng: String, onNext: (List<ProcessE>) -> Unit) {
            // The flow is queried at the permission node, whereas getProcess2 uses the stored
            // project organ id.
            getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                    .queryApproveProcess(RProcess(
                            process_modules_union = moduleEng,
                            organ_node = DataHelper.getIntergerSF(context, "permission_node_id")
                    ))
                    .compose(RxUtils.io_main())
                    .let { obs ->
                        if (view != null) obs.doOnSubscribe { view.showLoading() }
                                .doFinally { view.hideLoading() }
                                .compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                    }
                    .map(NetResponseFunc())
                    .map(NetListExtFunc())
                    .subscribe(object : ErrorHandleSubscriber<List<ProcessE>>(getRxErrorHandler(context)) {
                        override fun onNext(t: List<ProcessE>) {
                            onNext(t)
                        }
                    })
        }
        //endregion

        //region getProcessInfo
        @SuppressLint("CheckResult")
        fun getProcessInfo(context: Context, view: IView? = null, revise_info_id: Int, onNext: (ProcessInfo) -> Unit) {
            // Asks for one revise info by id, and the chain yields a single ProcessInfo rather
            // than a list.
            getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                    .queryApproveReviseInfo(RProcessInfo(revise_info_id = revise_info_id))
                    .compose(RxUtils.io_main())
                    .let { obs ->
                        if (view != null) obs.doOnSubscribe { view.showLoading() }
                                .doFinally { view.hideLoading() }
                                .compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                    }
                    .map(NetResponseFunc())
                    .map(NetAnyFunc())
                    .subscribe(object : ErrorHandleSubscriber<ProcessInfo>(getRxErrorHandler(context)) {
                        override fun onNext(t: ProcessInfo) {
                            try {
                                onNext(t)
                            } catch (e: Exception) {
                                // Callback exceptions are printed and swallowed, so they never
                                // reach the error handler that request failures use.
                                e.printStackTrace()
                            }
                        }
                    })
        }
        //endregion

        //region approval 审批
        @SuppressLint("CheckResult")
        fun approval(context: Context, view: IView? = null, r: RAddApproval, onSuccessful: () -> Unit) {
            // getFileName's result is nullable. When it is null, every safe call yields null:
            // nothing is sent, no loading is shown and onSuccessful is not called.
            RxUtils.getFileName(context, r.revise_record_sign_pic)
                    ?.flatMap(ApprovalRequestFunction(r, context))
                    ?.compose(RxUtils.io_main())
                    .let { obs ->
                        if (view != null) obs?.doOnSubscribe { view.showLoading() }
                                ?.doFinally { view.hideLoading() }
                                ?.compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                    }
                    ?.map(NetResponseFunc())
                    ?.subscribe(object : ErrorHandleSubscriber<Any>(getRxErrorHandler(context)) {
                        override fun onNext(t: Any) {
                            // Any response that NetResponseFunc lets through counts as success;
                            // its body is ignored.
                            onSuccessful()
                        }
                    })
        }
        //endregion

        //region uploadFile
        /**
         * Uploads the file at path (UploadFile) as name; a path that is no local file is a name
         * the server already holds and is answered as it is.
         */
        fun uploadFile(context: Context, name: String, path: String): Observable<NetResponse<NetListExt<UploadFileE>>> {
            // Unlike the other helpers, this neither subscribes, switches threads nor handles
            // errors. For example, a path that is no regular file yields code 0, no message, and
            // one UploadFileE(name, path) with 1 page and a count of 1, with no network call.
            if (!File(path).isFile) return Observable.just(NetResponse(0, null, NetListExt(listOf(UploadFileE(name, path)), 1, 1)))
            val part = MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("image/*"), File(path)))
            // Each returned url fills both UploadFileE fields, so the caller's name is not kept
            // after a real upload. A null data stays null, and the page and count values are
            // copied from the server.
            return getRepositoryManager(context).obtainRetrofitService(commonApi)
                    .uploadFiles(mutableListOf(part))
                    .map { r -> NetResponse(r.code, r.msg, r.data?.let { l -> NetListExt(l.result.map { UploadFileE(it.url, it.url) }, l.total_pages, l.total_count) }) }
        }
        //endregion

        //region unDoApproval
        @SuppressLint("CheckResult")
        fun unDoApproval(context: Context, view: IView? = null, r: RUndoApproval, onSuccessful: () -> Unit) {
            // The caller's RUndoApproval is sent as given; onSuccessful fires on any response
            // NetResponseFunc passes, and nothing is read from the body.
            getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                    .undoApproveReviseInfo(r)
                    .compose(RxUtils.io_main())
                    .let { obs ->
                        if (view != null) obs.doOnSubscribe { view.showLoading() }
                                .doFinally { view.hideLoading() }
                                .compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                    }
                    .map(NetResponseFunc())
                    .subscribe(object : ErrorHandleSubscriber<Any>(getRxErrorHandler(context)) {
                        override fun onNext(t: Any) {
                            onSuccessful()
                        }
                    })
        }
        //endregion

        //region getPersonCount
        @SuppressLint("CheckResult")
        fun getPersonCount(
            context: Context,
            view: IView? = null,
            organ_node: Int = DataHelper.getIntergerSF(context, "permission_node_id"),
            onNext: (Int) -> Unit
        ) {
            // The default organ_node is read from preferences each time the argument is omitted,
            // because Kotlin evaluates default values per call.
            getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                .queryOrganAccount(
                    Request.RQueryCount(
                        organ_node = organ_node
                    )
                )
                .compose(RxUtils.io_main())
                .let { obs ->
                    if (view != null) obs.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                }
                .map(NetResponseFunc())
                .map { it.total_count }
                .subscribe(object : ErrorHandleSubscriber<Int>(getRxErrorHandler(context)) {
                    // The count is the answer's total_count; the rows are not read.
                    override fun onNext(t: Int) {
                        onNext(t)
                    }
                })
        }
        //endregion

        //region queryRole
        @SuppressLint("CheckResult")
        fun queryRole(context: Context, view: IView? = null, r: Request.RQueryRole = Request.RQueryRole(),  onNext: (List<Entity.RoleE>) -> Unit) {
            // Without r, a fresh default RQueryRole is built for each call; the roles come back as
            // a list.
            getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                    .queryRole(r)
                    .compose(RxUtils.io_main())
                    .let { obs ->
                        if (view != null) obs.doOnSubscribe { view.showLoading() }
                                .doFinally { view.hideLoading() }
                                .compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                    }
                    .map(NetResponseFunc())
                    .map(NetListExtFunc())
                    .subscribe(object : ErrorHandleSubscriber<List<Entity.RoleE>>(getRxErrorHandler(context)) {
                        override fun onNext(t: List<Entity.RoleE>) {
                            onNext(t)
                        }
                    })
        }
        //endregion

        //region getProject获取项目信息
        @SuppressLint("CheckResult")
        fun getProject(
            context: Context,
            view: IView? = null,
            onError: (() -> Unit)? = null,
            onNext: (List<Node>) -> Unit
        ) {
            // This overload asks for the project level, type 30, below the stored permission node,
            // and returns Node rows, like getSection.
            getRepositoryManager(context).obtainRetrofitService(commonApi)
                .queryOrgan(ROrgan(organ_node = DataHelper.getIntergerSF(context, "permission_node_id"), organ_type = 30))
                .compose(RxUtils.io_main())
                .let { obs ->
                    if (view != null) obs.doOnSubscribe { view.showLoading() }
                        .doFinally { view.hideLoading() }
                        .compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                }
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Node>>(getRxErrorHandler(context)) {
                    override fun onNext(t: List<Node>) {
                        onNext(t)
                    }
                })
        }
        //endregion

        //region 项目个人头像图片
        @SuppressLint("CheckResult")
        fun getMinePic(
            context: Context,
            view: IView? = null,
            onNext: (String) -> Unit
        ) {
            // Queries the same organ-account endpoint as getPersonCount, but by the stored
            // accountId, and expects one PersonE. With a view, only lifecycle binding is added, so
            // no loading is shown.
            getRepositoryManager(context).obtainRetrofitService(commonApi)
                .queryOrganAccount(Request.RQueryCount(account_id = DataHelper.getIntergerSF(context, "accountId")))
                .compose(RxUtils.io_main())
                .let { obs ->
                    if (view != null) obs.compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                }
                .map(NetResponseFunc())
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<PersonE>(getRxErrorHandler(context)) {
                    override fun onNext(t: PersonE) {
                        try {
                            // Only the first entry's picture is used. A missing picture throws,
                            // the exception is swallowed, and onNext is not called.
                            onNext(t.url!!)
                        } catch (e: Exception) {
                        }
                    }
                })
        }
        //endregion

        @SuppressLint("CheckResult")
        fun queryAccountProject(
            context: Context,
            view: IView? = null,
            organId: Int = DataHelper.getIntergerSF(context, "organ_id_union"),
            onNext: (Entity.AccountProject?) -> Unit,
            onError: () -> Unit
        ) {
            // organId defaults to the stored organ_id_union, read at each call; no loading is
            // shown.
            getRepositoryManager(context).obtainRetrofitService(commonApi)
                .queryAccountProject(Request.RAccountProject(organId))
                .compose(RxUtils.io_main())
                .let { obs ->
                    if (view != null) obs.compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                }
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.AccountProject>>(getRxErrorHandler(context)) {
                    override fun onNext(t: NetListExt<Entity.AccountProject>) {
                        // Only the first result is passed on. A null or empty result passes null,
                        // so callers must treat null as nothing found rather than as a failure.
                        if (t.result != null && t.result!!.isNotEmpty()) {
                            onNext(t.result!![0])
                        } else {
                            onNext(null)
                        }
                    }

                    // This override sends every request failure to the caller's onError in place
                    // of the app handler's reporting.
                    override fun onError(t: Throwable) {
                        onError()
                    }
                })
        }

        //region getProcess2
        @SuppressLint("CheckResult")
        fun getProcess2(context: Context, view: IView? = null, moduleEng: String, onNext: (List<Process2E>) -> Unit) {
            // For example, a stored -1 or any other negative becomes 0, while 7 stays 7.
            var nodeId = DataHelper.getIntergerSF(context, "ProjectOrganIdUnion")
            if (nodeId < 0) nodeId = 0
            // Besides the module and node, this sends the stored account_range_type as
            // belong_query, which getProcess does not send.
            getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                    .queryApproveProcess2(RProcess2(
                            process_modules_union = moduleEng,
                            organ_node = nodeId,
                            belong_query = DataHelper.getIntergerSF(context, "account_range_type")
                    ))
                    .compose(RxUtils.io_main())
                    .let { obs ->
                        if (view != null) obs.doOnSubscribe { view.showLoading() }
                                .doFinally { view.hideLoading() }
                                .compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                    }
                    .map(NetResponseFunc())
                    .map(NetListExtFunc())
                    .subscribe(object : ErrorHandleSubscriber<List<Process2E>>(getRxErrorHandler(context)) {
                        override fun onNext(t: List<Process2E>) {
                            onNext(t)
                        }
                    })
        }
        //endregion

        //region getApprovalRecord
        @SuppressLint("CheckResult")
        fun getApprovalRecord(context: Context, view: IView? = null, id: Int, onNext: (List<ApprovalRecord2>) -> Unit) {
            // The id is sent as revise_trace_id, and the records arrive as a list of
            // ApprovalRecord2.
            getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                .queryApproveReviseRecord(RApprovalRecord(revise_trace_id = id))
                .compose(RxUtils.io_main())
                .let { obs ->
                    // a given view shows the loading and ends the request with its lifecycle
                    if (view != null) obs.doOnSubscribe { view.showLoading() }
                            .doFinally { view.hideLoading() }
                            .compose(RxLifecycleUtils.bindToLifecycle(view)) else obs
                }
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<ApprovalRecord2>>(getRxErrorHandler(context)) {
                    override fun onNext(t: List<ApprovalRecord2>) {
                        // No try here, unlike getProcessInfo, so exceptions from the caller's
                        // lambda are not caught in this helper.
                        onNext(t)
                    }
                })
        }
        //endregion
    }
}
