/*
 * Fetches the selectable areas for the log main screen and keeps two parallel lists: the Node
 * objects, and their organ names in the same order. The getters return empty lists until
 * getAreaData has delivered a non-empty result. Each non-empty load replaces both lists, and the
 * view is notified whenever the first callback runs.
 */
package com.zenvevel.log.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.Node
import com.zenvevel.log.R
import com.zenvevel.log.mvp.contract.LogMainContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class LogMainPresenter @Inject constructor(model: LogMainContract.Model, rootView: LogMainContract.View) :
    BasePresenter<LogMainContract.Model, LogMainContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    var areaList = ArrayList<Node>()
    private var areaStrList = ArrayList<String>()

    fun getAreaData() {
        CommonRequestUtils.getSection(mApplication, mRootView, false, 50, {
            // An empty result keeps the previous entries, so updateAreaData gets the old list,
            // which is empty on the first load.
            if (it.isNotEmpty()) {
                areaList.clear()
                areaStrList.clear()
                areaList.addAll(it)
                // Two nodes with organ values X and Y give areaStrList [X, Y], matching areaList
                // index for index.
                it.forEach { node -> areaStrList.add(node.organ) }
            }
            mRootView.updateAreaData(areaList)
        }) {
            ToastUtil.show(mApplication, mApplication.getString(R.string.log_request_tips_1))
        }
    }

    /**
     * This returns the live list, which a later getAreaData clears and refills in place.
     */
    fun getAreaList(): List<Node> = areaList
    fun getAreaStrList(): List<String> = areaStrList
}
