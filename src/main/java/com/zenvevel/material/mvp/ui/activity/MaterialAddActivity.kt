/*
 * Runs a form screen that creates or edits one material intake record. initData fills in the
 * project and today's date, and in edit mode asks the presenter for the stored record, which comes
 * back through updateDetail. Taps reach btnClick. Some pickers hand their choice to callbacks, and
 * others return through onActivityResult. Both kinds write into the id fields at the bottom of the
 * class, which submit later reads together with the visible text. After a successful save,
 * submitSuccessful posts an event, shows a dialog and closes the screen.
 */
package com.zenvevel.material.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import com.zenvevel.common.widget.AutoCompleteEdit
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.SupplierUtil
import com.zenvevel.material.di.component.DaggerMaterialAddComponent
import com.zenvevel.material.di.module.MaterialAddModule
import com.zenvevel.material.mvp.contract.MaterialAddContract
import com.zenvevel.material.mvp.presenter.MaterialAddPresenter
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus

/**
 * Form screen that also receives the presenter's callbacks, such as origin and save-place
 * suggestions, a loaded record and the submit result.
 */
class MaterialAddActivity : IBaseActivity<MaterialAddPresenter>(), MaterialAddContract.View {

    /**
     * Builds the Dagger component with this activity as the module's view and injects the
     * presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialAddComponent
                .builder()
                .appComponent(appComponent)
                .materialAddModule(MaterialAddModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.material_activity_material_add

    /**
     * Sorts picker results by request code. 2002 and 2003 are the codes this class passes when it
     * starts the material chooser and the person chooser. 1013 and 2013 are handed straight to the
     * PhotoPicker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result returns here, so fields filled earlier keep their values.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1013, 2013 -> {
                findViewById<PhotoPicker>(R.id.pictureList).onActivityResult(requestCode, resultCode, data)
            }
            // The material chooser returns a serialized MaterialNodeE. Its id is kept for the
            // request, and the origin suggestions are reloaded for that material.
            2002 -> {
                val data = data?.getSerializableExtra("data") as Entity.MaterialNodeE
                findViewById<TextView>(R.id.tvMaterialName).text = defaultValue(data.material_name, "- -")
                findViewById<TextView>(R.id.tvGuiGe).text = data.specUnit
                materialId = data.material_id
                mPresenter?.getOrigin(materialId)
            }
            // The person chooser returns a parcelable PersonE. A missing extra leaves personId and
            // the keeper label unchanged.
            2003 -> {
                data?.let {
                    (it.getParcelableExtra("data") as PersonE?)?.let {
                        personId = it.account_id
                        findViewById<TextView>(R.id.tvSavePerson).text = defaultValue(it.account_name)
                    }
                }
            }
        }
    }

    /**
     * Sets up both modes. The intake date starts at today and the project option supplies the
     * starting organId. Save-place suggestions are loaded in every case.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("新增材料进场")
        organId = ProjectUtil.initProjectOption(baseContext, findViewById(R.id.tvProject), findViewById(R.id.tvProject), findViewById(R.id.projectArrow), false)
        findViewById<TextView>(R.id.tvIntoDate).text = TimeUtil.getToday()
        // A missing "id" extra gives 0, which means add mode. Because dataId is sent as
        // approach_id, a new record goes out with 0 and an edited one with its own id.
        dataId = intent.getIntExtra("id",0)
        if(dataId !=0){
            setTitle("编辑材料进场")
            mPresenter?.getDetail(dataId)
        }
        mPresenter?.getSavePlace()
    }

    /**
     * Replaces the origin field's suggestion list with the given values.
     */
    override fun updateOrigin(origin: List<String>) {
        findViewById<AutoCompleteEdit>(R.id.tvOrigin).setNewData(origin)
    }

    /**
     * Replaces the save-place field's suggestion list with the given values.
     */
    override fun updateSavePlace(places: List<String>) {
        findViewById<AutoCompleteEdit>(R.id.tvSavePlace).setNewData(places)
    }

