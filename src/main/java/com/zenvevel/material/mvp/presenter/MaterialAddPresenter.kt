/*
 * Drives a material approach edit screen: it loads one record by id into the view, fills two
 * option lists from the same select query, and submits the edited request. Every method builds an
 * Rx chain on mModel and composes RxUtils.load with the view and this presenter. Results then go
 * to an ErrorHandleSubscriber, so failures reach mErrorHandler instead of the view callback.
 * submit first resolves the picture names through RxUtils.getFileName and writes them into the
 * request. Only after that does it choose the add or update endpoint, so that model call always
 * receives the resolved approach_pic.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.MaterialAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MaterialAddPresenter @Inject constructor(model: MaterialAddContract.Model, rootView: MaterialAddContract.View)
    : BasePresenter<MaterialAddContract.Model, MaterialAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun submit(r: Request.MaterialIntoAddR, picList: List<String>){
        // Upload pictures first, then add (id == 0) or update the record
        var flow = RxUtils.getFileName(mApplication, picList, r.approach_pic)
                .flatMap {
                    // The request is changed in place, so the caller's r object also holds the
                    // resolved picture value once this step runs.
                    r.approach_pic = it
                    if (r.approach_id == 0) mModel.uploadMaterialManagementApproach(r) else mModel.updateMaterialManagementApproach(r)
                }
                .compose(RxUtils.load(mRootView, this))
        // This chain has no NetAnyFunc mapping, so submitSuccessful runs for each value the model
        // emits, whatever that value holds; errors go only to mErrorHandler.
        flow.subscribe(object: ErrorHandleSubscriber<Any>(mErrorHandler){
            override fun onNext(t: Any) {
                mRootView.submitSuccessful()
            }
        })
    }

    fun getDetail(id: Int){
        mModel.queryMaterialManagementApproach(Request.MaterialIntoR(approach_id = id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.MaterialIntoE>(mErrorHandler){
                    override fun onNext(t: Entity.MaterialIntoE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    fun getOrigin(materialId: Int){
        // select_type 1 together with the material id gives origin options. Each item's
        // approach_origin passes through defaultValue(""), which keeps the server's order and any
        // duplicates. An empty result gives the view an empty list.
        mModel.queryMaterialManagementApproachSelect(Request.MaterialIntoOptionR(material_id = materialId, select_type = 1))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    ArrayList<String>().apply {
                        it.forEach {
                            add(it.approach_origin.defaultValue(""))
                        }
                    }.toList()
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler){
                    override fun onNext(t: List<String>) {
                        mRootView.updateOrigin(t)
                    }
                })
    }

    fun getSavePlace(){
        // This is the same select query as getOrigin, but with select_type 2 and material_id left
        // at MaterialIntoOptionR's default; each item maps to approach_save_place in the same way.
        mModel.queryMaterialManagementApproachSelect(Request.MaterialIntoOptionR(select_type = 2))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map {
                    ArrayList<String>().apply {
                        it.forEach {
                            add(it.approach_save_place.defaultValue(""))
                        }
                    }.toList()
                }
                .subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler){
                    override fun onNext(t: List<String>) {
                        mRootView.updateSavePlace(t)
                    }
                })
    }
}
