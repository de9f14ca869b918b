/*
 * Loads supplier lists and updates material entry state through MaterialApi, handing results back
 * through callbacks. Each request runs on an IO thread and delivers on the main thread via
 * RxUtils.io_main. When a view is given, the request also shows and hides its loading display and
 * is bound to the view's lifecycle. NetResponseFunc unwraps each response, and
 * ErrorHandleSubscriber passes failures to the shared RxErrorHandler. getSupplier also applies
 * NetListExtFunc to produce a supplier list, while changeMaterialIntoState only reports that it
 * succeeded.
 */
package com.zenvevel.material

import android.content.Context
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.config.MaterialApi
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class RequestUtil {
    companion object {
        //需要权限进行筛选(默认)或者不做权限过滤
        fun getSupplier(
            context: Context,
            view: IView? = null,
            needPermission: Boolean = true,
            supply_unit_organ_id_un: Int = 0,
            onNext: (List<Entity.SupplierE>) -> Unit,
            onError: (() -> Unit)? = null,
        ) {
            // When needPermission is true, organ_node is read from the "permission_node_id" stored
            // preference; otherwise 0 is sent. supply_unit_organ_id_un is passed through
            // unchanged.
            CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(MaterialApi::class.java)
                .queryMaterialManagementSupplyUnitList(
                    Request.SupplierR(
                        organ_node = if (needPermission) DataHelper.getIntergerSF(context, "permission_node_id") else 0,
                        supply_unit_organ_id_un=supply_unit_organ_id_un
                    )
                )
                .compose(RxUtils.io_main())
                .let { request ->
                    view?.let {
                        // doFinally hides the loading display after success, error or disposal. If
                        // view is null, the chain is returned unchanged, so there is no loading
                        // display and no lifecycle binding.
                        request.doOnSubscribe { view.showLoading() }
                            .doFinally { view.hideLoading() }
                            .compose(
                                RxLifecycleUtils.bindToLifecycle(view)
                            )
                    } ?: request
                }
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Entity.SupplierE>>(
                    CommonRequestUtils.getRxErrorHandler(context)
                ) {
                    override fun onNext(t: List<Entity.SupplierE>) {
                        // Receives the list after NetResponseFunc and NetListExtFunc have both
                        // been applied.
                        onNext.invoke(t)
                    }
                    override fun onError(t: Throwable) {
                        // The shared error handler is always reached, and the onError callback is
                        // invoked afterwards when one is supplied.
                        super.onError(t)
                        // The caller's error callback receives no Throwable, so it can only react
                        // to the fact that the request failed.
                        onError?.invoke()

                    }
                })
        }

        /**
         * There is no error callback here, so failures reach only the shared error handler.
         * Success passes nothing to the caller because the response body is ignored.
         */
        fun changeMaterialIntoState(
            context: Context,
            view: IView? = null,
            r: Request.MaterialIntoSateR,
            onNext: () -> Unit,
        ){
            CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(MaterialApi::class.java)
                .updateMaterialManagementApproachState(r)
                .compose(RxUtils.io_main())
                .let { request ->
                    view?.let {
                        request.doOnSubscribe { view.showLoading() }
                            .doFinally { view.hideLoading() }
                            .compose(
                                RxLifecycleUtils.bindToLifecycle(view)
                            )
                    } ?: request
                }
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(
                    CommonRequestUtils.getRxErrorHandler(context)
                ) {
                    override fun onNext(t: Any) {
                        // Called only after NetResponseFunc has accepted the response.
                        onNext.invoke()
                    }
                })
        }
    }
}
