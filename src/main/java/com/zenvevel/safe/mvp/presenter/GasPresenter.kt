/*
 * Loads the unit projects for an organization and the gas sensor records for one project on one
 * date, and passes each result to the view. queryTunnelUnitProject fills unitProjectList and
 * unitProjectNameList together, so one index picks both a name and, through getUnitProjectId, its
 * id. getUnitProjectId is only usable after a non-empty project result has arrived, because until
 * then the list is empty.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.safe.GasE
import com.zenvevel.safe.R
import com.zenvevel.safe.RGas
import com.zenvevel.safe.mvp.contract.GasContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class GasPresenter
@Inject
constructor(model: GasContract.Model, rootView: GasContract.View) : BasePresenter<GasContract.Model, GasContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // Replaced only when a response is non-empty, so an empty response keeps the projects from the
    // previous query.
    private var unitProjectList: List<TunnelUnitProjectE> = emptyList()
    // Kept parallel to unitProjectList: position i holds the name of project i. A picker showing
    // these names can pass its selected index straight to getUnitProjectId.
    val unitProjectNameList: MutableList<String> = mutableListOf()

    fun queryTunnelUnitProject(organId: Int) {
        mModel.queryTunnelUnitProj(RTunnelUnitProject(organ_id = organId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<TunnelUnitProjectE>>(mErrorHandler) {
                    override fun onNext(t: List<TunnelUnitProjectE>) {
                        // On an empty result both lists and the view stay as they were, and no
                        // empty-state call is made, unlike the gas query below.
                        if (t.isNotEmpty()) {
                            unitProjectList = t
                            // Cleared before refilling so names from an earlier query do not
                            // remain and shift the index alignment with unitProjectList.
                            unitProjectNameList.clear()
                            t.forEach {
                                unitProjectNameList.add(it.unit_proj_name)
                            }
                            mRootView.updateTunnelUnitProject(t)
                        }
                    }
                })
    }

    // Throws IndexOutOfBoundsException for an index outside the last non-empty result, for example
    // index 3 when only three projects arrived.
    fun getUnitProjectId(index: Int) = unitProjectList[index].unit_proj_id

    fun queryGasDetectSensorRecord(unitProjectId: Int, date: String) {
        mModel.queryGasDetectSensorRecord(RGas(unit_proj_id_union = unitProjectId, update_time = date))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<GasE>>(mErrorHandler) {
                    override fun onNext(t: List<GasE>) {
                        // An empty list clears the view through updateGasEmpty and also shows the
                        // default_no_data toast.
                        if (t.isNotEmpty()) {
                            mRootView.updateGas(t)
                        } else {
                            mRootView.updateGasEmpty()
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }
}
