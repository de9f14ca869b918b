/*
 * Shows one material-entry record and offers the next step allowed by its approach state. initData
 * reads the id and type from the Intent, sets a first title and asks the presenter for the detail;
 * the presenter answers through updateDetail, which fills the fields and the picture and file
 * lists, then retitles the screen and binds the toolbar's right button for approach_state. Each
 * action first passes an update-permission query for the material approach module, then either
 * opens another screen or calls changeState to post a new state. A successful change shows a
 * dialog, posts "update_into" and closes the screen two seconds later, while the "update_into"
 * subscriber hides the actions and reloads the detail.
 */
package com.zenvevel.material.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.ProjectUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.material.Entity
import com.zenvevel.material.R
import com.zenvevel.material.Request
import com.zenvevel.material.RequestUtil
import com.zenvevel.material.di.component.DaggerMaterialDetailComponent
import com.zenvevel.material.di.module.MaterialDetailModule
import com.zenvevel.material.mvp.contract.MaterialDetailContract
import com.zenvevel.material.mvp.presenter.MaterialDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.material_activity_detail.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import per.goweii.anylayer.AnyLayer

class MaterialDetailActivity : IBaseActivity<MaterialDetailPresenter>(), MaterialDetailContract.View {

    /**
     * Runs for any EventBus post tagged "change_file_status"; the payload is ignored.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // Every row is redrawn because the changed file's index is not known here; clickItem is
        // reset to 0 after each refresh.
        adapterFileList.notifyDataSetChanged()
        clickItem = 0
    }

    /**
     * Both actions are hidden before reloading, so a button bound to the old state can't be tapped
     * while the new detail is pending; updateDetail shows again only what the new state allows.
     * This also fires for this activity's own post in submitSuccessful.
     */
    @Subscriber(tag = "update_into")
    fun update(value: Any){
        findViewById<View>(R.id.tvRight).visibility = View.GONE
        btnSure.visibility = View.GONE
        mPresenter?.getDetail(id)

    }

    override fun useEventBus() = true

    /**
     * Supplied by the Dagger component built in setupActivityComponent, so it can't be read before
     * that injection has run.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    /**
     * Only ever written here (reset in changeFileStatus); none of the code shown reads it.
     */
    private var clickItem: Int = 0

    /**
     * Record id from the Intent, reused by getDetail, by the edit screen's "id" extra and by
     * changeState.
     */
    var id = 0
    /**
     * Only picks the first title in initData; updateDetail overrides that title for states 1 to 6.
     * The parameter of the same name in showAcceptanceDialog shadows this field.
     */
    private var type = 1

    /**
     * Builds the graph with this activity as the view for the module and injects adapterFileList
     * and the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMaterialDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .materialDetailModule(MaterialDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Order matters: the dialog is shown first, then "update_into" (payload 1) tells subscribers,
     * this screen included, to reload, and after 2000 ms the RxTimer callback dismisses the dialog
     * and finishes the activity.
     */
    private fun submitSuccessful() {
        var dialog = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        dialog.show()
        EventBus.getDefault().post(1, "update_into")
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * The synthetic view references used throughout come from this same layout.
     */
    override fun initView(savedInstanceState: Bundle?) =
            R.layout.material_activity_detail


    override fun initData(savedInstanceState: Bundle?) {
        // A missing "id" gives 0, which is still sent to getDetail; a missing "type" gives 2.
        id = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 2)
        setTitle(when (type) {
            1 -> "材料进场详情"
            2 -> "材料待验收详情"
            else -> "材料入库详情"
        })
        // The right button stays hidden until updateDetail knows the approach state.
        findViewById<View>(R.id.tvRight).visibility = View.GONE
        mPresenter?.getDetail(id)
    }

