/*
 * Shows how many members an organization has at each of four stages and lets the user switch
 * organization or open a member list. On start it reads a stored node id from shared preferences
 * and asks the presenter for counts. updateDetail writes count1 to count4 into four labels.
 * Picking an organization in the chooser comes back through onActivityResult, which replaces orgId
 * and requests the counts again.
 */
package com.zenvevel.partybuild.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.di.component.DaggerProcessComponent
import com.zenvevel.partybuild.di.module.ProcessModule
import com.zenvevel.partybuild.mvp.contract.ProcessContract
import com.zenvevel.partybuild.mvp.presenter.ProcessPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.party_activity_process.*

/**
 * description: 流程办理
 */
class ProcessActivity : IBaseActivity<ProcessPresenter>(), ProcessContract.View {

    // Organization whose counts are shown. It starts from the stored permission node and is
    // replaced by the chooser's pick.
    private var orgId: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProcessComponent.builder()
            .appComponent(appComponent)
            .processModule(ProcessModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.party_activity_process
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.party_process)
        orgId = DataHelper.getIntergerSF(baseContext, "permission_node_id")
        // No request is made if the presenter was not injected.
        mPresenter?.getData(orgId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2002: request code of the organization chooser started in btnClick
        if (resultCode == Activity.RESULT_OK && requestCode == 2002) {
            if (data != null) {
                // The chooser returns a serializable list. A null list leaves the screen
                // unchanged, and only the first entry is used.
                val mOrgs = data.getSerializableExtra("data") as ArrayList<*>?
                if (mOrgs != null) {
                    val org = mOrgs[0] as OrgEntity
                    tvOrgan.text = org.node.organ
                    orgId = org.node.organ_id
                    mPresenter?.getData(orgId)
                }
            }
        }
    }

    // Picks the action by view id, and ids not listed do nothing. Each type extra lines up with a
    // label in updateDetail: btnApply sends 1 and shows count1, btnJjfz sends 2 with count2,
    // btnYbdy 3 with count3, and btnZsdy 4 with count4.
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnZsdy -> {
                launchActivity(Intent(this, PartyMemberActivity::class.java).putExtra("type", 4))
            }
            R.id.btnYbdy -> {
                launchActivity(Intent(this, PartyMemberActivity::class.java).putExtra("type", 3))
            }
            R.id.btnJjfz -> {
                launchActivity(Intent(this, PartyMemberActivity::class.java).putExtra("type", 2))
            }
            R.id.btnApply -> {
                launchActivity(Intent(this, PartyMemberActivity::class.java).putExtra("type", 1))
            }
            R.id.btnOrgan -> {
                // newIntent may return null, and then nothing opens.
                NavigateUtil.newIntent("/personnel/OrgChoose")?.navigation(this, 2002)
            }
        }
    }

    // Each count is shown with the 人 suffix, so a count of 5 displays as "5人".
    override fun updateDetail(countE: Entity.PartyMemberCountE) {
        tvApplyCount.text = "${countE.count1}人"
        tvJjfzCount.text = "${countE.count2}人"
        tvYbdyCount.text = "${countE.count3}人"
        tvZsdyCount.text = "${countE.count4}人"
    }
}
