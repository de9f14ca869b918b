/*
 * Shows one material consumption record and opens its editor when the user may update it. initData
 * reads the record id from the intent and asks the presenter for the detail. The presenter answers
 * through updateDetail, which fills each field, with empty-text fallbacks for the text values.
 * btnClick checks update permission on the consumption module before launching ConsumeAddActivity
 * with the same id.
 */
package com.zenvevel.material.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.di.component.DaggerConsumeDetailComponent
import com.zenvevel.material.di.module.ConsumeDetailModule
import com.zenvevel.material.mvp.contract.ConsumeDetailContract
import com.zenvevel.material.mvp.presenter.ConsumeDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material_activity_consume_detail.*

/**
 * Desc: 材料消耗详情
 */
class ConsumeDetailActivity : IBaseActivity<ConsumeDetailPresenter>(), ConsumeDetailContract.View {

    // Read from the "id" extra, where a missing extra gives 0. It is used both to load the detail
    // and to open the editor.
    private var id = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerConsumeDetailComponent
                .builder()
                .appComponent(appComponent)
                .consumeDetailModule(ConsumeDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.material_activity_consume_detail

    override fun initData(savedInstanceState: Bundle?) {
        title = "材料消耗详情"
        // The right-hand title view is labelled as the edit action.
        findViewById<TextView>(R.id.tvRight).text = "编辑"
        id = intent.getIntExtra("id", 0)
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.ConsumeE) {
        tvProject.text = detail.organ.defaultValue("")
        tvMaterialName.text = detail.material_name.defaultValue("")
        tvGuiGe.text = detail.material_spec.defaultValue("")
        tvUnit.text = detail.material_unit.defaultValue("")
        // The quantity is shown through toString, with no fallback text.
        tvCount.text = detail.consume_quantity.toString()
        tvProduceNumber.text = detail.consume_batch.defaultValue("")

        tvBaoGaoNumber.text = detail.consume_serial.defaultValue("")
        tvDate.text = detail.consume_time.subString("", 10)
        tvUsePart.text = detail.consume_use_part.defaultValue("")
        tvRemark.text = detail.consume_remark.defaultValue("")
    }

    // The clicked view is not inspected, so any view wired here triggers the same permission
    // check.
    fun btnClick(v: View) {
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementConsume, PermissionOperateUtil.Action.UPDATE) { pass ->
            if (!pass) return@queryPermission
            val intent = Intent(this, ConsumeAddActivity::class.java)
            intent.putExtra("id", id)
            launchActivity(intent)
        }
    }
}
