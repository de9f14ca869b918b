/*
 * Hosts one ProcessFragment, built from the "projectName" extra, in a ViewPager, and shows a
 * process tips dialog until the user confirms it. The confirmation is kept in shared preferences
 * under "processTips". The dialog appears while that value is null or empty, and tapping btnKnow
 * stores a value so later launches skip it. useFragment reports true to the base activity.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.zenvevel.bim.R
import com.zenvevel.bim.di.component.DaggerProcessConnectionComponent
import com.zenvevel.bim.di.module.ProcessConnectionModule
import com.zenvevel.bim.mvp.contract.ProcessConnectionContract
import com.zenvevel.bim.mvp.presenter.ProcessConnectionPresenter
import com.zenvevel.bim.mvp.ui.fragment.ProcessFragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.bim_activity_process_connection.*

import per.goweii.anylayer.Layer

class ProcessConnectionActivity : IBaseActivity<ProcessConnectionPresenter>(), ProcessConnectionContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProcessConnectionComponent
                .builder()
                .appComponent(appComponent)
                .processConnectionModule(ProcessConnectionModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.bim_activity_process_connection

    override fun useFragment() = true

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.bim_process_connection)

        // The extra is required, because a missing value makes the cast to String throw.
        val projectName = intent.getStringExtra("projectName") as String

        // 提示尚未显示过时弹出
        val tips = DataHelper.getStringSF(this, "processTips")
        // The flag is written only from btnKnow, so closing the dialog any other way shows it
        // again on the next launch.
        if (tips.isNullOrEmpty())
            showTipsDialog()

        val list = ArrayList<Fragment>()
        list.add(ProcessFragment.newInstance(projectName))
        viewPager.apply {
            // The limit equals the page count (1 here), so every page stays attached.
            offscreenPageLimit = list.size
            // With this behavior only the visible fragment reaches RESUMED, and the others stop at
            // STARTED.
            adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return list[position]
                }

                override fun getCount(): Int {
                    return list.size
                }
            }
        }
    }

    private fun showTipsDialog() {
        DialogUtil.showCustomDialog(this, R.layout.bim_dialog_process_tips, object : Layer.DataBinder {
            override fun bindData(layer: Layer) {
                layer.getView<TextView>(R.id.btnKnow).setOnClickListener {
                    DataHelper.setStringSF(baseContext, "processTips", "alreadyShow")
                }
            }
        })
    }
}