    /**
     * Text fields go through defaultValue with "" as the fallback, while specUnit and the two
     * quantities are set directly, the quantities through toString.
     */
    override fun updateDetail(detail: Entity.MaterialIntoE) {
        tvProject.text = defaultValue(detail.organ, "")
        tvMaterialName.text = defaultValue(detail.material_name, "")
        tvUnit.text = detail.specUnit
        tvApplyCompany.text = defaultValue(detail.supply_unit, "")
        tvProductCompany.text = defaultValue(detail.approach_produce_unit, "")
        tvScph.text = defaultValue(detail.approach_batch, "")
        tvProductDate.text = defaultValue(detail.approach_produce_time, "")
        tvIntoDate.text = defaultValue(detail.approach_time, "")
        tvBaoYanDate.text = defaultValue(detail.approach_check_time, "")
        tvJcsl.text = detail.approach_quantity.toString()

        tvBysl.text = detail.approach_check_quantity.toString()
        tvProductAddress.text = defaultValue(detail.approach_origin, "")
        tvStockAddress.text = defaultValue(detail.approach_save_place, "")

        tvStockPerson.text = defaultValue(detail.keep_account_name, "")
        // A null list leaves the picture section untouched; a non-empty list makes it visible. An
        // empty list still reaches setNewData but doesn't change the visibility.
        detail.pic_list?.let {
            if (it.isNotEmpty())
                layoutPic.visibility = View.VISIBLE
            val picList = ArrayList<String>()
            for (e in it) {
                picList.add(e.url)
            }
            pictureList.setNewData(picList)
        }
        // Null or empty hides the file section; otherwise the injected adapter gets the list,
        // which changeFileStatus later redraws.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }

        // A state outside the listed branches leaves the button as initData or update set it,
        // hidden.
        val tvRight = findViewById<TextView>(R.id.tvRight)
        // Approach state: 1 entered, 2 awaiting acceptance, 3 failed, 4 passed, 5 removed from site, 6 stocked
        when (detail.approach_state) {
            1 -> {
                findViewById<TextView>(R.id.toolbar_title).text = "材料进场详情"
                // Only project-level users get the edit and report actions; others have both
                // hidden. Each tap still checks the update permission.
                if (ProjectUtil.isProjectLevel(baseContext)) {
                    tvRight.visibility = View.VISIBLE
                    btnSure.visibility = View.VISIBLE
                    tvRight.text = "编辑"
                    tvRight.setTextColor(ContextCompat.getColor(baseContext, R.color.color_theme))
                    tvRight.setBackgroundResource(R.drawable.shape_white_radius)
                    // The permission callback receives a boolean, and the edit screen opens only
                    // when it is true.
                    tvRight.setOnClickListener {
                        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementApproach,
                                PermissionOperateUtil.Action.UPDATE) {
                            if (it) {
                                Intent(this, MaterialAddActivity::class.java).let {
                                    it.putExtra("id", id)
                                    launchActivity(it)
                                }
                            }
                        }

                    }

                    // The whole detail travels as the "data" extra, so Entity.MaterialIntoE must
                    // be Serializable or Parcelable for putExtra to accept it.
                    btnSure.setOnClickListener {
                        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementApproach,
                                PermissionOperateUtil.Action.UPDATE) {
                            if (it) {
                                Intent(this, CreateBaoYanDanActivity::class.java).let {
                                    it.putExtra("data", detail)
                                    launchActivity(it)
                                }
                            }
                        }

                    }
                } else {
                    tvRight.visibility = View.GONE
                    btnSure.visibility = View.GONE
                }

            }
            2 -> {
                // Unlike states 1, 3 and 4, the accept button here shows without the project-level
                // check, and btnSure keeps whatever visibility it had.
                layoutBaoYanPerson.visibility = View.VISIBLE
                tvBaoYanPerson.text = defaultValue(detail.sub_account_name, "")
                tvRight.visibility = View.VISIBLE
                findViewById<TextView>(R.id.toolbar_title).text = "材料待验收详情"
                tvRight.text = "验收"
                tvRight.setTextColor(ContextCompat.getColor(baseContext, R.color.color_theme))
                tvRight.setBackgroundResource(R.drawable.shape_white_radius)
                tvRight.setOnClickListener {
                    PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementApproach,
                            PermissionOperateUtil.Action.UPDATE) {
                        if (it) {
                            showAcceptanceDialog()
                        }
                    }

                }
            }
            // A passed record can be stocked: the stock form gets the detail without the "edit"
            // flag.
            4 -> {
                findViewById<TextView>(R.id.toolbar_title).text = "材料合格详情"
                if (ProjectUtil.isProjectLevel(baseContext)) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = "入库"
                    tvRight.setTextColor(ContextCompat.getColor(baseContext, R.color.color_theme))
                    tvRight.setBackgroundResource(R.drawable.shape_white_radius)
                    tvRight.setOnClickListener {
                        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementApproach,
                                PermissionOperateUtil.Action.UPDATE) {
                            if (it) {
                                Intent(this, IntoStockInfoAddActivity::class.java).let {
                                    it.putExtra("data", detail)
                                    launchActivity(it)
                                }
                            }
                        }
                    }
                } else {
                    tvRight.visibility = View.GONE
                }

            }
            // Removal goes through the dialog in confirm mode (type 1), whose confirm button posts
            // state 5.
            3 -> {
                findViewById<TextView>(R.id.toolbar_title).text = "材料不合格详情"
                if (ProjectUtil.isProjectLevel(baseContext)) {
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = "退场"
                    tvRight.setTextColor(ContextCompat.getColor(baseContext, R.color.color_theme))
                    tvRight.setBackgroundResource(R.drawable.shape_white_radius)
                    tvRight.setOnClickListener {
                        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementApproach,
                                PermissionOperateUtil.Action.UPDATE) {
                            if (it) {
                                showAcceptanceDialog(1)
                            }
                        }
                    }
                } else {
                    tvRight.visibility = View.GONE
                }
            }
            // Final state: the button becomes a label with white text and no background, and no
            // click listener is set in this branch.
            5 -> {
                findViewById<TextView>(R.id.toolbar_title).text = "材料不合格详情"
                tvRight.visibility = View.VISIBLE
                tvRight.text = "已退场"
                tvRight.setTextColor(ContextCompat.getColor(baseContext, R.color.white))
                tvRight.setBackgroundResource(0)
            }
            // Stocked records also show the report block, and edit reopens the stock form with
            // "edit" set to true.
            6 -> {
                findViewById<TextView>(R.id.toolbar_title).text = "材料入库详情"
                layoutBaoGao.visibility = View.VISIBLE
                tvBgDate.text = defaultValue(detail.approach_enter_time, "")
                tvBgNo.text = defaultValue(detail.approach_enter_serial, "")
                tvUseDate.text = defaultValue(detail.approach_enter_use_time, "")
                tvRight.visibility = View.VISIBLE
                tvRight.text = "编辑"
                tvRight.setTextColor(ContextCompat.getColor(baseContext, R.color.color_theme))
                tvRight.setBackgroundResource(R.drawable.shape_white_radius)
                tvRight.setOnClickListener {
                    PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.MaterialManagementApproach,
                            PermissionOperateUtil.Action.UPDATE) {
                        if (it) {
                            Intent(this, IntoStockInfoAddActivity::class.java).let {
                                it.putExtra("data", detail)
                                it.putExtra("edit", true)
                                launchActivity(it)
                            }
                        }
                    }

                }
            }
        }

    }

    // type 0: acceptance (pass / fail), type 1: confirm removal from site
    fun showAcceptanceDialog(type: Int = 0) {
        // The dialog sits at the bottom and closes on an outside touch or the back key, with no
        // state change in that case.
        AnyLayer.dialog(this)
                .contentView(R.layout.material_dialog_into)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .gravity(Gravity.BOTTOM)
                .bindData { layer ->
                    val btnSure = layer.getView<TextView>(R.id.btnSure)
                    // These views belong to the dialog layout, not to the activity, even though
                    // btnSure shares an id name with the activity's button.
                    val btnCancel = layer.getView<TextView>(R.id.btnCancel)
                    val tvTitle = layer.getView<TextView>(R.id.tvTitle)
                    if (type == 1) {
                        btnCancel.text = "取消"
                        btnSure.text = "确认"
                        tvTitle.text = "是否退场处理，且退场后不可编辑"
                    } else {
                        btnCancel.text = "不合格"
                        btnSure.text = "合格"
                        tvTitle.text = "是否合格"
                    }
                    // In confirm mode this posts 5; in acceptance mode it posts 4 (passed).
                    btnSure.setOnClickListener {
                        changeState(if (type == 1) {
                            5
                        } else {
                            4
                        })
                    }
                    // Cancel always dismisses the dialog, but only in acceptance mode does it also
                    // record a failure by posting 3; in confirm mode it just closes.
                    btnCancel.setOnClickListener {
                        layer.dismiss()
                        if (type == 0) {
                            changeState(3)
                        }
                    }
                }
                .show()
    }

    /**
     * Sends this record's id with the new state, and submitSuccessful runs only from the success
     * callback. For example, tapping the pass button on a state-2 record posts approach_state 4,
     * then the screen reloads and closes.
     */
    fun changeState(state: Int) {
        RequestUtil.changeMaterialIntoState(this, this, Request.MaterialIntoSateR(
                approach_id = id, approach_state = state
        )) {
            submitSuccessful()
        }
    }

}
