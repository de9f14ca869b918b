/*
 * Screen for creating or editing a monthly material stock-count record: the user picks a project,
 * a material and a month, types the actual quantity, and submits. initData chooses the mode from
 * the optional parcelable "data" extra and prefills every field when editing. Picking a material
 * through MaterialOrgActivity (request 2002) asks the presenter for inbound, outbound and
 * theoretical quantities, which come back through updateMaterialStock. Those three fields also act
 * as a loaded flag: they are cleared whenever the project or material changes, and submit
 * re-queries instead of sending while they are blank. On success the screen posts an update event
 * and closes itself after two seconds.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.material.Entity.MaterialNodeE
import com.zenvevel.material.Entity.MaterialStock
import com.zenvevel.material.Entity.StockStatE
import com.zenvevel.material.R
import com.zenvevel.material.Request.MaterialStockR
import com.zenvevel.material.Request.StockAddR
import com.zenvevel.material.di.component.DaggerStockAddComponent
import com.zenvevel.material.di.module.StockAddModule
import com.zenvevel.material.mvp.contract.StockAddContract
import com.zenvevel.material.mvp.presenter.StockAddPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material_activity_stock_add.*
import org.simple.eventbus.EventBus

class StockAddActivity : IBaseActivity<StockAddPresenter>(), StockAddContract.View {
    /**
     * Record being edited, or null when creating; submit reads its inv_sta_id, so a new record
     * sends 0.
     */
    private var detail: StockStatE? = null
    /**
     * Project (organ) id sent with both the stock query and the submit; it changes with each
     * project selection.
     */
    private var organId = 0
    private var materialId = 0
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_stock_add
    }

    /**
     * Builds the Dagger graph with a module wrapping this view, which supplies mPresenter before
     * initData runs.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStockAddComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .stockAddModule(StockAddModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Default project id from the project option helper; in edit mode updateDetail overwrites
        // it with the record's own organ id.
        organId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false)
        detail = intent.getParcelableExtra("data")
        // The if-expression both yields the title and sets fields: a new record gets today's
        // month, for example "2024-05", while an edit copies the stored values.
        title = if (detail == null) {
            tvMonth.text = TimeUtil.getToday("yyyy-MM")
            "新增材料盘点"
        } else {
            updateDetail(detail!!)
            "编辑材料盘点"
        }
    }

    private fun updateDetail(detail: StockStatE) {
        // Ids come from the record, so an untouched edit resubmits the same project and material.
        organId = detail.inv_sta_organ_id_un
        materialId = detail.inv_sta_material_id_un
        tvProject.text = defaultValue(detail.organ, "")
        tvMaterialName.text = defaultValue(detail.material_name, "")
        tvGuiGe.text = defaultValue(detail.material_spec, "")
        tvUnit.text = defaultValue(detail.material_unit, "")
        // Stored counts are shown as loaded, so submit can proceed without a fresh stock query.
        tvIntoCount.text = "${detail.inv_sta_in_bound}"
        tvOutCount.text = "${detail.inv_sta_out_bound}"
        tvLlStockCount.text = "${detail.inv_sta_theory}"
        tvRealCount.setText("${detail.inv_sta_fact}")
        tvMonth.text = defaultValue(detail.inv_sta_month, "")
        tvRemark.setText(defaultValue(detail.inv_sta_remark, ""))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // material picked in MaterialOrgActivity
                2002 -> {
                    // The picker returns the chosen material as a serializable "data" extra.
                    val material = data?.getSerializableExtra("data") as MaterialNodeE
                    tvMaterialName.text = defaultValue(material.material_name, "- -")
                    tvGuiGe.text = defaultValue(material.material_spec, "")
                    tvUnit.text = defaultValue(material.material_unit, "")
                    materialId = material.material_id

                    // Counts from the previous material are cleared so submit cannot send them
                    // while the new query is pending.
                    tvIntoCount.text = ""
                    tvOutCount.text = ""
                    tvLlStockCount.text = ""

                    // Result arrives in updateMaterialStock and fills the fields cleared above.
                    mPresenter?.queryMaterialStock(MaterialStockR(material_id = materialId, organ_id = organId))
                }
            }
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            // Changing project invalidates the counts because they depend on both project and
            // material; no query is issued here, so the next submit triggers one.
            R.id.tvProject -> ProjectUtil.showDialog(this, this, false) { name, id ->
                                    organId = id
                                    tvProject.text = name
                                    tvIntoCount.text = ""
                                    tvOutCount.text = ""
                                    tvLlStockCount.text = ""
                                }
            R.id.tvMaterialName -> {
                // A project is required first because the stock query uses organId.
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                    return
                }
                val intent = Intent(this, MaterialOrgActivity::class.java)
                intent.putExtra("type", 1)
                startActivityForResult(intent, 2002)
            }
            R.id.tvMonth -> {
                DialogUtil.showDatePickerDialog2(this, object : DatePickerDialog2.OnDateSelectedListener {
                    override fun onDateSelected(id: IntArray, tag: Array<String>, value: String) {
                        tvMonth.text = value
                    }
                })
            }
            R.id.tvRight -> submit()
        }
    }

    private fun submit() {
        if (tvProject.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        if (tvMaterialName.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择材料名称")
            return
        }
        if (tvRealCount.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请输入实际库存数量")
            return
        }
        // Blank inbound count means stock data has not arrived; the query is repeated only when no
        // request is already loading, so repeated taps don't stack calls.
        if (tvIntoCount.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请稍后，正在获取获取数据")
            if (!isLoading) {
                mPresenter?.queryMaterialStock(MaterialStockR(material_id = materialId, organ_id = organId))
            }
            return
        }
        if (tvMonth.text.isNullOrBlank()) {
            ToastUtil.show(baseContext, "请选择月份")
            return
        }
        // The three count texts are parsed with toFloat; they only hold numbers written by
        // updateMaterialStock or updateDetail, since the check above rejects blank ones.
        mPresenter?.submit(StockAddR(tvRealCount.float, inv_sta_id = detail?.inv_sta_id ?: 0, inv_sta_organ_id_un = organId, inv_sta_material_id_un = materialId
                , inv_sta_month = tvMonth.text.toString(), inv_sta_in_bound = tvIntoCount.text.toString().toFloat()
                , inv_sta_out_bound = tvOutCount.text.toString().toFloat(), inv_sta_remark = defaultValue(tvRemark.text.toString(), "")
                , inv_sta_theory = tvLlStockCount.text.toString().toFloat()))
    }

    /**
     * Presenter callback; a non-blank tvIntoCount afterwards is what lets submit continue.
     */
    override fun updateMaterialStock(materialStocks: MaterialStock) {
        tvIntoCount.text = "${materialStocks.in_quantity}"
        tvOutCount.text = "${materialStocks.out_quantity}"
        tvLlStockCount.text = "${materialStocks.now_quantity}"
    }

    override fun submitSuccessful() {
        val layer2 = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        layer2.show()
        // Posts value 1 under the "update_stock" tag for subscribers that refresh stock data.
        EventBus.getDefault().post(1, "update_stock")
        timer = RxTimer()
        // After 2000 ms the dialog is dismissed and the activity finished, so the user sees the
        // success message before leaving.
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                layer2.dismiss()
                finish()
            }
        })
    }

    override fun keyboardEnable(): Boolean  = true
}
