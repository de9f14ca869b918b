/*
 * Shows one transfer record with its approval history and approval controls. initData takes the
 * record id from the intent, prepares the two approval views and asks the presenter for the
 * detail. updateDetail fills the text views and hands the returned process ids and state to
 * approvalRecordView and llApproval. When "update_transfer_list" is posted, the screen runs
 * llApproval's callback and fetches the record again. A signature path returned from SignActivity
 * is stored and shown in signImage when that view is set.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.person.R
import com.zenvevel.person.Transfer
import com.zenvevel.person.di.component.DaggerTransferDetailComponent
import com.zenvevel.person.di.module.TransferDetailModule
import com.zenvevel.person.mvp.contract.TransferDetailContract
import com.zenvevel.person.mvp.presenter.TransferDetailPresenter
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.person_activity_transfer_detail.*

import org.simple.eventbus.Subscriber

class TransferDetailActivity : IBaseActivity<TransferDetailPresenter>(), TransferDetailContract.View {

    /**
     * This id comes from the intent's "id" extra and defaults to 0 when the extra is missing;
     * every fetch uses it.
     */
    private var mobilizeId: Int = 0
    private var revise_info_id: Int = 0
    /**
     * While signImage is null, a returned signature path is stored in signPic but not displayed.
     */
    private var signImage: ImageView? = null
    private var signPic: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferDetailComponent.builder()
                .appComponent(appComponent)
                .transferDetailModule(TransferDetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * Only runs because useEventBus returns true; the same tag is given to llApproval in initData
     * and posted by the apply screen.
     */
    @Subscriber(tag = "update_transfer_list")
    fun update(value: Any) {
        // Runs the approval view's callback first, then refetches so the fields show the new
        // approval state.
        llApproval.operateCallback()
        mPresenter?.getDetail(mobilizeId)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.person_activity_transfer_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_tansfer_title)

        mobilizeId = intent.getIntExtra("id", 0)
        revise_info_id = intent.getIntExtra("revise_info_id", 0)

        approvalRecordView.initView(this)
        llApproval.initView(this, "update_transfer_list")
        mPresenter?.getDetail(mobilizeId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    SignActivity.SIGN_REQUESTCODE -> {
                        val signPath = data?.getStringExtra("signPath")
                        if (!signPath.isNullOrBlank()) {
                            signPic = signPath
                            signImage?.also {
                                GlideUtil.display(baseContext, signPath, it)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updateDetail(detail: Transfer.ETransfer) {
        // Replaces the value read from the intent, so the approval views always get the id from
        // the latest detail.
        revise_info_id = detail.revise_info_id
        approvalRecordView.setProcessId(revise_info_id, detail.revise_info_process_id_union)
        tvName.text = defaultValue(detail.account_name)
        tvOutUnit.text = defaultValue(detail.before_organ_name)
        tvInUnit.text = defaultValue(detail.after_organ_name)
        tvInOffice.text = defaultValue(detail.mobilize_after_job)
        tvOutTime.text = defaultValue(detail.mobilize_time)
        tvOutReason.text = defaultValue(detail.mobilize_reason)
        tvApplyName.text = defaultValue(detail.sub_account_name)

        // Gives llApproval the current level, state and reviewer id lists, along with the process
        // title and type shown for this record.
        llApproval.setProcessId(
                revise_record_process_id_union = detail.revise_info_process_id_union,
                revise_info_id = revise_info_id,
                revise_info_state = detail.revise_info_state,
                subAccountId = detail.mobilize_sub_account_id_union,
                processTitle = defaultValue(detail.approve_revise_info_title, ""),
                processType = "人员调动",
                revise_account_review_account_ids = defaultValue(detail.revise_account_review_account_ids, ""),
                revise_account_reviewed_account_ids = defaultValue(detail.revise_account_reviewed_account_ids, ""),
                revise_record_name = defaultValue(detail.revise_info_now_name, ""),
                revise_info_now_level = detail.revise_info_now_level)
    }


    /**
     * Turns on event bus registration, without which update would never receive
     * "update_transfer_list".
     */
    override fun useEventBus() = true
}
