/*
 * Holds the organization screen: setupFragmentComponent has Dagger inject it through an
 * OrganModule that carries this view, and initView supplies the safe_fragment_organ layout.
 * Neither initData nor onLazyLoad changes the inflated view.
 */
package com.zenvevel.safe.mvp.ui.fragment

import android.os.Bundle
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerOrganComponent
import com.zenvevel.safe.di.module.OrganModule
import com.zenvevel.safe.mvp.contract.OrganContract
import com.zenvevel.safe.mvp.presenter.OrganPresenter
import com.jess.arms.di.component.AppComponent

/**
 * 组织机构
 */
class OrganFragment : IBaseFragment<OrganPresenter>(), OrganContract.View {

    companion object {
        fun newInstance(): OrganFragment {
            return OrganFragment()
        }
    }

    /**
     * The module is given this fragment as its OrganContract.View, tying the built component to
     * this instance.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrganComponent.builder()
                .appComponent(appComponent)
                .organModule(OrganModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.safe_fragment_organ

    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun onLazyLoad() {

    }

}
