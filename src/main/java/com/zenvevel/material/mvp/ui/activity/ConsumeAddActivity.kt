/*
 * Creates or edits one material consumption record. The user picks a project, then a material
 * (from MaterialOrgActivity), then a production batch and then a report number, types a used
 * quantity and a use part, and submits through the presenter. Each pick clears the values that
 * depend on it. Picking a material asks the presenter for use parts, and picking a report number
 * asks for the outbound total that caps the used quantity. The presenter answers through the View
 * callbacks, and the three id fields carry the picks into the request.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.subString
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.di.component.DaggerConsumeAddComponent
import com.zenvevel.material.di.module.ConsumeAddModule
import com.zenvevel.material.mvp.contract.ConsumeAddContract
import com.zenvevel.material.mvp.presenter.ConsumeAddPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.material_activity_consume_add.*
import org.simple.eventbus.EventBus

class ConsumeAddActivity : IBaseActivity<ConsumeAddPresenter>(), ConsumeAddContract.View {

    /**
     * Read from the "id" extra. A value of 0 means a new record; any other value loads an existing
     * one through getDetail.
     */
    private var consumeId = 0
    /**
     * Set by the default project in initData, by the project dialog, or by updateDetail. It is
     * passed to every batch, report number and total query.
     */
    private var organId = 0
    private var materialId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity, so the presenter can call back through
        // ConsumeAddContract.View.
        DaggerConsumeAddComponent.builder()
            .appComponent(appComponent)
            .consumeAddModule(ConsumeAddModule(this))
            .build()
            .inject(this)
    }

    override fun submitSuccessful() {
        val d = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        d.show()

        // Posts 1 under the tag "update_consume" right away, so subscribers can refresh while the
        // success dialog is still showing.
        EventBus.getDefault().post(1, "update_consume")

        // After 2000 ms the success dialog is dismissed and the screen closes. The timer goes into
        // a field the base class provides.
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                d.dismiss()
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return
        // 2002 is the same request code used when MaterialOrgActivity is opened in btnClick.
        if (requestCode == 2002) {
            val selectedMaterial = data?.getSerializableExtra("data") as Entity.MaterialNodeE
            tvMaterialName.text = selectedMaterial.material_name.defaultValue("- -")
            tvGuiGe.text = selectedMaterial.material_spec.defaultValue("")
            tvUnit.text = selectedMaterial.material_unit.defaultValue("")
            materialId = selectedMaterial.material_id

            // A new material invalidates the batch, the report number and the total. The total is
            // reset to "0", so the use-count watcher rejects any positive quantity until a report
            // number brings back a real total.
            tvProduceNumber.text = ""
            tvBaoGaoNumber.text = ""
            tvTotalOutCount.text = "0"

            mPresenter?.getUsePart(materialId)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_consume_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        consumeId = intent.getIntExtra("id", 0)
        // In new mode the date shows today and the default project is filled in. In edit mode the
        // fields are filled later, when updateDetail runs.
        val title = if (consumeId == 0) {
            tvDate.text = TimeUtil.getToday()
            organId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false)
            "新增材料消耗"
        } else {
            mPresenter?.getDetail(consumeId)
            "编辑材料消耗"
        }
        setTitle(title)

        tvUseCount.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val useCount = tvUseCount.float
                // An empty total counts as 0. For example, with a total of "12.5", typing 13 shows
                // the toast and clears the field.
                if (useCount > tvTotalOutCount.text.toString().defaultValue("0").toFloat()) {
                    ToastUtil.show(baseContext, "该批次材料的消耗数量超过累计出库数量，请重新填写")
                    tvUseCount.setText("")
                }
            }
        })
    }

    override fun updateDetail(detail: Entity.ConsumeE) {
        organId = detail.consume_organ_id_un
        materialId = detail.consume_material_id_un
        tvProject.text = detail.organ.defaultValue("")
        tvMaterialName.text = detail.material_name.defaultValue("")
        tvGuiGe.text = detail.material_spec.defaultValue("")
        tvUnit.text = detail.material_unit.defaultValue("")
        // The total is set before the quantity on the next line, because that setText fires the
        // watcher, which compares against this total.
        tvTotalOutCount.text = detail.consume_outbound.toString()
        tvUseCount.setText(detail.consume_quantity.toString())
        tvProduceNumber.text = detail.consume_batch.defaultValue("")
        tvBaoGaoNumber.text = detail.consume_serial.defaultValue("")
        tvDate.text = detail.consume_time.subString("", 10)
        tvUsePart.setText(detail.consume_use_part.defaultValue(""))
        tvRemark.setText(detail.consume_remark.defaultValue(""))
    }

    override fun updateFreeCount(count: Float) {
        // Setting the total text does not fire the quantity watcher, so an already typed quantity
        // is checked again here against the new total.
        tvTotalOutCount.text = count.toString()
        if (tvUseCount.float > count) {
            ToastUtil.show(baseContext, "该批次材料的消耗数量超过累计出库数量，请重新填写")
            tvUseCount.setText("")
        }
    }

    override fun updateBatch(batches: List<String>) {
        // Choosing a batch clears the report number, because report numbers are fetched per batch
        // in getSerial.
        DialogUtil.showSingleLoopDialog(this, "请选择生产批号", batches) { value, id ->
            tvProduceNumber.text = value
            tvBaoGaoNumber.text = ""
        }
    }

    override fun updateParts(parts: List<String>) {
        tvUsePart.setNewData(parts)
    }

    override fun updateSerial(serials: List<String>) {
        DialogUtil.showSingleLoopDialog(this, "请选择报告编号", serials) { value, id ->
            tvBaoGaoNumber.text = value
            // Asks for the outbound total of this material, batch, report number and project. The
            // answer arrives in updateFreeCount.
            mPresenter?.getFreeCount(materialId, tvProduceNumber.text.toString(), tvBaoGaoNumber.text.toString(), organId)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvProject -> {
                // A new project clears the batch, the report number and the total. The chosen
                // material and materialId are kept.
                ProjectUtil.showDialog(this, this, false) { name, id -> // 工程项目
                    organId = id
                    tvProject.text = name
                    tvProduceNumber.text = ""
                    tvBaoGaoNumber.text = ""
                    tvTotalOutCount.text = ""
                }
            }
            R.id.tvMaterialName -> {
                // A material can only be picked once a project is shown. The result comes back in
                // onActivityResult.
                if (tvProject.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                } else {
                    startActivityForResult(Intent(this, MaterialOrgActivity::class.java).apply {
                        putExtra("type", 1)
                    }, 2002)
                }
            }
            R.id.tvDate -> { // 日期
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray?, strs: Array<out String>?, s: String?) {
                        tvDate.text = s
                    }
                })
            }
            R.id.tvProduceNumber -> { // 生产批号
                if (tvMaterialName.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择材料名称")
                } else {
                    // The batches come back through updateBatch as a selection dialog.
                    mPresenter?.getBatch(materialId, organId)
                }
            }
            R.id.tvBaoGaoNumber -> {
                // 报告编号
                if (tvMaterialName.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择材料名称")
                } else if (tvProduceNumber.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择生产批号")
                } else {
                    // Needs both a material and a batch. The report numbers come back through
                    // updateSerial.
                    mPresenter?.getSerial(materialId, tvProduceNumber.text.toString(), organId)
                }
            }
            R.id.tvRight -> submit()
        }
    }

    /**
     * Checks six fields in order and stops at the first blank one, with a toast. The date and the
     * remark are not required.
     */
    private fun submit() {
        if (tvProject.text.isNullOrBlank()) { // 工程项目
            ToastUtil.show(baseContext, "请选择工程项目")
            return
        }
        if (tvMaterialName.text.isNullOrBlank()) { // 材料名称
            ToastUtil.show(baseContext, "请选择材料名称")
            return
        }
        if (tvProduceNumber.text.isNullOrBlank()) { // 生产批号
            ToastUtil.show(baseContext, "请选择生产批号")
            return
        }
        if (tvBaoGaoNumber.text.isNullOrBlank()) { // 报告编号
            ToastUtil.show(baseContext, "请选择报告编号")
            return
        }
        if (tvUseCount.text.isNullOrBlank()) { // 消耗数量
            ToastUtil.show(baseContext, "请输入消耗数量")
            return
        }
        if (tvUsePart.text.isNullOrBlank()) { // 使用部位
            ToastUtil.show(baseContext, "请输入使用部位")
            return
        }
        // The total is sent as 0 when its text is empty, and the remark is sent as an empty string
        // when blank. The presenter reports success through submitSuccessful.
        mPresenter?.submit(Request.ConsumeAddR(
            tvProduceNumber.text.toString()
            , materialId
            , organId
            , consumeId
            , tvTotalOutCount.text.toString().defaultValue("0").toFloat()
            , tvUseCount.float
            , tvRemark.text.toString().defaultValue("")
            , tvBaoGaoNumber.text.toString()
            , tvDate.text.toString()
            , tvUsePart.text.toString()))
    }

    override fun keyboardEnable(): Boolean {
        return true
    }
}
