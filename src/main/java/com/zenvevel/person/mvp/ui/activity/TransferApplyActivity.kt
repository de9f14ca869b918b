/*
 * Collects a staff transfer request and submits it through the presenter. The source unit,
 * destination unit and person are chosen on other screens opened with request codes 2001, 2002 and
 * 2003. onActivityResult copies each pick into a text view and the matching id field; any other
 * request code goes to processView. initData first fills the person and source unit from stored
 * preferences. submit checks the form fields in order, then builds a Transfer.RAddTransfer.
 * submitSuccessful broadcasts "update_transfer_list" and closes the screen after two seconds.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.PermissionOperateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.person.R
import com.zenvevel.person.Transfer
import com.zenvevel.person.di.component.DaggerTransferApplyComponent
import com.zenvevel.person.di.module.TransferApplyModule
import com.zenvevel.person.mvp.contract.TransferApplyContract
import com.zenvevel.person.mvp.presenter.TransferApplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.person_activity_transfer_apply.*

import org.simple.eventbus.EventBus

class TransferApplyActivity : IBaseActivity<TransferApplyPresenter>(), TransferApplyContract.View {

    /**
     * The ids start at 0 and change only through initData or onActivityResult, so an unpicked unit
     * stays 0.
     */
    private var beforeOrganId: Int = 0
    /**
     * This class writes afterOrganId only together with tvInUnit's text, so submit's blank check
     * on tvInUnit keeps a 0 here from being sent.
     */
    private var afterOrganId: Int = 0
    private var accountId: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTransferApplyComponent.builder()
                .appComponent(appComponent)
                .transferApplyModule(TransferApplyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.person_activity_transfer_apply

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are dropped for every code, including those meant for processView.
        if (resultCode == Activity.RESULT_OK) {
            // 2001: out unit, 2002: in unit, 2003: person
            when (requestCode) {
                2001,
                2002 -> {
                    data?.apply {
                        // If the "data" extra is missing, the cast yields null and the method
                        // returns without changing anything; when the list is present, only its
                        // first entry is used.
                        val list = getSerializableExtra("data") as ArrayList<OrgEntity>? ?: return
                        list[0].also {
                            // One branch serves both unit pickers, and the request code decides
                            // which text view and id it fills.
                            if (requestCode == 2001) {
                                tvOutUnit.text = it.node.organ
                                beforeOrganId = it.node.organ_id
                            } else {
                                tvInUnit.text = it.node.organ
                                afterOrganId = it.node.organ_id
                            }
                        }

                    }
                }
                2003 -> {
                    // Picking a person changes only accountId and the shown name, not the
                    // applicant id that submit reads.
                    data?.getParcelableExtra<PersonE>("data")?.apply {
                        accountId = account_id
                        tvName.text = "$account_name"
                    }
                }
                else -> {
                    // Request codes other than 2001 to 2003 belong to the approval-process view,
                    // so its own pickers keep working inside this screen.
                    processView.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.person_transfer_apply)

        // The logged-in account is the default subject, so the form is already valid for
        // self-transfers without using the person picker.
        accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        tvName.text = DataHelper.getStringSF(baseContext, "userName")

        // If reading the stored organisation fails, the error is only logged and beforeOrganId
        // stays 0.
        try {
            val orgIdUnion = DataHelper.getIntergerSF(baseContext, "organ_id_union")
            beforeOrganId = orgIdUnion
            tvOutUnit.text = DataHelper.getStringSF(baseContext, "organ")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The StaffMobilize module key selects which approval flow processView loads.
        processView.initView(PermissionOperateUtil.ModuleParentEng.StaffMobilize.key, this)
        processView.updateTitle("调动申请")
    }

    override fun submitSuccessful() {
        DialogUtil.showSuccess(this, tip = R.string.submit_successful).apply {
            this.show()
            // TransferDetailActivity listens for this tag and reloads its detail and approval
            // state.
            EventBus.getDefault().post(1, "update_transfer_list")
            timer = RxTimer()
            // Dismissing and finishing after 2000 ms lets the success dialog show before the
            // screen closes.
            timer?.timer(2000) { this.dismiss();finish() }
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvOutUnit -> {
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        ?.navigation(this, 2001)
            }
            R.id.tvInUnit -> {
                NavigateUtil.newIntent("/personnel/OrgChoose")
                        ?.navigation(this, 2002)
            }
            R.id.tvName -> {
                NavigateUtil.newIntent("/personnel/PersonChoose")
                        ?.navigation(this, 2003)
            }
            R.id.tvDate -> {
                // With needTime = false only a date is picked, and it becomes mobilize_time on
                // submit.
                DialogUtil.showDatePickerDialog(this, DatePickerDialog.OnDateSelectedListener { _, _, date ->
                    tvDate.text = date
                }, needTime = false)
            }
            R.id.btnSure -> {
                submit()
            }
        }
    }

    private fun submit() {
        val organ = tvInUnit.text.toString()
        val jobAfter = tvInOffice.text.toString()
        val mobilizeTime = tvDate.text.toString()
        val reason = tvOutReason.text.toString()
        // Checks run in this order and stop at the first blank field, so only one message shows at
        // a time.
        if (organ.isBlank()) {
            ToastUtil.show(baseContext, "请选择调入单位")
            return
        }
        if (jobAfter.isBlank()) {
            ToastUtil.show(baseContext, "请输入调入职位")
            return
        }
        if (mobilizeTime.isBlank()) {
            ToastUtil.show(baseContext, "请选择调离时间")
            return
        }
        if (reason.isBlank()) {
            ToastUtil.show(baseContext, "请输入调离原因")
            return
        }

        // When processView reports nothing selected, submit stops here without showing a message
        // of its own.
        if (processView.isEmpty()) return

        // The applicant id is read again from preferences, so it stays the logged-in account even
        // if another person was chosen. Zero ids are sent for mobilize_id and
        // mobilize_revise_info_id_union.
        mPresenter?.submitTransfer(Transfer.RAddTransfer(
                mobilize_sub_account_id_union = DataHelper.getIntergerSF(baseContext, "accountId"),
                mobilize_after_job = jobAfter,
                mobilize_after_organ_id_union = afterOrganId,
                mobilize_before_organ_id_union = beforeOrganId,
                mobilize_id = 0,
                mobilize_reason = reason,
                mobilize_revise_info_id_union = 0,
                mobilize_account_id_union = accountId,
                mobilize_time = mobilizeTime,
                new_approve_request = processView.getResult()
        ))
    }


    override fun keyboardEnable(): Boolean {
        return true
    }
}
