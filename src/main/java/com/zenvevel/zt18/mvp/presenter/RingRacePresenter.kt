/*
 * Binds a RingRaceContract model and view for an activity-scoped screen and holds the injected
 * error handler, application and app manager. It defines no methods, and its fields are set by
 * injection after construction.
 */
package com.zenvevel.zt18.mvp.presenter

import android.app.Application
import com.zenvevel.zt18.mvp.contract.RingRaceContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class RingRacePresenter
@Inject
constructor(model: RingRaceContract.Model, rootView: RingRaceContract.View) :
	BasePresenter<RingRaceContract.Model, RingRaceContract.View>(model, rootView) {
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mAppManager: AppManager


}
