package com.zenvevel.bim.mvp.presenter

import com.zenvevel.bim.mvp.contract.BimBoxContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject

/**
 * The page shows the TunnelProgressStatE it was created with, so the presenter loads nothing.
 */
@FragmentScope
class BimBoxPresenter @Inject constructor(model: BimBoxContract.Model, rootView: BimBoxContract.View) :
        BasePresenter<BimBoxContract.Model, BimBoxContract.View>(model, rootView)
