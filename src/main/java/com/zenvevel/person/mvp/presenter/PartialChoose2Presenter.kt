/*
 * Drives the three-level build picker. getParties fetches the whole build tree, keeps it, and then
 * feeds the View the project type names and the first type's build nodes. getLevel1Node and
 * getLevel2 later serve other types from that kept tree by position. getPartialChild asks the
 * server for the level-3 items of a chosen node each time it is called.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.common.view.entity.PartialE
import com.zenvevel.common.view.entity.PartialNode
import com.zenvevel.person.mvp.contract.PartialChoose2Contract
import com.zenvevel.person.request.RPartial
import com.zenvevel.person.request.RPartialChild
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Keeps the build tree: its roots are the project types, their children the build nodes.
 */
@ActivityScope
class PartialChoose2Presenter @Inject constructor(model: PartialChoose2Contract.Model, rootView: PartialChoose2Contract.View) :
    BasePresenter<PartialChoose2Contract.Model, PartialChoose2Contract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Replaced as a whole on each successful load and empty before that, so getTypeName returns an
     * empty list and the position getters return null.
     */
    private var tree: List<PartialE> = emptyList()

    fun getParties(r: RPartial) {
        mModel.queryProjectInfoProjectBuildTree(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<PartialE>>(mErrorHandler) {
                    override fun onNext(t: List<PartialE>) {
                        tree = t
                        mRootView.updateLevel1Str(getTypeName())
                        // Position 0 shows the first type's nodes; with an empty tree this passes
                        // null.
                        mRootView.updateLevel2(getLevel2(0))
                    }
                })
    }

    fun getTypeName(): MutableList<String> = tree.map { it.node.project_build_name }.toMutableList()

    fun getLevel1Node(position: Int): PartialNode? = tree.getOrNull(position)?.node

    /**
     * Example: with tree [T0 (nodes a, b), T1 (node c)], position 1 gives [c], while position 5,
     * or a type whose leaves is null, gives null.
     */
    fun getLevel2(position: Int): MutableList<PartialNode>? = tree.getOrNull(position)?.leaves?.map { it.node }?.toMutableList()

    /**
     * keyword defaults to empty and type to 0; each call builds its own RPartialChild and passes
     * the result to updateLevel3 as a new mutable list.
     */
    fun getPartialChild(pid: Int, name: String, keyword: String = "", type: Int = 0) {
        mModel.queryProjectInfoProjectItem(RPartialChild(pid, name, keyword, type))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<PartialChildE>>(mErrorHandler) {
                    override fun onNext(t: List<PartialChildE>) {
                        mRootView.updateLevel3(t.toMutableList())
                    }
                })
    }
}
