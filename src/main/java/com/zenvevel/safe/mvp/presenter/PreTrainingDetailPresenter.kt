/*
 * Fetches one record by id for an activity-scoped detail view. getDetail builds an RTrain request,
 * asks the model and applies RxUtils.load with the view and this presenter. It then unwraps the
 * response with NetAnyFunc into the single Entity.TrainE that updateDetail expects.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.zenvevel.safe.mvp.contract.PreTrainingDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PreTrainingDetailPresenter
@Inject constructor(model: PreTrainingDetailContract.Model, rootView: PreTrainingDetailContract.View)
    : BasePresenter<PreTrainingDetailContract.Model, PreTrainingDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Only pre_train_id is set on the request. If the call fails, the ErrorHandleSubscriber passes
    // the error to mErrorHandler and updateDetail is never called, so the view keeps whatever it
    // showed before.
    fun getDetail(id: Int) {
        mModel.querySafePreTrain(Request.RTrain(pre_train_id = id))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc())
            .subscribe(object : ErrorHandleSubscriber<Entity.TrainE>(mErrorHandler) {
                override fun onNext(it: Entity.TrainE) {
                    mRootView.updateDetail(it)
                }
            })
    }


}
