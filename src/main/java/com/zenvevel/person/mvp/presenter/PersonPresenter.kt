/*
 * Fetches a page of people and deletes a person for a list screen, forwarding results to the view.
 * queryPerson hands the caller's RPerson straight to the model and gives the view the whole
 * NetListExt wrapper without unwrapping it. delPerson calls RxUtils.load with an extra true
 * argument, the only call in this file that passes one.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.mvp.contract.PersonContract
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RPersonDel
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PersonPresenter @Inject constructor(model: PersonContract.Model, rootView: PersonContract.View) :
    BasePresenter<PersonContract.Model, PersonContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryPerson(r:RPerson){
        mModel.queryAccount(r)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PersonE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<PersonE>) {
                        mRootView.updatePersons(t)
                    }
                })
    }

    /**
     * id names the account to delete, and position is echoed back to delSuccessful only after the
     * server call succeeds, so the view is told nothing when the request fails.
     */
    fun delPerson(id:Int,position:Int){
        mModel.delAccount(RPersonDel(id))
                .compose(RxUtils.load(mRootView,this,true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.delSuccessful(position)
                    }
                })

    }
}
