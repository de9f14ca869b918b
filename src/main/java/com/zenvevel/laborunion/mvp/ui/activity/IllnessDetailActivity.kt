/*
 * Shows one sickness and hospitalisation condolence record, picked by the "id" and "type" extras.
 * After Dagger injects the presenter and the file adapter, initData sets up the approval views and
 * the file list, then asks the presenter for the record. The presenter answers through
 * updateDetail, which fills every field, masks or shows the ID number and phone after a permission
 * query, and lists pictures and files. Two event-bus subscribers keep the screen current: one
 * reloads the record after an approval action, the other redraws a file row after its download.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hideCardPiece
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.di.component.DaggerIllnessDetailComponent
import com.zenvevel.laborunion.di.module.IllnessDetailModule
import com.zenvevel.laborunion.mvp.contract.IllnessDetailContract
import com.zenvevel.laborunion.mvp.presenter.IllnessDetailPresenter
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.labor_activity_illness_detail.*
import org.simple.eventbus.Subscriber

class IllnessDetailActivity :
    IBaseActivity<IllnessDetailPresenter>(), IllnessDetailContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIllnessDetailComponent
            .builder()
            .appComponent(appComponent)
            .illnessDetailModule(IllnessDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Needed so update and changeFileStatus receive their tagged events.
     */
    override fun useEventBus(): Boolean = true

    @Inject
    lateinit var adapterFileList: AdapterFileList
    /**
     * Kept so update can fetch the same record again.
     */
    private var detailId = 0

    private var type = 1 //1是生病住院慰问列表 2是申请列表 3是审批列表

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_illness_detail
    }

    private var clickItem = 0 //点击想要操作的文件位置

    override fun initData(savedInstanceState: Bundle?) {
        approvalRecordView.initView(this)
        llApproval.initView(this, "update_list_illness")

        // A file already on the device opens at once, and nothing happens if its path resolves to
        // null. Otherwise the row position is remembered for changeFileStatus, and
        // DownloadFileActivity gets the bean as a Parcelable.
        adapterFileList.setOnItemClickListener { _, _, position ->
            val bean = adapterFileList.data[position]
            if (FileUtil.hasFile(baseContext, bean.url)) {
                val path = FileUtil.getFilePathByUrl(baseContext, bean.url)
                path?.let {
                    FileUtil.openFile(baseContext, path)
                }
            } else {
                clickItem = position

                val intent = Intent(this, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", bean as Parcelable)
                launchActivity(intent)
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        detailId = intent.getIntExtra("id", 0)
        // A missing extra gives 3, not the field's initial 1, so such an intent shows the approval
        // title and the process layout.
        type = intent.getIntExtra("type", 3)
        mPresenter?.getDetail(detailId)

        // Types 2 and 3 show the process layout. Type 1 and any other value only set the general
        // title.
        when (type) {
            2 -> {
                setTitle("生病住院慰问申请详情")
                layoutProcess.visibility = View.VISIBLE
            }
            3 -> {
                setTitle("生病住院慰问审批详情")
                layoutProcess.visibility = View.VISIBLE
            }
            else -> {
                setTitle("生病住院慰问详情")
            }
        }
    }

    private var revise_info_id = 0
    override fun updateDetail(detail: Entity.SignTakeE) {
        // For type 1, revise_info_id is never set here, so llApproval receives 0 as the revise id.
        if (type == 2 || type == 3) {
            revise_info_id = detail.revise_info_id

            approvalRecordView.setProcessId(
                revise_info_id,
                detail.revise_info_process_id_union
            )
        }
        llApproval.setProcessId(
            detail.revise_info_process_id_union,
            revise_info_id,
            detail.revise_info_state,
            detail.subsidy_sub_account_id,
            detail.approve_revise_info_title.defaultValue(""),
            "生病住院慰问",
            detail.revise_account_review_account_ids.defaultValue(""),
            detail.revise_account_reviewed_account_ids.defaultValue(""),
            detail.revise_info_now_name.defaultValue(""),
            detail.revise_info_now_level
        )

        tvOrgan.text = detail.organ_area_name.defaultValue("")
        tvName.text = detail.subsidy_name.defaultValue("")
        tvSex.text = detail.subsidy_sex.defaultValue("")
        tvMoney.text = detail.subsidy_send_amount.addSuffix("元")
        tvYears.text = detail.subsidy_age.addSuffix("岁")
        tvMoney2.text = detail.subsidy_send_amount_ch.defaultValue("")
        tvWay.text = detail.subsidy_send_type_string.defaultValue("")
        tvTime.text = detail.subsidy_send_time.defaultValue("")

        tvNames.text = detail.subsidy_family_members.defaultValue("")
        tvIllName.text = detail.subsidy_hospitalization.defaultValue("")
        tvIllReason.text = detail.subsidy_hospital_reason.defaultValue("")
        tvHelpItem.text = detail.subsidy_condolences_type_string.defaultValue("")


        // The callback's flag goes to hideCardPiece and hidePhonePiece, so how much of the ID
        // number and phone is shown depends on the upload, delete and update permissions for this
        // module.
        PermissionOperateUtil.queryPermission(
            baseContext,

            PermissionOperateUtil.ModuleParentEng.UnionPartySubsidySick,

            arrayOf(
                PermissionOperateUtil.Action.UPLOAD,
                PermissionOperateUtil.Action.DELETE,
                PermissionOperateUtil.Action.UPDATE
            ),

            false,
            false
        ) { has ->
            tvCard.text = detail.subsidy_identify.hideCardPiece(has)
            tvNumber.text = detail.subsidy_tel.hidePhonePiece(has)
        }



        val pictures = detail.pic_list

        // A null list leaves the picture section untouched. An empty list still replaces the
        // picture data but does not make the section visible.
        if (pictures != null) {
            if (pictures.isNotEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }

            val uris = ArrayList<String>()
            pictures.forEach {
                uris.add(it.url)
            }
            pictureList.setNewData(uris)
        }

        // Hidden for a null or empty list, so an earlier list cannot stay on screen after a
        // reload.
        if (detail.file_list.isNullOrEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }

    @Subscriber(tag = "update_list_illness")
    fun update(value: Any) {
        // Lets the approval view react first, then fetches the record again so the fields show its
        // new state.
        llApproval.operateCallback()
        mPresenter?.getDetail(detailId)
    }

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // Only the row saved in clickItem is redrawn, which is the row whose download was started
        // last.
        adapterFileList.notifyItemChanged(clickItem)
    }
}
