/*
 * Drives the home screen by running model queries and passing their list results to the view.
 * Every query follows the same chain: build a request object, compose it with RxUtils.load bound
 * to the view and this presenter, map it through NetListExtFunc, and subscribe with an
 * ErrorHandleSubscriber so failures go to the injected RxErrorHandler rather than to onNext. The
 * methods can be called in any order, except that getProjectInfo returns data only after
 * queryProjectInfo has delivered a non-empty list. Each query handles an empty result in its own
 * way: some show a toast, some drop it silently, and getUnitProject passes it on.
 */
package com.zenvevel.bim.mvp.presenter

import android.app.Application

import com.zenvevel.bim.R
import com.zenvevel.bim.entity.ProjectProgressE
import com.zenvevel.bim.entity.TunnelProgressStatE
import com.zenvevel.bim.entity.TunnelProjectInfoE
import com.zenvevel.bim.mvp.contract.HomeContract
import com.zenvevel.bim.request.RQueryProjectProgress
import com.zenvevel.bim.request.RQueryTempBuilding
import com.zenvevel.bim.request.RQueryTunnelProgressStat
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.BridgeUnitE
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RBridgeUnit
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomePresenter @Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
        BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {

    /**
     * These fields are injected after construction, and reading any lateinit field before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Holds the first project from the last non-empty queryProjectInfo result and stays null until
     * then; an empty result later leaves the old value in place.
     */
    private var projectInfoE: TunnelProjectInfoE? = null

    fun getUnitProject() {
        mModel.queryProjectInfoBridgeUnit(RBridgeUnit())
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object :ErrorHandleSubscriber<List<BridgeUnitE>>(mErrorHandler){
                    // Forwards the list without checking it, so an empty list also reaches
                    // updateUnit.
                    override fun onNext(t: List<BridgeUnitE>) {
                        mRootView.updateUnit(t)
                    }
                })

    }

    fun queryTunnelUnitProj(projectId: Int) {
        mModel.queryTunnelUnitProj(RTunnelUnitProject(projectId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object :ErrorHandleSubscriber<List<TunnelUnitProjectE>>(mErrorHandler){
                    override fun onNext(t: List<TunnelUnitProjectE>) {
                        // An empty list is dropped without a toast, and the view is not called.
                        if(t.isNotEmpty()){
                            mRootView.updateTunnelProject(t)
                        }
                    }
                })
    }

    fun queryProjectInfo() {
            mModel.queryProjectInfoProject()
                    .compose(RxUtils.load(mRootView, this))
                    .map(NetListExtFunc())
                    .subscribe(object :ErrorHandleSubscriber<List<TunnelProjectInfoE>>(mErrorHandler){
                        override fun onNext(t: List<TunnelProjectInfoE>) {
                            if(t.isNotEmpty()) {
                                // Only the first element is used, so for a list of three projects
                                // t[1] and t[2] are discarded.
                                projectInfoE = t[0]
                                mRootView.updateProjectInfo(t[0])
                            }else{
                                ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                            }
                        }
                    })
    }

    /**
     * Returns the cached project's description, or an empty string while no project is cached.
     */
    fun getProjectInfo(): String {
        return projectInfoE?.project_desc ?: ""
    }

    fun queryTunnelProgressStat(organNode: Int) {
        mModel.queryTunnelProgressStat(RQueryTunnelProgressStat(organNode))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object :ErrorHandleSubscriber<List<TunnelProgressStatE>>(mErrorHandler){
                    override fun onNext(t: List<TunnelProgressStatE>) {
                        if(t.isNotEmpty()){
                            mRootView.updateTunnelProgressStat(t)
                        }else{
                            // Empty statistics show the no_data toast instead of updating the
                            // view.
                            ToastUtil.show(mApplication, mApplication.getString(R.string.no_data))
                        }
                    }
                })
    }

    fun queryProjectProgress(unitProjectId: Int) {
        mModel.queryTunnelUnitProjProgress(RQueryProjectProgress(unitProjectId))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object :ErrorHandleSubscriber<List<ProjectProgressE>>(mErrorHandler){
                    override fun onNext(t: List<ProjectProgressE>) {
                        // Empty progress is ignored silently; otherwise only the first entry goes
                        // to the view.
                        if (t.isEmpty()) return
                        mRootView.updateProjectProgress(t[0])
                    }
                })
    }

    fun queryTempBuilding(){
        mModel.queryTempBuilding(RQueryTempBuilding())
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object :ErrorHandleSubscriber<List<TunnelUnitProjectE>>(mErrorHandler){
                    override fun onNext(t: List<TunnelUnitProjectE>) {
                        if(t.isNotEmpty()){
                            mRootView.updateTempBuilding(t)
                        }else{
                            // Uses default_no_data, which is a different string resource from the
                            // one the other empty-result toasts use.
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }

                })
    }

}
