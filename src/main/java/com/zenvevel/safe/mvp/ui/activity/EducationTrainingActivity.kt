/*
 * Builds a tabbed screen whose tabs depend on which of three safety modules the user may access.
 * The permission query returns the allowed module keys through a callback. With none allowed, the
 * activity closes. Otherwise a title and a fragment are created for each key in the order
 * returned, and both lists are handed to the tab layout together with the view pager.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.PermissionOperateUtil.ModuleParentEng
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerEducationTrainingComponent
import com.zenvevel.safe.di.module.EducationTrainingModule
import com.zenvevel.safe.mvp.contract.EducationTrainingContract
import com.zenvevel.safe.mvp.presenter.EducationTrainingPresenter
import com.zenvevel.safe.mvp.ui.fragment.PreEducationFragment
import com.zenvevel.safe.mvp.ui.fragment.PreTrainingFragment
import com.zenvevel.safe.mvp.ui.fragment.SafeCommunicationFragment
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.safe_activity_education_training.*

class EducationTrainingActivity : IBaseActivity<EducationTrainingPresenter>(), EducationTrainingContract.View {


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerEducationTrainingComponent.builder().appComponent(appComponent).educationTrainingModule(EducationTrainingModule(this)).build().inject(this)

    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_education_training

    override fun initData(savedInstanceState: Bundle?) {
        val list = ArrayList<Fragment>()
        val title = ArrayList<String>()
        val arrayOf = arrayOf(ModuleParentEng.SafeEducation, ModuleParentEng.SafeCommunicate, ModuleParentEng.SafePreTraining)
        // The tabs are built only inside this callback, so nothing is attached to the pager until
        // the query answers.
        PermissionOperateUtil.queryPermission(this.baseContext, arrayOf, PermissionOperateUtil.Action.QUERY) {
            // With no permitted module there would be no tab to show, so the screen is closed
            // instead.
            if (it == null || it.isEmpty()) {
                finish()
                return@queryPermission
            }
            // A title and a fragment are always added as a pair, so title index i matches fragment
            // index i; a key outside the three cases adds neither.
            it.forEach {
                when (it) {
                    ModuleParentEng.SafeEducation -> {
                        title.add(resources.getString(R.string.safe_pre_education))
                        list.add(PreEducationFragment.newInstance())
                    }
                    ModuleParentEng.SafeCommunicate -> {
                        title.add(resources.getString(R.string.safe_communication))
                        list.add(SafeCommunicationFragment.newInstance())
                    }
                    ModuleParentEng.SafePreTraining -> {
                        title.add(resources.getString(R.string.safe_training_before_work))
                        list.add(PreTrainingFragment.newInstance())
                    }
                }
            }
            // Keeps every page alive; for example, two permitted modules give a limit of 2, so
            // neither fragment is destroyed when switching tabs.
            viewPager.offscreenPageLimit = list.size
            tabLayout.attachViewPager(viewPager, title, list, this)
        }
    }

    override fun useFragment(): Boolean {
        return true
    }
}
