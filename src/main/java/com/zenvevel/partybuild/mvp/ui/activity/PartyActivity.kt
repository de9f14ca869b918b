/*
 * Shows a menu screen whose image buttons open BuildActivity with a numeric "type" extra or open
 * ProcessActivity. After Dagger injects the presenter, initData asks PermissionOperateUtil about
 * two modules and reveals only the buttons those checks allow. btnClick routes each tap by view
 * id.
 */
package com.zenvevel.partybuild.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.di.component.DaggerPartyComponent
import com.zenvevel.partybuild.di.module.PartyModule
import com.zenvevel.partybuild.mvp.contract.PartyContract
import com.zenvevel.partybuild.mvp.presenter.PartyPresenter
import com.jess.arms.di.component.AppComponent

class PartyActivity : IBaseActivity<PartyPresenter>(), PartyContract.View {

    /**
     * Builds the Dagger graph from the app component and a PartyModule bound to this view, then
     * injects this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPartyComponent
                .builder()
                .appComponent(appComponent)
                .partyModule(PartyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.party_activity_party

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.party_app_name)
        // Entry buttons stay hidden until the user is allowed to query the module
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.UnionPartyFactionManage, PermissionOperateUtil.Action.QUERY) {
            // A false result changes nothing, so the four buttons keep whatever visibility the
            // layout gives them.
            if (it) {
                findViewById<ImageView>(R.id.btnZZJS).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.btnXCGZ).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.btnGHGZ).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.btnSZYD).visibility = View.VISIBLE
            }
        }
        // The process-flow button depends on a separate module check, so it can appear without the
        // other four, or stay hidden while they show.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.UnionPartyPersonnelDevelop, PermissionOperateUtil.Action.QUERY) {
            if (it) {
                findViewById<ImageView>(R.id.btnDYFZLC).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ids other than the five listed fall through the when and do nothing.
     */
    fun btnClick(view: View) {
        when(view.id){
            R.id.btnZZJS -> {
                // The four build buttons share BuildActivity and differ only in the "type" extra,
                // numbered 1 to 4 in button order.
                launchActivity(Intent(this, BuildActivity::class.java).putExtra("type", 1))
            }
            R.id.btnXCGZ -> {
                launchActivity(Intent(this, BuildActivity::class.java).putExtra("type", 2))
            }
            R.id.btnGHGZ -> {
                launchActivity(Intent(this, BuildActivity::class.java).putExtra("type", 3))
            }
            R.id.btnSZYD -> {
                launchActivity(Intent(this, BuildActivity::class.java).putExtra("type", 4))
            }
            R.id.btnDYFZLC -> {
                // The process screen is launched by class with no extras.
                launchActivity(ProcessActivity::class.java)
            }
        }
    }
}
