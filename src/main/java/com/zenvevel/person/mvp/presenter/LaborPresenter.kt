package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.attendance.RAttendanceList
import com.zenvevel.attendance.RAttendanceNumber
import com.zenvevel.attendance.RLaborUnit
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.person.AttendanceListE
import com.zenvevel.person.AttendanceNumberE
import com.zenvevel.person.LaborUnitE
import com.zenvevel.person.R
import com.zenvevel.person.mvp.contract.LaborContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class LaborPresenter
@Inject constructor(model: LaborContract.Model, rootView: LaborContract.View) :
        BasePresenter<LaborContract.Model, LaborContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Rebuilt only when a non-empty team result arrives. Index 0 holds the "all" label and each
    // team follows in result order, so entry i+1 matches result item i.
    var laborTeamList = mutableListOf<String>()
        private set

    // Each call sends one request with the given filters and page and hands the whole result to
    // the view. Errors go to mErrorHandler and the view is not updated.
    fun queryAttendanceList(team: String, keyword: String, month: String, status: Int, page: Int) {
        mModel.queryWorkerNavvyList(RAttendanceList(team, keyword, month, status, page))
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AttendanceListE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AttendanceListE>) {
                        mRootView.updateAttendanceList(t)
                    }
                })

    }

    fun queryWorkerNavvySelect(type: Int = 2) {
        mModel.queryWorkerNavvySelect(RLaborUnit(query_type = type))
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .map(NetListExtFunc<LaborUnitE>())
                .subscribe(object : ErrorHandleSubscriber<List<LaborUnitE>>(mErrorHandler) {
                    override fun onNext(t: List<LaborUnitE>) {
                        // An empty result keeps the previous list and view state and only shows a
                        // toast.
                        if (t.isNotEmpty()) {
                            laborTeamList.clear()
                            laborTeamList.add(mApplication.getString(R.string.all))
                            for (e in t) {
                                laborTeamList.add(e.worker_navvy_team)
                            }
                            mRootView.updateLaborUnit(t)
                        } else {
                            ToastUtil.show(mApplication, mApplication.getString(R.string.default_no_data))
                        }
                    }
                })
    }


    fun queryWorkerNavvyFirstPage(team: String){
        mModel.queryWorkerNavvyFirstPage(RAttendanceNumber(worker_navvy_team=team))
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .map(NetListExtFunc<AttendanceNumberE>())
                .subscribe(object : ErrorHandleSubscriber<List<AttendanceNumberE>>(mErrorHandler) {
                    override fun onNext(t: List<AttendanceNumberE>) {
                        if (t.isNotEmpty()){
                            // Only the first item is shown. An empty result leaves the view
                            // unchanged.
                            mRootView.updateAttendanceNumber(t[0])
                        }
                    }
                })
    }

}
