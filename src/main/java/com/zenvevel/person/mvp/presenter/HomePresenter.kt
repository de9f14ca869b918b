/*
 * Presenter for a home screen that loads an organization tree, searches accounts and runs a test
 * request, pushing results to HomeContract.View. Each request goes from the injected model through
 * RxUtils.load, bound to the view and this presenter, into an ErrorHandleSubscriber that routes
 * failures to RxErrorHandler. getOrg reshapes the tree with setLevel, which recursively assigns
 * depths and, when defaultOpen is set, expands and flattens every node.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.mvp.contract.HomeContract
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import io.reactivex.annotations.NonNull

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class HomePresenter @Inject
constructor(model: HomeContract.Model, rootView: HomeContract.View) : BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getOrg(defaultOpen: Boolean = false) {
        // A stored value of -1 is replaced by 0 before it is sent as organ_node.
        var permission_node_id = DataHelper.getIntergerSF(mApplication, "permission_node_id")
        permission_node_id = if (permission_node_id == -1) 0 else permission_node_id
        mModel.queryOrganAccountCountTree(ROrgan(organ_node = permission_node_id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map { setLevel(it, 0, defaultOpen) }
                .subscribe(object : ErrorHandleSubscriber<List<OrgEntity>>(mErrorHandler) {
                    override fun onNext(@NonNull t: List<OrgEntity>) {
                        mRootView.updateOrg(t)
                    }
                })
    }

    // With defaultOpen false, levels are written into the given nodes and the same list is
    // returned. With true, a pre-order flat list of all nodes, each expanded, is returned: root A
    // with children B (whose child is D) and C gives A0, B1, D2, C1.
    private fun setLevel(data: List<OrgEntity>, level: Int, defaultOpen: Boolean = false): List<OrgEntity> {
        val resultData = ArrayList<OrgEntity>()
        setLevel2(data, level, defaultOpen, resultData)
        return if (defaultOpen) resultData else data
    }

    private fun setLevel2(data: List<OrgEntity>, level: Int, defaultOpen: Boolean = false, data2: MutableList<OrgEntity>? = null) {
        data.forEach {
            it.level = level
            if (defaultOpen) {
                it.isExpand = true
                data2?.add(it)
            }
            // Nodes without leaves stop the descent here. The rest recurse one level deeper, so
            // children are appended to data2 right after their parent.
            if (it.leaves.isNullOrEmpty()) return@forEach
            setLevel2(it.leaves, level + 1, defaultOpen, data2)
        }
    }

    fun test() {
        mModel.tryEncode()
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(@NonNull t: Any) {
                        // The response is only logged through AppLog.e and never passed to the
                        // view.
                        AppLog.e(t.toString())
                    }
                })
    }

    fun queryPerson(page: Int, keyword: String?) {
        // A null or blank keyword returns before any request, so updatePersons is not called.
        if (keyword.isNullOrBlank()) return
        mModel.queryAccount(RPerson(page = page, account_search = keyword))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<com.zenvevel.common.base.NetListExt<PersonE>>(mErrorHandler) {
                    override fun onNext(@NonNull t: com.zenvevel.common.base.NetListExt<PersonE>) {
                        mRootView.updatePersons(t)
                    }
                })
    }
}
