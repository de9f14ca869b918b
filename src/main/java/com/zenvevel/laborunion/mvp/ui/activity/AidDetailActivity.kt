/*
 * Shows one record's detail, using the id and display type from the launching intent. initData
 * wires two file lists, then asks the presenter for the detail, and for type 4 also the publicity
 * record. The presenter answers through updateDetail and updatePublic, which fill the views.
 * Tapping a file opens it when FileUtil finds a local copy; otherwise the row is remembered and
 * DownloadFileActivity is started. Two event-bus handlers depend on state kept here:
 * "update_list_aid" reloads using the stored id, and "change_file_status" redraws the remembered
 * rows.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.hideCardPiece
import com.zenvevel.common.util.hidePhonePiece
import com.zenvevel.common.util.subString
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.di.component.DaggerAidDetailComponent
import com.zenvevel.laborunion.di.module.AidDetailModule
import com.zenvevel.laborunion.mvp.contract.AidDetailContract
import com.zenvevel.laborunion.mvp.presenter.AidDetailPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.labor_activity_aid_detail.*
import org.simple.eventbus.Subscriber
import java.util.ArrayList
import javax.inject.Inject

class AidDetailActivity : IBaseActivity<AidDetailPresenter>(), AidDetailContract.View {

    /**
     * Backs fileList with the detail's file_list, while adapterFileList2 below backs fileList2
     * with the publicity record's file_list.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    @Inject
    lateinit var adapterFileList2: AdapterFileList

    /**
     * Record id from the "id" extra, reused by update to reload the same record; it stays 0 if the
     * extra is missing.
     */
    private var id_2 = 0
    /**
     * The initial 1 is replaced in initData by the "type" extra, which defaults to 3 when absent;
     * 2 and 3 show the process layout, and 4 also loads the publicity record.
     */
    private var type = 1
    /**
     * Set only when type is 2 or 3; for any other type it stays 0 when passed to
     * llApproval.setProcessId.
     */
    private var revise_info_id = 0
    /**
     * Last row sent to download in each list, so changeFileStatus can redraw just that row; each
     * stays 0 until a download starts.
     */
    private var clickItem = 0
    private var clickItem2 = 0

    /**
     * The tag matches the one handed to llApproval in initData, so an approval action there leads
     * to a fresh getDetail for id_2.
     */
    @Subscriber(tag = "update_list_aid")
    fun update(obj: Any) {
        llApproval.operateCallback()
        mPresenter?.getDetail(id_2)
    }

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(obj: Any) {
        // Both lists are notified even when only one of them started the download, each at its own
        // stored position.
        adapterFileList.notifyItemChanged(clickItem)
        adapterFileList2.notifyItemChanged(clickItem2)
    }

    override fun useEventBus() = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAidDetailComponent.builder().appComponent(appComponent)
                .aidDetailModule(AidDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
            R.layout.labor_activity_aid_detail

    override fun initData(savedInstanceState: Bundle?) {

        approvalRecordView.initView(this)
        // The tag passed here is the one update subscribes to, which ties approval actions to the
        // reload.
        llApproval.initView(this, "update_list_aid", needCx = false)

        adapterFileList.setOnItemClickListener { adapter, view, position ->
            val e = adapterFileList.data[position]

            // A local copy is opened directly; if getFilePathByUrl returns null, the ?.run skips
            // and nothing opens.
            if (FileUtil.hasFile(baseContext, e.url)) {
                FileUtil.getFilePathByUrl(baseContext, e.url)?.run { FileUtil.openFile(baseContext, this) }
            } else {
                // Stored before launching the download so a later change_file_status event
                // refreshes this exact row.
                this.clickItem = position

                val intent = Intent(this@AidDetailActivity, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", e)
                launchActivity(intent)
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        adapterFileList2.setOnItemClickListener { adapter, view, position ->
            val e = adapterFileList2.data[position]

            if (FileUtil.hasFile(baseContext, e.url)) {
                FileUtil.getFilePathByUrl(baseContext, e.url)?.run { FileUtil.openFile(baseContext, this) }
            } else {
                this.clickItem2 = position
                val intent = Intent(this@AidDetailActivity, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", e)
                launchActivity(intent)
            }
        }
        fileList2.layoutManager = LinearLayoutManager(this)
        fileList2.adapter = adapterFileList2
        fileList2.isNestedScrollingEnabled = false

        id_2 = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 3)
        // The detail is requested for every type, but only type 4 also requests the publicity
        // record; any value other than 2, 3 or 4 gets the generic title and no process layout.
        mPresenter?.getDetail(id_2)

        when (type) {
            2 -> {
                setTitle("金秋助学申请详情")
                layoutProcess.visibility = View.VISIBLE
            }
            3 -> {
                setTitle("金秋助学审批详情")
                layoutProcess.visibility = View.VISIBLE
            }
            4 -> {
                setTitle("金秋助学公示详情")
                mPresenter?.getPublic(id_2)
            }
            else -> {
                setTitle("金秋助学详情")
            }
        }
    }

    override fun updateDetail(detail: Entity.SignTakeE) {
        // Only the approval modes bind the record history view; in the other modes revise_info_id
        // keeps its earlier value.
        if (type == 2 || type == 3) {
            revise_info_id = detail.revise_info_id
            approvalRecordView.setProcessId(revise_info_id, detail.revise_info_process_id_union)
        }

        llApproval.setProcessId(
                detail.revise_info_process_id_union, revise_info_id,
                detail.revise_info_state,
                detail.subsidy_sub_account_id,
                detail.approve_revise_info_title.defaultValue(""), "金秋助学",
                detail.revise_account_review_account_ids.defaultValue(""), detail.revise_account_reviewed_account_ids.defaultValue(""),
                detail.revise_info_now_name.defaultValue(""), detail.revise_info_now_level
        )

        tvOrgan.text = detail.organ_area_name.defaultValue("")
        tvLevel.text = detail.subsidy_hard_level_string.defaultValue("")
        tvName.text = detail.subsidy_name.defaultValue("")
        tvSex.text = detail.subsidy_sex.defaultValue("")
        tvMoney.text = detail.subsidy_send_amount.addSuffix("元")
        tvWay.text = detail.subsidy_send_type_string.defaultValue("")
        tvTime.text = detail.subsidy_send_time.defaultValue("")
        tvChildName.text = detail.subsidy_child_name.defaultValue("")
        tvChildSex.text = detail.subsidy_child_sex.defaultValue("")
        tvChildCard.text = detail.subsidy_child_identify.defaultValue("")
        tvSchoolLevel.text = detail.subsidy_child_class.defaultValue("")

        // ID card and phone number masking depends on the user's permissions for this module
        PermissionOperateUtil.queryPermission(
                baseContext,
                PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyStudy,
                arrayOf(PermissionOperateUtil.Action.UPLOAD,
                        PermissionOperateUtil.Action.DELETE, PermissionOperateUtil.Action.UPDATE),
                needTip = false
        ) { hasPermission ->
            tvCard.text = detail.subsidy_identify.hideCardPiece(hasPermission)
            tvNumber.text = detail.subsidy_tel.hidePhonePiece(hasPermission)
        }

        // A null pic_list leaves the picture section untouched; an empty list still resets
        // pictureList but does not make layoutPic visible.
        detail.pic_list?.run {

            if (isNotEmpty()) {
                layoutPic.visibility = View.VISIBLE
            }

            // Only each picture's url is passed on, so two pictures give a two-element list of
            // their urls.
            pictureList.setNewData(ArrayList<String>().let { list ->
                forEach { list.add(it.url) }
                list
            })

        }

        // The section shows only with at least one file; otherwise it is hidden and the adapter
        // keeps its previous data.
        if (detail.file_list != null && detail.file_list.isNotEmpty()) {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)

        } else {
            layoutFile.visibility = View.GONE
        }
    }

    override fun updatePublic(e: Entity.PublicE) {
        publicLayout.visibility = View.VISIBLE
        tvTcr.text = e.sub_account_name.defaultValue("")
        tvTcrq.text = e.publicity_sub_time.subString("", 10)
        tvYysm.text = e.publicity_reason.defaultValue("")

        // fileList2 is made visible only when files exist, and its visibility is not changed here
        // otherwise.
        if (e.file_list != null && e.file_list.isNotEmpty()) {
            fileList2.visibility = View.VISIBLE
            adapterFileList2.setNewData(e.file_list)

        }

        // State 0 leaves the sections as they are. Any other state shows the result panel in place
        // of layoutSp, with 1 shown as passed and every other nonzero value, for example 2, shown
        // as not passed.
        if (e.publicity_approve_state != 0) {
            layoutRemark.visibility = View.VISIBLE
            layoutSp.visibility = View.GONE
            tvSqjg.text = if (e.publicity_approve_state == 1) "公示通过" else "公示未通过"
            tvRemark.text = e.publicity_approve_remark.defaultValue("")
            // The signature picture from sign_pic_url is loaded into signImg only once a result
            // exists.
            GlideUtil.display(baseContext, e.sign_pic_url, signImg)
        }
    }
}
