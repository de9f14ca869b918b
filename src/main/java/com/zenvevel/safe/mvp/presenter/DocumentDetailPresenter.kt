/*
 * Fetches one document by id and shows it in the view. Request.RDocument carries the id, and
 * RxUtils.load is composed in with the view and this presenter. NetAnyFunc then reduces the
 * list-wrapped reply to the single Entity.DocumentE passed to updateDetail.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.DocumentDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class DocumentDetailPresenter @Inject constructor(model: DocumentDetailContract.Model, rootView: DocumentDetailContract.View)
    : BasePresenter<DocumentDetailContract.Model, DocumentDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: Int) {
        mModel.querySafeDocument(Request.RDocument(id)).compose(RxUtils.load<NetListExt<Entity.DocumentE>>(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Entity.DocumentE>(mErrorHandler) {
                    // This is called only for a successful, mapped item. Any error, including one
                    // thrown inside NetAnyFunc's map step, is handled by the injected
                    // mErrorHandler through ErrorHandleSubscriber, so the view gets no
                    // updateDetail call in that case.
                    override fun onNext(t: Entity.DocumentE) {
                        mRootView.updateDetail(t)
                    }
                })
    }
}
