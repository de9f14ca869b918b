/*
 * Lets the user pick organization entries, returning the picks to the caller as a serializable
 * "data" extra with RESULT_OK. Type 0 is single choice and any other type is multi-choice. The
 * intent sets the mode, titles, organ node and type and any prior picks. The presenter loads the
 * list and hands it back through updateOrg. The nodes list holds the current picks and is shared
 * by the load, click and confirm paths.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerOrgChooseComponent
import com.zenvevel.person.di.module.OrgChooseModule
import com.zenvevel.person.mvp.contract.OrgChooseContract
import com.zenvevel.person.mvp.presenter.OrgChoosePresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.zenvevel.common.view.request.ROrgan
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import kotlinx.android.synthetic.main.person_activity_org_choose.*
import javax.inject.Inject

class OrgChooseActivity : IBaseActivity<OrgChoosePresenter>(), OrgChooseContract.View, AdapterOrg.OnChildClickListener {

    /**
     * Read lazily, but getIntExtra evaluates its default argument, so the stored value is read on
     * every initData even when "organNode" is present.
     */
    private val organIdDefault by lazy { DataHelper.getIntergerSF(baseContext, "permission_node_id") }
    /**
     * 0 selects single choice with the organ title and tip, and any other value selects
     * multi-choice with the access title and tip.
     */
    private var type = 0
    private var organNode = 0
    private var organType = 0
    @Inject
    lateinit var adapter: AdapterOrg
    /**
     * Current picks, seeded from the "data" extra and returned as-is by btnClick.
     */
    private var nodes: ArrayList<OrgEntity> = ArrayList()
    private var needParent = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrgChooseComponent.builder()
                .appComponent(appComponent)
                .orgChooseModule(OrgChooseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.person_activity_org_choose
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        needParent = intent.getBooleanExtra("needParent", false)
        organNode = intent.getIntExtra("organNode", organIdDefault)
        organType = intent.getIntExtra("organType", 0)

        setTitle(if (type == 0) R.string.person_title_organ else R.string.person_title_access)
        tvTip.setText(if (type == 0) R.string.person_tip_choose_part else R.string.person_tip_choose_access)

        // The callback is set before the list is shown so row clicks reach onChildClick.
        adapter.callback = this
        listView.layoutManager = LinearLayoutManager(baseContext)
        listView.adapter = this.adapter

        // Unchecked cast: a "data" extra of any other type throws ClassCastException here.
        if (intent.hasExtra("data")) {
            (intent.getSerializableExtra("data") as ArrayList<OrgEntity>).also {
                nodes.clear()
                nodes.addAll(it)
            }
        }

        mPresenter?.getOrg(ROrgan(organ_node = organNode, organ_type = organType), needParent)
    }

    /**
     * Only multi-choice with prior picks takes the background path. findChecked runs on an io
     * thread against a copy of nodes, so main-thread clicks cannot change the list during the
     * scan. The adapter is filled only after that finishes, on the main thread.
     */
    override fun updateOrg(data: List<OrgEntity>) {
        if (type != 0 && !nodes.isNullOrEmpty()) {
            // Mark already chosen entries off the main thread, then show the list
            Observable.create<Boolean> {
                mPresenter?.findChecked(data, ArrayList(nodes))
                it.onNext(true)
                it.onComplete()
            }.compose(RxUtils.io_main()).subscribe {
                adapter.setNewData(data)
            }
        } else {
            adapter.setNewData(data)
        }
    }

    /**
     * Single choice unchecks every row, checks this one and rebuilds nodes with it alone, so the
     * whole list is redrawn. Multi-choice toggles this row and adds or removes it by OrgEntity
     * equality, avoiding duplicates, then redraws only this row.
     */
    override fun onChildClick(org: OrgEntity, position: Int) {
        val node = org.node
        if (type == 0) {
            adapter.data.forEach {
                it.node.checked = false
            }
            node.checked = true
            nodes.clear()
            nodes.add(org)
            adapter.notifyDataSetChanged()
        } else {
            node.checked = !node.checked
            val index = nodes.indexOf(org)
            if (index == -1) {
                if (node.checked) {
                    nodes.add(org)
                }
            } else {
                if (!node.checked) {
                    nodes.removeAt(index)
                }
            }
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * With nothing picked, a toast is shown and the screen stays open.
     */
    fun btnClick(view: View) {
        if (nodes.isNullOrEmpty()) {
            ToastUtil.show(baseContext, R.string.person_please_choose_one_less)
            return
        }

        val intent = Intent().putExtra("data", nodes)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
