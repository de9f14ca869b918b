/*
 * Shows one stock-out record and lets the user edit it. initData reads the record id from the
 * intent, sets up a hidden edit button and asks the presenter for the record. The presenter
 * answers through updateDetail, which stores the record, fills the text views and shows the
 * button. Tapping edit opens OutStockAddActivity with the stored record, but only with UPDATE
 * permission.
 */
package com.zenvevel.material.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.di.component.DaggerOutStockDetailComponent
import com.zenvevel.material.di.module.OutStockDetailModule
import com.zenvevel.material.mvp.contract.OutStockDetailContract
import com.zenvevel.material.mvp.presenter.OutStockDetailPresenter
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.material_activity_out_stock_detail.*

class OutStockDetailActivity : IBaseActivity<OutStockDetailPresenter>(), OutStockDetailContract.View {
    // Read from the "id" extra; it is 0 when the extra is missing.
    private var id = 0
    // Stays null until updateDetail runs; the edit click checks it before sending it on.
    private var detail: Entity.OutStockE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOutStockDetailComponent
            .builder()
            .appComponent(appComponent)
            .outStockDetailModule(OutStockDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.material_activity_out_stock_detail

    override fun initData(savedInstanceState: Bundle?) {
        id = intent.getIntExtra("id", 0)

        setTitle("材料出库详情")

        // The edit button is hidden until a record arrives, so it cannot be used before loading
        // ends.
        findViewById<View>(R.id.tvRight).visibility = View.GONE
        findViewById<TextView>(R.id.tvRight).text = "编辑"
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementOutbound, PermissionOperateUtil.Action.UPDATE) { granted: Boolean ->
                if (granted && detail != null) {
                    launchActivity(Intent(this, OutStockAddActivity::class.java).apply {
                        putExtra("data", detail)
                    })
                }
            }

        }


        // The fetch comes last, after the edit button is set up, so updateDetail can reveal the
        // finished button.
        mPresenter?.getData(id)
    }

    override fun updateDetail(detail: Entity.OutStockE) {
        this.detail = detail
        // Loading succeeded, so editing is now allowed.
        findViewById<View>(R.id.tvRight).visibility = View.VISIBLE
        tvProject.text =detail.organ.defaultValue("")
        tvMaterialName.text = detail.material_name.defaultValue("")
        tvGuiGe.text = detail.material_spec.defaultValue("")
        tvUnit.text = detail.material_unit.defaultValue("")
        // Quantities are numbers shown with toString; the text fields fall back to an empty label.
        tvApplyCount.text = detail.outbound_approve_quantity.toString()
        tvOutCount.text = detail.outbound_quantity.toString()
        tvProduceNumber.text = detail.outbound_batch.defaultValue("")
        tvBaoGaoNumber.text = detail.outbound_serial.defaultValue("")
        tvOutDate.text = detail.outbound_time.defaultValue("")
        tvGetUnit.text = detail.outbound_pick_unit.defaultValue("")
        tvUsePart.text = detail.outbound_use_part.defaultValue("")
        tvGetPerson.text = detail.pick_account_name.defaultValue("")
        tvSendPerson.text = detail.send_account_name.defaultValue("")
    }
}