    /**
     * Fills the form from a stored record. The four ids are restored as well, so saving without
     * changing a picker resends the original links instead of 0.
     */
    override fun updateDetail(detail: Entity.MaterialIntoE) {
        organId = detail.approach_organ_id_un
        personId = detail.keep_account_id
        materialId = detail.approach_material_id_un
        supplierId = detail.approach_supply_unit_id
        findViewById<TextView>(R.id.tvProject).text = defaultValue(detail.organ, "")
        findViewById<TextView>(R.id.tvMaterialName).text = defaultValue(detail.material_name, "")
        findViewById<TextView>(R.id.tvGuiGe).text = detail.specUnit
        findViewById<TextView>(R.id.tvSupplier).text = defaultValue(detail.supply_unit, "")
        findViewById<EditText>(R.id.tvProducer).setText(defaultValue(detail.approach_produce_unit, ""))
        findViewById<EditText>(R.id.tvNumber).setText(defaultValue(detail.approach_batch, ""))
        findViewById<TextView>(R.id.tvProduceDate).text = defaultValue(detail.approach_produce_time, "")
        findViewById<TextView>(R.id.tvIntoDate).text = defaultValue(detail.approach_time, "")
        findViewById<TextView>(R.id.tvBaoYanDate).text = defaultValue(detail.approach_check_time, "")
        // The quantities are written with toString(), so a stored 12.5 shows as "12.5" in the
        // decimal field.
        findViewById<DecimalEditText>(R.id.tvIntoCount).setText(detail.approach_quantity.toString())
        findViewById<DecimalEditText>(R.id.tvBaoYanCount).setText(detail.approach_check_quantity.toString())
        findViewById<AutoCompleteEdit>(R.id.tvOrigin).setText(defaultValue(detail.approach_origin, ""))
        findViewById<AutoCompleteEdit>(R.id.tvSavePlace).setText(defaultValue(detail.approach_save_place, ""))
        findViewById<TextView>(R.id.tvSavePerson).text = defaultValue(detail.keep_account_name, "")
        // Photos are replaced only when the record has at least one. A null or empty list leaves
        // the picker as it was.
        detail.pic_list?.takeIf { it.isNotEmpty() }?.run {
            val list = mutableListOf<String>()
            forEach {
                list.add(it.url)
            }
            findViewById<PhotoPicker>(R.id.pictureList).setNewData(list)
        }
    }

