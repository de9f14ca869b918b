/*
 * Shows one compensation application: initData reads an id and a view type from the intent and
 * asks the presenter for the record, which comes back through updateDetail to fill the text
 * fields, pictures, file list and the approval widgets. Two event bus tags close the loop:
 * "update_list_aid" reloads the record after an approval step, and "change_file_status" redraws
 * the file row last sent to the download screen. clickItem carries that row index from the click
 * handler to the callback.
 */
package com.zenvevel.laborunion.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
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
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.laborunion.Entity
import com.zenvevel.laborunion.R
import com.zenvevel.laborunion.di.component.DaggerCompensateDetailComponent
import com.zenvevel.laborunion.di.module.CompensateDetailModule
import com.zenvevel.laborunion.mvp.contract.CompensateDetailContract
import com.zenvevel.laborunion.mvp.presenter.CompensateDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.labor_activity_compensate_detail.*
import org.simple.eventbus.Subscriber

/**
 * 补偿申请详情
 */
class CompensateDetailActivity : IBaseActivity<CompensateDetailPresenter>(), CompensateDetailContract.View {

    /**
     * Injected by the Dagger component built in setupActivityComponent, so it is only usable after
     * that runs.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList

    private var id_2 = 0
    /**
     * initData overwrites this with the intent value, whose default there is 3, not 1.
     */
    private var type = 1   // 1：普通详情  2：申请详情  3：审批详情
    /**
     * Set only when a file is not yet cached and the download screen is opened.
     */
    private var clickItem: Int = 0  //点击文件资料下标

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompensateDetailComponent.builder().appComponent(appComponent).compensateDetailModule(CompensateDetailModule(this)).build().inject(this)
    }

    override fun useEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.labor_activity_compensate_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        approvalRecordView.initView(this)
        // Passes the same tag that update() subscribes to.
        llApproval.initView(this, "update_list_aid", false, false, false, 0, 0)


        adapterFileList.setOnItemClickListener { adapter, view, pos ->
            val file = adapterFileList.data[pos]
            // A cached file opens directly; otherwise the row index is remembered and
            // DownloadFileActivity gets the file as the "fileInfo" extra.
            if (FileUtil.hasFile(baseContext, file.url)) {
                val path = FileUtil.getFilePathByUrl(baseContext, file.url)
                // If no local path is found, the click does nothing.
                path?.let { FileUtil.openFile(baseContext, it) }
            } else {
                clickItem = pos
                val intent = Intent(this, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", file)
                launchActivity(intent)
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        id_2 = intent.getIntExtra("id", 0)
        // The request is sent with id 0 when the intent has no "id" extra.
        type = intent.getIntExtra("type", 3)
        mPresenter?.getDetail(id_2)
        when (type) {
            2 -> {
                title = "补偿申请申请详情"
                layoutProcess.visibility = View.VISIBLE
            }
            3 -> {
                title = "补偿申请审批详情"
                layoutProcess.visibility = View.VISIBLE
            }
            else -> title = "补偿申请详情"
        }
    }

    /**
     * Stays 0 for type 1, so llApproval then receives 0 as this id.
     */
    private var revise_info_id = 0
    override fun updateDetail(detail: Entity.SignTakeE) {
        // Only the application and approval views feed the record widget; llApproval is set for
        // every type.
        if (type==2||type==3)  {
            revise_info_id = detail.revise_info_id
            approvalRecordView.setProcessId(revise_info_id,detail.revise_info_process_id_union)
        }

        llApproval.setProcessId(detail.revise_info_process_id_union,revise_info_id,detail.revise_info_state,detail.subsidy_sub_account_id,detail.approve_revise_info_title.defaultValue(""),"补偿申请"
            ,detail.revise_account_review_account_ids.defaultValue(""),detail.revise_account_reviewed_account_ids.defaultValue("")
            ,detail.revise_info_now_name.defaultValue(""),detail.revise_info_now_level)

        tvOrgan.text = detail.organ_area_name.defaultValue("")
        tvName.text = detail.subsidy_name.defaultValue("")
        tvYears.text = detail.subsidy_age.addSuffix("岁")
        tvSex.text = detail.subsidy_sex.defaultValue("")
        tvMoney1.text = detail.subsidy_send_amount.addSuffix("元")
        tvMoney2.text = detail.subsidy_verify_amount.addSuffix("元")
        tvWay.text = detail.subsidy_send_type_string.defaultValue("")
        tvTime.text = detail.subsidy_send_time.defaultValue("")
        tvTimeLast.text = detail.subsidy_last_compensation_time.defaultValue("")
        tvCost.text = detail.subsidy_self_amount.addSuffix("元")
        tvType.text = detail.subsidy_compensation_type_string.defaultValue("")
        tvRate.text = detail.subsidy_proportion.defaultValue("")
        // The ID card and phone fields stay empty until this permission callback runs, and whether
        // they are masked depends on the flag it returns.
        PermissionOperateUtil.queryPermission(baseContext, PermissionOperateUtil.ModuleParentEng.UnionPartySubsidyCompensate, arrayOf(PermissionOperateUtil.Action.UPLOAD, PermissionOperateUtil.Action.DELETE, PermissionOperateUtil.Action.UPDATE), false, false){
            isDeletEdit->
            tvCard.text = detail.subsidy_identify.hideCardPiece(isDeletEdit)
            tvNumber.text = detail.subsidy_tel.hidePhonePiece(isDeletEdit)
        }
        if (detail.pic_list != null) {
            // The picture section is shown only for a non-empty list and is never hidden here, so
            // its layout visibility decides the empty case.
            if (detail.pic_list.isNotEmpty()) layoutPic.visibility = View.VISIBLE
            val pics = ArrayList<String>()
            detail.pic_list.forEach {
                pics.add(it.url)
            }
            (pictureList as PhotoPicker).setNewData(pics)
        }

        // A null or empty list hides the file section, so a reload that drops all files also hides
        // it.
        if (detail.file_list == null || detail.file_list.isEmpty()) {
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }

    @Subscriber(tag = "update_list_aid")
    fun update(data: Any) {
        llApproval.operateCallback()
        // Fetches the record again with the intent id, and updateDetail redraws every field.
        mPresenter?.getDetail(id_2)
    }

    //更改文件缓存状态
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(url: Any) {
        // Redraws only the row stored at click time, so that row shows the file's new cached
        // state.
        adapterFileList.notifyItemChanged(clickItem)
    }

}
