/*
 * Builds a tabbed contract screen in which four ContactListFragment instances, each created with
 * an integer type code, are attached to the view pager with their tab titles. The title list and
 * the fragment list are parallel, so each title and its fragment must be added as a pair at the
 * same index. The tab order is codes 2, 3, 1, 4, not numeric order. The same codes 1 to 4 select
 * the titles in ContactDetailActivity.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerContactComponent
import com.zenvevel.projectmanage.di.module.ContactModule
import com.zenvevel.projectmanage.mvp.contract.ContactContract
import com.zenvevel.projectmanage.mvp.presenter.ContactPresenter
import com.zenvevel.projectmanage.mvp.ui.fragment.ContactListFragment
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.pm_activity_contact.*

class ContactActivity : IBaseActivity<ContactPresenter>(), ContactContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContactComponent.builder().appComponent(appComponent).contactModule(ContactModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.pm_activity_contact

    override fun useFragment() = true

    override fun initData(savedInstanceState: Bundle?) {
        val fragmentList = ArrayList<Fragment>()
        val titleList = ArrayList<String>()

        titleList.add("材料合同")
        fragmentList.add(ContactListFragment.newInstance(2))
        titleList.add("设备合同")
        fragmentList.add(ContactListFragment.newInstance(3))
        titleList.add("劳务合同")
        fragmentList.add(ContactListFragment.newInstance(1))
        titleList.add("其他合同")
        fragmentList.add(ContactListFragment.newInstance(4))

        tabLayout.attachViewPager(viewPager, titleList, fragmentList, this)
    }
}
