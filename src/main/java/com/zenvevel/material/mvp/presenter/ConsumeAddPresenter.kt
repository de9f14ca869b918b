/*
 * Backs a screen that creates or edits a consume record. Each public method sends one model
 * request, passes it through RxUtils.load with the view and this presenter, maps the response, and
 * hands the result to a matching view update method. Batch, serial and use-part results are
 * reduced to plain string lists. Failures go to the ErrorHandleSubscriber built on mErrorHandler,
 * so onNext runs only for emitted values. getSerial takes a batch string and getFreeCount takes a
 * batch and a serial, which are the same kinds of values that getBatch and getSerial deliver.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.ConsumeAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ConsumeAddPresenter @Inject constructor(model: ConsumeAddContract.Model, rootView: ConsumeAddContract.View) : BasePresenter<ConsumeAddContract.Model, ConsumeAddContract.View>(model, rootView) {
    /**
     * This is lateinit and filled by injection after construction, so any method that subscribes
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Queries by id, uses NetAnyFunc to unwrap the response to a single Entity.ConsumeE, then
     * passes it to updateDetail.
     */
    fun getDetail(id: Int) {
        mModel.queryMaterialManagementConsumeList(Request.ConsumeR(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.ConsumeE>(mErrorHandler) {
                    override fun onNext(t: Entity.ConsumeE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    /**
     * The batch and serial filters are empty and the material and organ ids are set. Each returned
     * item contributes its approach_batch through defaultValue(""), so the list has one entry per
     * item and duplicates are kept.
     */
    fun getBatch(materialId: Int, organId: Int) {
        mModel.queryMaterialManagementApproachSelect(Request.MaterialIntoOptionR("", "", materialId, organId, 0, 0, 4))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val list = ArrayList<String>()
                    for (e in it) list.add(e.approach_batch.defaultValue(""))
                    list
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateBatch(t)
                    }
                })
    }

    /**
     * Sends the same request type as getBatch, but with the chosen batch filled in and a different
     * last argument. It collects approach_enter_serial instead of approach_batch.
     */
    fun getSerial(materialId: Int, batch: String, organId: Int) {
        mModel.queryMaterialManagementApproachSelect(Request.MaterialIntoOptionR(batch, "", materialId, organId, 0, 0, 3))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val list = ArrayList<String>()
                    for (e in it) list.add(e.approach_enter_serial.defaultValue(""))
                    list
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateSerial(t)
                    }
                })
    }

    /**
     * The stock summary is unwrapped with NetAnyFunc. Only its now_out_consume_quantity field
     * reaches the view.
     */
    fun getFreeCount(materialId: Int, batch: String, serial: String, organId: Int) {
        mModel.queryMaterialManagementInventorySummary(Request.MaterialStockR(batch, organId, materialId, 0, 2, serial))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.MaterialStock>(mErrorHandler) {
                    override fun onNext(t: Entity.MaterialStock) {
                        mRootView.updateFreeCount(t.now_out_consume_quantity)
                    }
                })
    }

    /**
     * Builds one string per returned item from consume_use_part, using defaultValue("").
     */
    fun getUsePart(materialId: Int) {
        mModel.queryMaterialManagementConsumeSelect(Request.ConsumePartR(0, materialId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val list = ArrayList<String>()
                    for (e in it) list.add(e.consume_use_part.defaultValue(""))
                    list
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateParts(t)
                    }
                })
    }

    /**
     * A consume_id of 0 selects uploadMaterialManagementConsume, and any other id selects
     * updateMaterialManagementConsume. For example, a new record with id 0 is uploaded, while
     * editing record 15 calls update.
     */
    fun submit(r: Request.ConsumeAddR) {
        val observable = if (r.consume_id == 0) {
            mModel.uploadMaterialManagementConsume(r)
        } else {
            mModel.updateMaterialManagementConsume(r)
        }

        // There is no NetAnyFunc step here, so the emitted value is ignored. Any onNext counts as
        // success and only triggers submitSuccessful.
        observable.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.submitSuccessful()
                    }
                })
    }
}
