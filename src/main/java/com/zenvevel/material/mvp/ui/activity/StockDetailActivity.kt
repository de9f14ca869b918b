/*
 * Shows the detail of one stock-statistics record and lets the user open it for editing. The id
 * arrives in the launching intent, initData passes it to the presenter's getData, and the
 * presenter answers through updateDetail, which caches the record and fills the views. The Edit
 * button in the title bar checks the update permission for material outbound before it opens
 * StockAddActivity with the cached record.
 */
package com.zenvevel.material.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.di.component.DaggerStockDetailComponent
import com.zenvevel.material.di.module.StockDetailModule
import com.zenvevel.material.mvp.contract.StockDetailContract
import com.zenvevel.material.mvp.presenter.StockDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material_activity_stock_detail.*

class StockDetailActivity : IBaseActivity<StockDetailPresenter>(), StockDetailContract.View {
    // Comes from the "id" extra; it stays 0 when the extra is missing, and 0 is still sent to
    // getData.
    private var id = 0
    // Stays null until updateDetail runs, so taps on Edit before the data arrives open nothing.
    private var detail: Entity.StockStatE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStockDetailComponent
            .builder()
            .appComponent(appComponent)
            .stockDetailModule(StockDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_stock_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)
        title = "材料库存详情"
        findViewById<TextView>(R.id.tvRight).text = "编辑"
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            PermissionOperateUtil.queryPermission(
                baseContext,
                PermissionOperateUtil.ModuleParentEng.MaterialManagementOutbound,
                PermissionOperateUtil.Action.UPDATE
            ) {
                // Opens the editor only when the permission check grants access and a record has
                // loaded; the record goes in under the "data" extra as a Parcelable.
                if (it) detail?.apply {
                    val intent = Intent(this@StockDetailActivity, StockAddActivity::class.java)
                    intent.putExtra("data", this as Parcelable)
                    launchActivity(intent)
                }
            }

        }
        // Runs after the click listener is set, so Edit is wired before any result can come back
        // through updateDetail.
        mPresenter?.getData(id)
    }

    @SuppressLint("SetTextI18n")
    override fun updateDetail(detail: Entity.StockStatE) {
        // Cached here because the Edit handler reads this copy, not the views.
        this.detail = detail
        tvProject.text = detail.organ.defaultValue("")
        tvMaterialName.text = detail.material_name.defaultValue("")
        tvGuiGe.text = detail.material_spec.defaultValue("")
        tvUnit.text = detail.material_unit.defaultValue("")
        // The four quantity fields are shown with toString and get no fallback, unlike the text
        // fields.
        tvIntoCount.text = detail.inv_sta_in_bound.toString()
        tvOutCount.text = detail.inv_sta_out_bound.toString()
        tvLlCount.text = detail.inv_sta_theory.toString()
        tvRealCount.text = detail.inv_sta_fact.toString()
        tvMonth.text = detail.inv_sta_month.defaultValue("")
        tvRemark.text = detail.inv_sta_remark.defaultValue("")
    }
}
