/*
 * Screen for adding or editing one material stock-out record, chosen by whether the launching
 * intent carries a "data" record. Choices cascade: project, then material (returned under request
 * 2002), then batch, serial and free quantity, each fetched by the presenter and delivered back
 * through the update* callbacks. Changing an earlier choice clears the later ones that depend on
 * it. The two quantity fields are kept at or below the free quantity shown, both while typing and
 * when a new free quantity arrives. submit checks the required fields and sends one request, and
 * submitSuccessful then notifies listeners and closes the screen.
 */
package com.zenvevel.material.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.material.Entity
import com.zenvevel.material.Request
import com.zenvevel.material.R
import com.zenvevel.material.di.component.DaggerOutStockAddComponent
import com.zenvevel.material.di.module.OutStockAddModule
import com.zenvevel.material.mvp.contract.OutStockAddContract
import com.zenvevel.material.mvp.presenter.OutStockAddPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.material_activity_out_stock_add.*
import org.simple.eventbus.EventBus

class OutStockAddActivity : IBaseActivity<OutStockAddPresenter>(), OutStockAddContract.View {

    /**
     * Record being edited; null means add mode. Its outbound_id goes into the submitted request,
     * and 0 is sent when it is null.
     */
    private var detail: Entity.OutStockE? = null
    /**
     * The ids below hold the current selections that are sent on submit, while the matching text
     * views only show names.
     */
    private var organId = 0
    private var materialId = 0
    private var sendPersonId = 0
    private var getPersonId = 0


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOutStockAddComponent
            .builder()
            .appComponent(appComponent)
            .outStockAddModule(OutStockAddModule(this))
            .build()
            .inject(this)
    }

    override fun submitSuccessful() {
        // Shows a success dialog, posts 1 under the "update_out_stock" tag so subscribers can
        // refresh their lists, then dismisses and finishes after 2000 ms.
        var dialog = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_out_stock")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, and cancelled pickers leave every field unchanged. The
        // request codes match those sent from btnClick: 2002 is material, 2003 is the pick person
        // and 2004 is the send person.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2002 -> {
                    val e = data?.getSerializableExtra("data") as Entity.MaterialNodeE
                    tvMaterialName.text = defaultValue(e.material_name, "- -")
                    tvGuiGe.text = defaultValue(e.material_spec, "")
                    tvUnit.text = defaultValue(e.material_unit, "")
                    materialId = e.material_id
                    // A new material makes the old batch and serial invalid. Free count becomes
                    // "0", so any positive quantity typed now is rejected until a serial is chosen
                    // (for example, typing 5 gives 5 > 0, so a toast appears and the field is
                    // cleared).
                    tvProduceNumber.text = ""
                    tvBaoGaoNumber.text = ""
                    tvFreeCount.text = "0"
                    // Use-part options depend on the material and arrive later in updateUsePart.
                    mPresenter?.getUsePart(materialId)
                }
                2003 -> {
                    // A missing parcelable skips the update, so the previous person stays
                    // selected.
                    data?.getParcelableExtra<PersonE>("data")?.let {
                        getPersonId = it.account_id
                        tvGetPerson.text = defaultValue(it.account_name)
                    }
                }
                2004 -> {
                    data?.getParcelableExtra<PersonE>("data")?.let {
                        sendPersonId = it.account_id
                        tvSendPerson.text = defaultValue(it.account_name)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.material_activity_out_stock_add
    }

    override fun initData(savedInstanceState: Bundle?) {
        detail = intent.getParcelableExtra<Entity.OutStockE>("data")
        // The title is the value of this if-expression, and each branch also fills the form as a
        // side effect.
        setTitle(
            if (detail == null) {
                tvOutStockDate.text = TimeUtil.getToday()
                // Add mode defaults the sender to the logged-in user stored in shared preferences.
                // Its id comes from "accountId" two lines below.
                tvSendPerson.text = DataHelper.getStringSF(baseContext, "userName")
                organId = ProjectUtil.initProjectOption(baseContext, tvProject, tvProject, projectArrow, false)
                sendPersonId = DataHelper.getIntergerSF(baseContext, "accountId")
                "新增材料出库"
            } else {
                // Edit values are filled before the watchers below are attached, so the loaded
                // quantities are not checked against the still-empty free count.
                updateDetail(detail!!)
                "编辑材料出库"
            }
        )

        // Quantities may not exceed the free count of the selected batch
        tvApplyCount.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Example: free count "12.5" and input 13 gives 13 > 12.5, so a toast appears
                    // and the input is cleared.
                    if (tvApplyCount.float > defaultValue(tvFreeCount.text.toString(), "0").toFloat()) {
                        ToastUtil.show(baseContext, "该批次材料进场数量不足出库数量，请重新填写")
                        tvApplyCount.setText("")
                    }
                }
            }

        })
        tvOutStockCount.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (tvOutStockCount.float > defaultValue(tvFreeCount.text.toString(), "0").toFloat()) {
                        ToastUtil.show(baseContext, "该批次材料进场数量不足出库数量，请重新填写")
                        tvOutStockCount.setText("")
                    }
                }
            }

        })
        // Pick-unit options are loaded once per screen and arrive in updatePickUnit.
        mPresenter?.getPickUnit()
    }

    override fun updatePickUnit(pickUnit: List<String>) {
        tvGetUnit.setNewData(pickUnit)
    }

    override fun updateUsePart(part: List<String>) {
        tvUsePart.setNewData(part)
    }

    /**
     * Copies the stored record into both the id fields and the views. Free count is not restored,
     * so it stays as the layout left it until a serial is picked again.
     */
    private fun updateDetail(detail: Entity.OutStockE) {
        organId = detail.outbound_organ_id_un
        materialId = detail.outbound_material_id_un
        getPersonId = detail.pick_account_id
        sendPersonId = detail.send_account_id
        tvProject.text = defaultValue(detail.organ, "")
        tvMaterialName.text = defaultValue(detail.material_name, "")
        tvGuiGe.text = defaultValue(detail.material_spec, "")
        tvUnit.text = defaultValue(detail.material_unit, "")
        tvApplyCount.setText(detail.outbound_approve_quantity.toString())
        tvOutStockCount.setText(detail.outbound_quantity.toString())
        tvProduceNumber.text = defaultValue(detail.outbound_batch, "")
        tvBaoGaoNumber.text = defaultValue(detail.outbound_serial, "")
        tvOutStockDate.text = defaultValue(detail.outbound_time, "")
        tvGetUnit.setText(defaultValue(detail.outbound_pick_unit, ""))
        tvUsePart.setText(defaultValue(detail.outbound_use_part, ""))
        tvGetPerson.text = defaultValue(detail.pick_account_name, "")
        tvSendPerson.text = defaultValue(detail.send_account_name, "")

    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvProject -> {
                // A new project clears the person, batch, serial and free count because they
                // belong to that project. The material name is kept.
                ProjectUtil.showDialog(this, this, false, onSelected = { name, id ->
                    organId = id
                    tvProject.text = name
                    tvGetPerson.text = ""
                    tvProduceNumber.text = ""
                    tvBaoGaoNumber.text = ""
                    tvFreeCount.text = ""
                })
            }
            R.id.tvMaterialName -> {
                // Material choice needs a project first, because batch, serial and free count
                // lookups all use organId.
                if (tvProject.text.isNullOrBlank()){
                    ToastUtil.show(baseContext,"请选择工程项目")
                    return
                }
                startActivityForResult(
                    Intent(this, MaterialOrgActivity::class.java).putExtra("type", 1),
                    2002
                )
            }
            R.id.tvGetPerson -> {
                if (tvProject.text.isNullOrBlank()){
                    ToastUtil.show(baseContext,"请选择工程项目")
                    return
                }
                // The pick-person chooser is limited to the selected organ, but the send-person
                // chooser below gets no organ filter.
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    .putExtra("organNode", organId)
                    ?.navigation(this, 2003)
            }
            R.id.tvSendPerson -> {
                if (tvProject.text.isNullOrBlank()){
                    ToastUtil.show(baseContext,"请选择工程项目")
                    return
                }
                NavigateUtil.newIntent("/personnel/PersonChoose")
                    ?.navigation(this, 2004)
            }
            R.id.tvOutStockDate -> {
                DialogUtil.showDatePickerDialog(
                    this,
                    object : DatePickerDialog.OnDateSelectedListener {
                        override fun onDateSelected(dates: IntArray?, texts: Array<out String>?, date: String) {
                            tvOutStockDate.text = date
                        }
                    },
                    needTime = false
                )
            }
            R.id.tvProduceNumber -> {
                if (tvMaterialName.text.isNullOrBlank()){
                    ToastUtil.show(baseContext,"请选择材料名称")
                    return
                }
                // The batch list comes back through updateBatch, which opens the choice dialog.
                mPresenter?.getBatch(materialId, organId)
            }
            R.id.tvBaoGaoNumber -> {
                if (tvMaterialName.text.isNullOrBlank()){
                    ToastUtil.show(baseContext,"请选择材料名称")
                    return
                }
                // A serial lookup needs both the material and its batch, because batch text is
                // part of the query.
                if (tvProduceNumber.text.isNullOrBlank()){
                    ToastUtil.show(baseContext,"请选择生产批号")
                    return
                }
                mPresenter?.getSerial(materialId, tvProduceNumber.text.toString(), organId)
            }
            R.id.tvRight -> {
                submit()
            }
        }
    }

    override fun updateFreeCount(count: Float) {
        // Example: count 10, apply 12, out 8 gives one toast, then only apply is cleared and out
        // keeps 8.
        tvFreeCount.text = count.toString()
        if (tvApplyCount.float > count || tvOutStockCount.float > count) {
            ToastUtil.show(baseContext, "该批次材料进场数量不足出库数量，请重新填写")
        }
        if (tvApplyCount.float > count) tvApplyCount.setText("")
        if (tvOutStockCount.float > count) tvOutStockCount.setText("")
    }

    override fun updateBatch(batches: List<String>) {
        // Choosing a batch clears the serial and free count from the previous batch.
        DialogUtil.showSingleLoopDialog(this, "请选择生产批号", batches) { text, _ ->
            tvProduceNumber.text = text
            tvBaoGaoNumber.text = ""
            tvFreeCount.text = ""
        }
    }

    override fun updateSerial(serials: List<String>) {
        DialogUtil.showSingleLoopDialog(
            this, "请选择报告编号", serials
        ) { text, _ ->
            tvBaoGaoNumber.text = text
            // Free count is cleared before the request, so an old value is not shown while the new
            // one loads. The new value arrives in updateFreeCount.
            tvFreeCount.text = ""
            mPresenter?.getFreeCount(
                materialId,
                tvProduceNumber.text.toString(),
                tvBaoGaoNumber.text.toString(),
                organId
            )
        }
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    /**
     * Checks run in form order and stop at the first missing value with a toast. The send person
     * and the date are not checked, and in add mode both are prefilled in initData.
     */
    private fun submit() {
        if (tvProject.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请选择工程项目")
            return
        }
        if (tvMaterialName.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请选择材料名称")
            return
        }
        if (tvProduceNumber.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请选择生产批号")
            return
        }
        if (tvBaoGaoNumber.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请选择报告编号")
            return
        }
        if (tvApplyCount.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请输入申请数量")
            return
        }
        if (tvOutStockCount.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请输入出库数量")
            return
        }
        if (tvGetUnit.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请输入领用单位")
            return
        }
        if (tvUsePart.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请输入使用部位")
            return
        }
        if (tvGetPerson.text.isNullOrBlank()){
            ToastUtil.show(baseContext,"请选择领料员")
            return
        }
        // Arguments are positional, so their order must match the OutStockAddR constructor.
        // Quantities are sent as floats read from the inputs, and names are sent as text.
        mPresenter?.submit(
            Request.OutStockAddR(
                tvApplyCount.float,
                tvProduceNumber.text.toString(),
                detail?.outbound_id ?: 0,
                materialId,
                organId,
                getPersonId,
                tvGetUnit.text.toString(),
                tvOutStockCount.float,
                sendPersonId,
                tvBaoGaoNumber.text.toString(),
                tvOutStockDate.text.toString(),
                tvUsePart.text.toString()
            )
        )
    }
}
