/*
 * Presenter for the account-choose screen. It only passes its contract model and view to
 * BasePresenter and receives three injected framework objects, with no behavior of its own.
 */
package com.zenvevel.oam.mvp.presenter

import android.app.Application
import com.zenvevel.oam.mvp.contract.AccountChooseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class AccountChoosePresenter
@Inject
constructor(model: AccountChooseContract.Model, rootView: AccountChooseContract.View) :
    BasePresenter<AccountChooseContract.Model, AccountChooseContract.View>(model, rootView){

    // Filled by field injection after construction, hence lateinit.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
