/*
 * Loads one person's record and that person's credential cards for a detail screen, and deletes a
 * card, pushing each successful result to the view. Each method builds a request object and calls
 * the model. It passes the stream through RxUtils.load with the view and this presenter, then
 * subscribes with an ErrorHandleSubscriber, so failures go to mErrorHandler instead of the view.
 * The three calls are independent and share only the injected fields.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.entity.CardE
import com.zenvevel.person.mvp.contract.PersonDetailContract
import com.zenvevel.person.request.RCard
import com.zenvevel.person.request.RDelCard
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PersonDetailPresenter @Inject constructor(model: PersonDetailContract.Model, rootView: PersonDetailContract.View) :
    BasePresenter<PersonDetailContract.Model, PersonDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryPerson(account_id:Int){
        mModel.queryAccount(RPerson(page = -1, account_id = account_id))
                .compose(RxUtils.load(mRootView,this))
                .map(NetListExtFunc())
                // the query by account id yields a single person
                .map { list -> list[0] }
                .subscribe(object : ErrorHandleSubscriber<PersonE>(mErrorHandler){
                    // Runs only when the list unwrapped by NetListExtFunc has at least one
                    // element; with an empty list, list[0] throws inside map, the error goes to
                    // mErrorHandler and updatePerson is not called.
                    override fun onNext(t: PersonE) {
                        mRootView.updatePerson(t)
                    }
                })
    }

    fun queryCard(account_id:Int){
        mModel.queryWorkerCredentials(RCard(account_id))
                .compose(RxUtils.load(mRootView,this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<CardE>>(mErrorHandler){
                    override fun onNext(t: List<CardE>) {
                        mRootView.updateCards(t)
                    }
                })
    }

    /**
     * position is never sent to the server; it is only handed back to delCardSuccessful so the
     * view knows which row to drop, while cardId picks the card to delete.
     */
    fun delCard(position:Int, cardId:Int){
        mModel.delWorkerCredentials(RDelCard(cardId))
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.delCardSuccessful(position)
                    }
                })

    }

}
