/*
 * Loads the build items under one build node for a list screen. getPartial builds the request,
 * unwraps the NetResponse and NetListExt layers, and passes the plain list to the View. Failures
 * go to the injected RxErrorHandler instead of the View.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.person.mvp.contract.PartialListContract
import com.zenvevel.person.request.RPartialChild
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PartialListPresenter @Inject constructor(model: PartialListContract.Model, rootView: PartialListContract.View) :
    BasePresenter<PartialListContract.Model, PartialListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The build items under the build node id, of its build type.
     */
    fun getPartial(id: Int, type: Int) {
        // Only the pid and the type are named, so every other RPartialChild field, including name
        // and keyword, keeps its default.
        mModel.queryProjectInfoProjectItem(RPartialChild(project_build_pid = id, project_build_type = type))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<PartialChildE>>(mErrorHandler) {
                    override fun onNext(t: List<PartialChildE>) {
                        mRootView.updatePartial(t)
                    }
                })
    }
}
