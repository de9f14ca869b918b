/*
 * Shows one leave request and, if one exists, its cancellation request, and binds whichever
 * approval flow applies to the shared llApproval widget. initData picks the entry path from the
 * "extra" intent string. When it is blank, the id is a leave id, and the leave plus its
 * cancellation are queried at once. Otherwise the id is a cancellation id, and the leave is
 * fetched only after updateCancelInfo reads its leave id. The presenter answers through updateInfo
 * and updateCancelInfo. Event bus tags reset the widget and query again after an approval action.
 */
package com.zenvevel.attendance.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenvevel.attendance.R
import com.zenvevel.attendance.di.component.DaggerLeaveDetailComponent
import com.zenvevel.attendance.di.module.LeaveDetailModule
import com.zenvevel.attendance.entity.LeaveE
import com.zenvevel.attendance.mvp.contract.LeaveDetailContract
import com.zenvevel.attendance.mvp.presenter.LeaveDetailPresenter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.defaultValue
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.attend_activity_leave_detail.*

import org.simple.eventbus.Subscriber

class LeaveDetailActivity : IBaseActivity<LeaveDetailPresenter>(), LeaveDetailContract.View {
    private var extra: String? = null
    /**
     * Set once cancellation data arrives; while true, setViewData leaves llApproval bound to the
     * cancellation process.
     */
    private var hasXj = false
    private var leaveId: Int = 0
    private var cancelLeaveId :Int =0
    private var revise_info_id: Int = 0//当前审批主流程id
    private var leaveE: LeaveE? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLeaveDetailComponent
                .builder()
                .appComponent(appComponent)
                .leaveDetailModule(LeaveDetailModule(this))
                .build()
                .inject(this)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscriber(tag = "update_leave")
    fun update(value: Any) {
        AppLog.e("收到消息update_leave")
        llApproval.operateCallback()
        // Reloads the leave by leaveId, so the widget and record reflect the new approval state.
        mPresenter?.queryData(leaveId)
    }
    @Subscriber(tag = "update_leave_cancel")
    fun updateCancel(value: Any){
        llApproval.operateCallback()
        // Queries by leave id with cancel id 0, so it depends on leaveId already being set; on the
        // cancellation-id path that happens only inside updateCancelInfo.
        mPresenter?.queryCancelData(0,leaveId)
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.attend_activity_leave_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.attend_leave_detail)
        extra = intent.getStringExtra("extra")
        // Passes the same tag that update() subscribes to.
        llApproval.initView(this, "update_leave",true)
        approvalRecordView.initView(this)
        approvalRecordCancelView.initView(this, "销假流程审批")
        if (intent.getBooleanExtra("is_msg", false)){
            layoutName.visibility = View.VISIBLE
        }else{
            layoutName.visibility = View.GONE
        }
        // Reapply opens LeaveAddActivity with the current leaveId and closes this screen, so going
        // back skips the detail page.
        btnReapply.setOnClickListener {
            val intent = Intent(this, LeaveAddActivity::class.java)
            intent.putExtra("id", leaveId)
            startActivity(intent)
            finish()
        }
        if (extra.isNullOrBlank()){
            leaveId = intent.getIntExtra("id", 0)
            mPresenter?.queryData(leaveId)
            // A cancel id of 0 asks for any cancellation by its leave id instead.
            mPresenter?.queryCancelData(0,leaveId)
        } else{
            cancelLeaveId = intent.getIntExtra("id",0)
            // The leave id is not known yet; updateCancelInfo fills it in and loads the leave.
            mPresenter?.queryCancelData(cancelLeaveId,0)
        }
    }

    override fun updateInfo(info: LeaveE) {
        revise_info_id = info.revise_info_id
        leaveE = info
        approvalRecordView.setProcessId(info.revise_info_id, info.revise_info_process_id_union)
        setViewData()
    }

    private fun setViewData() {
        // Makes the result independent of callback order. If the leave arrives first,
        // updateCancelInfo later overwrites the binding. If the cancellation arrives first, this
        // skip keeps it. Either way a cancellation, once present, owns llApproval.
        if (!hasXj) {
            llApproval.setProcessId(
                    leaveE?.revise_info_process_id_union ?: 0,
                    revise_info_id,
                    leaveE?.revise_info_state ?: 0,
                    leaveE?.leave_sub_account_id_union ?:0,
                    leaveE?.approve_revise_info_title ?: "",
                    "人员请假",
                    leaveE?.revise_account_review_account_ids.defaultValue(""),
                    leaveE?.revise_account_reviewed_account_ids.defaultValue(""),
                    leaveE?.revise_info_now_name.defaultValue(""),
                    leaveE?.revise_info_now_level ?: 0,
                    leaveE?.leave_id?:0
            )
        }
        // Reapply appears only when the state is 4 and the leave belongs to the account id stored
        // under "accountId".
        if (leaveE?.revise_info_state == 4 && leaveE?.leave_sub_account_id_union == DataHelper.getIntergerSF(baseContext, "accountId")) {
            reapply.visibility = View.VISIBLE
        }
        tvName.text = leaveE?.account_name.defaultValue()
        tvType.text = leaveE?.getLeaveTypeStr(this)
        tvTimeStart.text = leaveE?.leave_start_time_string.defaultValue()
        tvTimeEnd.text = leaveE?.leave_end_time_string.defaultValue()
        tvReason.text = leaveE?.leave_reason.defaultValue()
        // Copies each picture's url into a list for pictureList; a null or empty list hides the
        // picture section.
        if (leaveE?.pic_list?.isNotEmpty() == true) {
            val url = mutableListOf<String>()
            leaveE?.pic_list?.forEach {
                url.add(it.url)
            }
            layoutPic.visibility = View.VISIBLE
            pictureList.setNewData(url)
        } else {
            layoutPic.visibility = View.GONE
        }
    }

    override fun updateCancelInfo(info: LeaveE.CancelLeaveE){
        hasXj = true
        llApproval.setIsLeave(false)
        layoutXj.visibility = View.VISIBLE
        // A start type of 1 adds "(上午)"; any other value adds "(下午)". For example, type 2 gives
        // the date followed by "(下午)".
        tvTimeStartCancel.text = info.cancel_leave_start.toString()+if (info.cancel_leave_start_type==1)"(上午)" else "(下午)"
        tvTimeEndCancel.text = info.cancel_leave_end.toString()+if (info.cancel_leave_end_type==1)"(上午)" else "(下午)"
        tvCancelReason.text = info.cancel_leave_reason.defaultValue("")
        llApproval.setProcessId(
                info.revise_info_process_id_union,
                info.revise_info_id,
                info.revise_info_state,
                info.cancel_leave_sub_account_id_un,
                info.approve_revise_info_title,
                "人员销假",
                info.revise_account_review_account_ids.defaultValue(""),
                info.revise_account_reviewed_account_ids.defaultValue(""),
                info.revise_info_now_name.defaultValue(""),
                info.revise_info_now_level,
                info.cancel_leave_id
        )
        approvalRecordCancelView.setProcessId(info.revise_info_id,info.revise_info_process_id_union)

        // On the cancellation-id path, this is the only place the leave is loaded. The updateInfo
        // that follows finds hasXj true and so leaves the cancellation binding in place.
        if (!extra.isNullOrBlank()){
            leaveId = info.cancel_leave_leave_id_un
            mPresenter?.queryData(leaveId)
        }

    }




}