    /**
     * Posts 1 under the "update_into" tag on the default EventBus, so subscribers to that tag can
     * refresh. The success dialog stays for 2000 ms before it is dismissed and the activity
     * finishes.
     */
    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this@MaterialAddActivity, null, R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_into")
        timer = RxTimer()
        timer?.timer(2000) {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Handles clicks by view id. Only tvRight leads to a save; the other ids open a picker or a
     * dialog.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvProject -> {
                ProjectUtil.showDialog(this@MaterialAddActivity, this@MaterialAddActivity, false) { name, id ->
                    organId = id
                    findViewById<TextView>(R.id.tvProject).text = name
                }
            }
            // Type 1 is passed to MaterialOrgActivity, and its answer comes back to
            // onActivityResult under 2002.
            R.id.tvMaterialName -> {
                val intent = Intent(this, MaterialOrgActivity::class.java)
                intent.putExtra("type", 1)
                startActivityForResult(intent, 2002)

            }

            // A project is required first because the supplier dialog is filtered by the current
            // organId.
            R.id.tvSupplier -> {
                if (findViewById<TextView>(R.id.tvProject).text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                    return
                }
                SupplierUtil.showDialog(this, this, supply_unit_organ_id_un = organId) { name, id ->
                    supplierId = id
                    findViewById<TextView>(R.id.tvSupplier).text = name
                }
            }


            // Each date dialog writes only the formatted "today" string it is given into its own
            // label. The date array and formatDate are ignored.
            R.id.tvProduceDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(date: IntArray, formatDate: Array<String>, today: String) {
                        findViewById<TextView>(R.id.tvProduceDate).text = today
                    }
                })
            }

            R.id.tvIntoDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(date: IntArray, formatDate: Array<String>, today: String) {
                        findViewById<TextView>(R.id.tvIntoDate).text = today
                    }
                })
            }

            R.id.tvBaoYanDate -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(date: IntArray, formatDate: Array<String>, today: String) {
                        findViewById<TextView>(R.id.tvBaoYanDate).text = today
                    }
                })
            }

            // The person chooser is scoped to the current organId, so it too needs a project
            // first.
            R.id.tvSavePerson -> {
                if (findViewById<TextView>(R.id.tvProject).text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请选择工程项目")
                    return
                }
                // newIntent may return null, and then the safe calls skip navigation. When it
                // succeeds, the choice returns under request code 2003.
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        ?.putExtra("organNode", organId)
                        ?.navigation(this, 2003)
            }


            R.id.tvRight -> {
                submit()
            }
        }
    }

    /**
     * 表单提交校验
     */
    private fun submit() {
        // Checks run in form order; the first empty required field shows its toast and stops, so
        // nothing is sent. The intake date, keeper, origin and save place are not checked here;
        // approach_keeper_account_id_un goes out as 0 when no keeper was chosen.
        findViewById<TextView>(R.id.tvProject).text.takeIf { !it.isNullOrBlank() } ?: run { ToastUtil.show(baseContext, "请选择工程项目");return }
        findViewById<TextView>(R.id.tvMaterialName).text.takeIf { !it.isNullOrBlank() } ?: run { ToastUtil.show(baseContext, "请选择材料名称");return }
        findViewById<TextView>(R.id.tvSupplier).text.takeIf { !it.isNullOrBlank() } ?: run { ToastUtil.show(baseContext, "请选择供应商");return }
        val tvProducer = findViewById<EditText>(R.id.tvProducer).text.toString()
        if (tvProducer.isBlank()) {
            ToastUtil.show(baseContext, "请输入生产商")
            return
        }
        val tvNumber = findViewById<EditText>(R.id.tvNumber).text.toString()
        if (tvNumber.isBlank()) {
            ToastUtil.show(baseContext, "请输入生产批号")
            return
        }
        findViewById<TextView>(R.id.tvProduceDate).text.takeIf { !it.isNullOrBlank() } ?: run { ToastUtil.show(baseContext, "请选择生产日期");return }
        findViewById<TextView>(R.id.tvBaoYanDate).text.takeIf { !it.isNullOrBlank() } ?: run { ToastUtil.show(baseContext, "请选择报验日期");return }
        if (findViewById<DecimalEditText>(R.id.tvIntoCount).text.toString().isBlank()) {
            ToastUtil.show(baseContext, "请输入进场数量")
            return
        }
        if (findViewById<DecimalEditText>(R.id.tvBaoYanCount).text.toString().isBlank()) {
            ToastUtil.show(baseContext, "请输入报验数量")
            return
        }

        // The origin and save place are free text and may be sent empty.
        val origin = defaultValue(findViewById<AutoCompleteEdit>(R.id.tvOrigin).text.toString(), "")
        val place = defaultValue(findViewById<AutoCompleteEdit>(R.id.tvSavePlace).text.toString(), "")
        mPresenter?.apply {
            // The request always carries approach_state = 1. The photo picker's data2 is sent next
            // to the request, not inside it.
            submit(
                    Request.MaterialIntoAddR(
                            approach_batch = tvNumber,
                            approach_check_quantity = findViewById<DecimalEditText>(R.id.tvBaoYanCount).float,
                            approach_check_time = findViewById<TextView>(R.id.tvBaoYanDate).text.toString(),
                            approach_keeper_account_id_un = personId,
                            approach_material_id_un = materialId,
                            approach_organ_id_un = organId,
                            approach_origin = origin,
                            approach_produce_time = findViewById<TextView>(R.id.tvProduceDate).text.toString(),
                            approach_produce_unit = tvProducer,
                            approach_quantity = findViewById<DecimalEditText>(R.id.tvIntoCount).float,
                            approach_save_place = place,
                            approach_state = 1,
                            approach_supply_unit_id = supplierId,
                            approach_time = findViewById<TextView>(R.id.tvIntoDate).text.toString(),
                            approach_id = dataId
                    ), findViewById<PhotoPicker>(R.id.pictureList).data2)
        }
    }

    /**
     * Returns true for this screen's keyboardEnable setting.
     */
    override fun keyboardEnable(): Boolean = true

    /**
     * The ids start at 0 and are changed by the pickers, by updateDetail and, for organId, by
     * initData. submit sends each one as it currently stands.
     */
    private var organId = 0
    private var personId = 0
    private var materialId = 0
    private var supplierId = 0
    private var dataId = 0
}
