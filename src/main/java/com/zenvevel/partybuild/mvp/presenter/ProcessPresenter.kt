/*
 * Builds a PartyMemberCountE for one organisation from four model queries that run one after
 * another, then hands it to the view in a single update. Each step captures the same e object and
 * fills the next counter in order. The view therefore receives e only after all four calls
 * succeed. If any call fails, the error goes to RxErrorHandler and updateDetail is never called.
 */
package com.zenvevel.partybuild.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.partybuild.Entity.PartyMemberCountE
import com.zenvevel.partybuild.Entity.PartyMemberE
import com.zenvevel.partybuild.Request.RPartyMember
import com.zenvevel.partybuild.mvp.contract.ProcessContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ProcessPresenter @Inject constructor(model: ProcessContract.Model, rootView: ProcessContract.View)
    : BasePresenter<ProcessContract.Model, ProcessContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(organId: Int) {

        // A new object is created on each call, so counters from an earlier call never carry into
        // this one.
        val e = PartyMemberCountE()

        // Four chained queries, each total count stored in the next counter of e
        mModel.queryUnionPartyPersonnelDevelopList(RPartyMember(organ_id = organId, page = -2))
                .flatMap {
                    // The !! throws if the response has no ext, which ends the chain and sends the
                    // error to the handler.
                    e.count1 = it.ext!!.total_count
                    // Filters by pd_states 2 to 4; the next step stores this query's total in
                    // count2.
                    mModel.queryUnionPartyPersonnelDevelopList(RPartyMember(organ_id = organId, page = -2, pd_states_end = 4, pd_states_start = 2))
                }
                .flatMap {
                    e.count2 = it.ext!!.total_count
                    // Filters by pd_states 5 to 6; the next step stores this query's total in
                    // count3.
                    mModel.queryUnionPartyPersonnelDevelopList(RPartyMember(organ_id = organId, page = -2, pd_states_end = 6, pd_states_start = 5))
                }
                .flatMap {
                    e.count3 = it.ext!!.total_count
                    // This is the last query, for pd_states 7 to 10. Its result feeds the map
                    // below instead of another flatMap.
                    mModel.queryUnionPartyPersonnelDevelopList(RPartyMember(organ_id = organId, page = -2, pd_states_end = 10, pd_states_start = 7))
                }
                .compose(RxUtils.load(mRootView, this))
                .map {
                    // This map comes after compose, so the fourth result's total_count is read
                    // directly rather than through ext like the first three.
                    e.count4 = it.total_count
                    // Returning e makes the whole counter object, not the fourth response, the
                    // value that the subscriber receives.
                    e
                }
                .subscribe(object : ErrorHandleSubscriber<PartyMemberCountE>(mErrorHandler) {
                    override fun onNext(t: PartyMemberCountE) {
                        mRootView.updateDetail(t)
                    }

                })
    }
}
