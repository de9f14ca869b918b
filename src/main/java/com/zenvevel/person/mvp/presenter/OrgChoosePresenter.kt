/*
 * Loads the organ tree for the organ picker and prepares it for display. getOrg fetches the tree
 * and, depending on needParent, either stamps each node with its depth or flattens the tree to its
 * leaves before handing the list to the View. findChecked then marks the nodes already chosen by
 * matching organ ids at every depth.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.mvp.contract.OrgChooseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class OrgChoosePresenter @Inject constructor(model: OrgChooseContract.Model, rootView: OrgChooseContract.View) :
    BasePresenter<OrgChooseContract.Model, OrgChooseContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * With needParent the tree comes as it is, each node choosable; without it only the leaves
     * (the units a person can belong to) are listed.
     */
    fun getOrg(r: ROrgan, needParent: Boolean) {
        // The shape is chosen once per response. needParent true returns the same tree objects
        // with levels set; false returns a new flat list that holds only the leaf nodes.
        mModel.queryOrganTree(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map { if (needParent) setLevel(it, 0) else leaves(it) }
                .subscribe(object : ErrorHandleSubscriber<List<OrgEntity>>(mErrorHandler) {
                    override fun onNext(t: List<OrgEntity>) {
                        mRootView.updateOrg(t)
                    }
                })
    }

    /**
     * Checks each node of data, at any depth, that has the organ id of a chosen one.
     */
    fun findChecked(data: List<OrgEntity>, chosen: List<OrgEntity>) {
        // checked is assigned, not only set, so a node that was checked earlier but is missing
        // from chosen ends up unchecked.
        data.forEach { org ->
            org.node.checked = chosen.any { it.node.organ_id == org.node.organ_id }
            org.leaves?.let { findChecked(it, chosen) }
        }
    }

    /**
     * Writes depths in place, roots 0, their children 1 and so on, and returns the same list it
     * was given.
     */
    private fun setLevel(data: List<OrgEntity>, level: Int): List<OrgEntity> {
        data.forEach {
            it.level = level
            it.leaves?.let { leaves -> setLevel(leaves, level + 1) }
        }
        return data
    }

    /**
     * Example: root A with leaves B (no leaves) and C (leaves D and E) gives [B, D, E]. A node
     * whose leaves is null or empty counts as a leaf, and inner nodes such as A and C are dropped.
     */
    private fun leaves(data: List<OrgEntity>): List<OrgEntity> =
            data.flatMap { if (it.leaves.isNullOrEmpty()) listOf(it) else leaves(it.leaves) }
}
