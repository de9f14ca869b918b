/*
 * Loads a material tree and searches materials for the view. Each request runs through
 * RxUtils.load with the view and this presenter, and its errors go to an ErrorHandleSubscriber
 * built on the injected RxErrorHandler. getOrg unwraps the response into a list with
 * NetListExtFunc. setLevel and setLevel2 then walk that list recursively, stamping each node's
 * depth and expanding the top level, before updateOrg receives either the tree or a flattened
 * list. searchMaterial sends a paged keyword query for one node and hands the paged result to
 * updateMaterial unchanged.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.mvp.contract.MaterialOrgContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MaterialOrgPresenter @Inject constructor(model: MaterialOrgContract.Model, rootView: MaterialOrgContract.View)
    : BasePresenter<MaterialOrgContract.Model, MaterialOrgContract.View>(model, rootView) {
    /**
     * Passed to every ErrorHandleSubscriber in this presenter, so stream errors are handled there
     * instead of in onNext.
     */
    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager


    /**
     * defaultOpen defaults to true here, so a plain call gives the view the flattened two-level
     * list rather than the tree.
     */
    fun getOrg(r: Request.MaterialOrgR, defaultOpen: Boolean = true) {
        mModel.queryMaterialTree(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .map { data ->
                    setLevel(data, 0, defaultOpen)
                }
                .subscribe(object : ErrorHandleSubscriber<List<Entity.MaterialE>>(mErrorHandler) {
                    override fun onNext(t: List<Entity.MaterialE>) {
                        mRootView.updateOrg(t)
                    }
                })
    }

    // With defaultOpen, returns the nodes of the first two levels as a flat list; otherwise the tree itself
    private fun setLevel(data: List<Entity.MaterialE>, level: Int, defaultOpen: Boolean = false): List<Entity.MaterialE> {
        if (!defaultOpen)
            setLevel2(data, level)
        else {
            val data2 = mutableListOf<Entity.MaterialE>()
            setLevel2(data, level, defaultOpen, data2)
            return data2
        }
        return data
    }

    /**
     * Walks the tree depth-first in pre-order: each node gets its depth, and depth 0 nodes get
     * expand = true. When data2 is given, nodes above depth 2 are appended to it before their
     * children. Recursion continues to every depth that has non-empty leaves. Example: roots A
     * (leaf A1, whose leaf is A1a) and B give data2 = [A, A1, B], with A1a stamped level 2 but
     * left out.
     */
    private fun setLevel2(data: List<Entity.MaterialE>, level: Int, defaultOpen: Boolean = false, data2: MutableList<Entity.MaterialE>? = null) {
        val flag = level < 2
        data.forEach {
            it.level = level
            if (flag && data2 != null)
                data2.add(it)
            if (level < 1)
                it.expand = true
            it.leaves?.let { c -> if (c.isNotEmpty()) setLevel2(c, level + 1, flag, data2) }
        }
    }


    fun searchMaterial(page: Int, keyword: String?, materialNode: Int) {
        // A null or blank keyword sends no request and leaves the view as it was.
        if (keyword.isNullOrBlank()) return
        // The page size is fixed at 20 and page is passed through as given, so the caller drives
        // paging.
        mModel.queryMaterial(Request.MaterialOrgR(material_node = materialNode, material_search = keyword, page_size = 20, page = page))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<Entity.MaterialNodeE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<Entity.MaterialNodeE>) {
                        mRootView.updateMaterial(t)
                    }
                })
    }
}
