/*
 * Drives an outbound stock form: it loads the option lists for the form's pickers, fetches the
 * free quantity for a chosen material, batch and serial, and submits the record. Each method
 * builds a request and runs the model's observable through RxUtils.load with the view and this
 * presenter. It then hands the result to one update method on the view, with errors routed through
 * ErrorHandleSubscriber and the injected RxErrorHandler. getSerial needs a batch and getFreeCount
 * needs a batch and a serial, which are the values that the lists from getBatch and getSerial
 * supply.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.OutStockAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OutStockAddPresenter @Inject constructor(model: OutStockAddContract.Model, rootView: OutStockAddContract.View)
    : BasePresenter<OutStockAddContract.Model, OutStockAddContract.View>(model, rootView) {
    /**
     * Shared by every subscriber below to handle stream errors.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager


    fun submit(r: Request.OutStockAddR) {
        // An outbound_id of 0 marks a new record and goes to the upload call; any other id goes to
        // the update call.
        val ob = if (r.outbound_id == 0) {
            mModel.uploadMaterialManagementOutbound(r)
        } else {
            mModel.updateMaterialManagementOutbound(r)
        }
        ob.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The response body is ignored; the view is only told that the submit
                        // succeeded.
                        mRootView.submitSuccessful()
                    }

                })
    }

    fun getBatch(materialId: Int, organId: Int) {
        mModel.queryMaterialManagementApproachSelect(Request.MaterialIntoOptionR(material_id = materialId, organ_id = organId, select_type = 4))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    // Each returned option adds its approach_batch, passed through
                    // defaultValue(""), so the list keeps one entry per option in server order,
                    // duplicates included.
                    val data = mutableListOf<String>()
                    for (e in it)
                        data.add(e.approach_batch.defaultValue(""))
                    data
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateBatch(t)
                    }

                })
    }

    fun getSerial(materialId: Int, batch: String, organId: Int) {
        // This is the same select call as getBatch, but with select_type 3 and the chosen batch
        // added to the filter.
        mModel.queryMaterialManagementApproachSelect(Request.MaterialIntoOptionR(approach_batch = batch, material_id = materialId, organ_id = organId, select_type = 3))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val data = mutableListOf<String>()
                    for (e in it)
                        // Collects approach_enter_serial in the same way as the batch list, one
                        // entry per returned option.
                        data.add(e.approach_enter_serial.defaultValue(""))
                    data
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateSerial(t)
                    }

                })
    }

    fun getFreeCount(materialId: Int, batch: String, serial: String, organId: Int) {
        mModel.queryMaterialManagementInventorySummary(Request.MaterialStockR(batch, organId, materialId, serial = serial, query_type = 2))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.MaterialStock>(mErrorHandler) {
                    override fun onNext(t: Entity.MaterialStock) {
                        mRootView.updateFreeCount(t.now_quantity)
                    }
                })
    }

    fun getPickUnit() {
        // The outbound select sends only select_type 1, with no material or organ filter.
        mModel.queryMaterialManagementOutboundSelect(Request.MaterialOutOptionR(select_type = 1))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val data = mutableListOf<String>()
                    for (e in it)
                        data.add(e.outbound_pick_unit.defaultValue(""))
                    data
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updatePickUnit(t)
                    }

                })
    }

    fun getUsePart(materialId: Int) {
        // The request carries only select_type 2, so the list it returns comes from that type
        // alone.
        mModel.queryMaterialManagementOutboundSelect(Request.MaterialOutOptionR(select_type = 2))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    val data = mutableListOf<String>()
                    for (e in it)
                        // Each option adds its outbound_use_part, passed through defaultValue(""),
                        // keeping server order and any duplicates.
                        data.add(e.outbound_use_part.defaultValue(""))
                    data
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
                    override fun onNext(t: List<String>) {
                        mRootView.updateUsePart(t)
                    }

                })
    }
}
