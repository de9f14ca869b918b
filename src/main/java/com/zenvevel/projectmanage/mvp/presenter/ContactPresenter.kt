/*
 * Activity-scoped presenter for the contact contract. It holds only its model, its view and the
 * field-injected dependencies. It defines no methods of its own, so the view gets nothing from it
 * beyond what BasePresenter provides.
 */
package com.zenvevel.projectmanage.mvp.presenter

import android.app.Application

import com.zenvevel.projectmanage.mvp.contract.ContactContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ContactPresenter @Inject constructor(model: ContactContract.Model, rootView: ContactContract.View) :
    BasePresenter<ContactContract.Model, ContactContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


}
