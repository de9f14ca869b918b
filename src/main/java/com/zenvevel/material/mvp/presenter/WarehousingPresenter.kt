/*
 * Presenter scoped to one activity that pairs the warehousing model and view through BasePresenter
 * and receives an error handler, the Application and the app manager by field injection; it
 * declares no methods of its own.
 */
package com.zenvevel.material.mvp.presenter

import android.app.Application
import com.zenvevel.material.mvp.contract.WarehousingContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class WarehousingPresenter @Inject constructor(model: WarehousingContract.Model, rootView: WarehousingContract.View) :
    BasePresenter<WarehousingContract.Model, WarehousingContract.View>(model, rootView) {
    /**
     * Field injection runs after the constructor, so these fields are unset until Dagger has
     * finished injecting.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
