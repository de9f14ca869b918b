/*
 * Shows the approval actions for one approval record, chosen by the logged-in user's role in that
 * record. The host calls initView to set the event-bus tag and value and the flags. It then calls
 * setProcessId with the record data, which shows the applicant panel (revoke or leave cancel), the
 * reviewer panel (approve, confirm, forward), or hides the whole view. Button clicks open other
 * screens with the stored fields as extras. Revoke instead opens a bottom dialog that sends the
 * undo request and, on success, posts eventBusValue under eventBusTag. initView should run before
 * setProcessId, because setProcessId reads needCx and isLeave.
 */
package com.zenvevel.common.widget.approvalprocessrecord

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvevel.common.R
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.RUndoApproval
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

import org.simple.eventbus.EventBus

/**
 * The view is its own click listener, so all five buttons share onClick, which dispatches on the
 * clicked view's id.
 */
class ApprovalOperateView : LinearLayout, View.OnClickListener {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    //审批记录ID
    private var revise_record_process_id_union: Int = 0
    //审批ID
    private var revise_info_id: Int = 0
    //审批名称
    private var revise_record_name: String = ""
    //审批状态
    private var revise_info_state: Int = 0

    /**
     * Only forwarded to the approve screen; nothing here reads it to decide visibility.
     */
    private var revise_info_now_level: Int = 0
    //申请人ID
    private var subAccountId: Int = 1
    //是否能撤销
    private var needCx: Boolean = true
    //当前登陆人ID
    private var accountId: Int = 0
    //审批业务名称
    private var processTitle: String = ""
    //审批业务类型
    private var processType: String = ""
    //是否是困难点反馈
    private var isDifficult: Boolean = false
    //困难点ID
    private var difficultId: Int = 0
    //审批待办ID
    private var revise_account_review_account_ids: String = ""
    //已经审批过待办ID
    private var revise_account_reviewed_account_ids: String = ""
    //请假id
    private var leaveId: Int = 0
    //是否是请假
    private var isLeave: Boolean = false

    /**
     * Handed to CommonRequestUtils.unDoApproval when revoking; it stays null until initView
     * supplies one.
     */
    private var view: IView? = null

    /**
     * Empty until initView sets it; it is passed to every target screen and used as the tag when
     * posting after a successful revoke.
     */
    private var eventBusTag = ""

    private var eventBusValue = 1

    init {
        // The layout is inflated into this view itself, which is what lets the later findViewById
        // calls reach the buttons and panels.
        View.inflate(getContext(), R.layout.approval_operate_view_layout, this)
        findViewById<TextView>(R.id.btnApproval).setOnClickListener(this)
        findViewById<TextView>(R.id.btnEnsure).setOnClickListener(this)
        findViewById<TextView>(R.id.btnCopy).setOnClickListener(this)
        findViewById<TextView>(R.id.btnApprovalCancel).setOnClickListener(this)
        findViewById<TextView>(R.id.btnRevoke).setOnClickListener(this)
        //查询用户ID
        accountId = DataHelper.getIntergerSF(getContext(), "accountId")
    }

    //初始化View
    fun initView(view: IView?, eventBusTag: String, isLeave: Boolean = false, needCx: Boolean = true, isDifficult: Boolean = false, eventBusValue: Int = 1,
                 difficultId: Int = 0) {
        // Only stores values; visibility is not recomputed here, so settings changed after
        // setProcessId take effect only on its next call.
        this.view = view
        this.eventBusTag = eventBusTag
        this.eventBusValue = eventBusValue
        this.difficultId = difficultId
        this.isLeave = isLeave
        this.isDifficult = isDifficult
        this.needCx = needCx
    }

    /**
     * Like initView, this changes only the stored flag; the leave-cancel button appears only if
     * setProcessId runs afterwards.
     */
    fun setIsLeave(isLeave: Boolean) {
        this.isLeave = isLeave
    }

    fun operateCallback() {
        // Hides the whole view but keeps the stored record fields, so a later setProcessId call
        // can show it again.
        AppLog.e("隐藏根视图")
        findViewById<LinearLayout>(R.id.layoutRoot).visibility = View.GONE
    }

    //设置审批ID
    fun setProcessId(revise_record_process_id_union: Int, revise_info_id: Int, revise_info_state: Int, subAccountId: Int, processTitle: String, processType: String,
                     revise_account_review_account_ids: String, revise_account_reviewed_account_ids: String, revise_record_name: String, revise_info_now_level: Int, leaveId: Int = 0) {
        // Every field is stored before the branches below, so onClick uses these values whichever
        // panel ends up visible.
        this.revise_record_process_id_union = revise_record_process_id_union
        this.revise_info_id = revise_info_id
        this.revise_info_state = revise_info_state
        this.subAccountId = subAccountId
        this.processTitle = processTitle
        this.processType = processType
        this.revise_account_review_account_ids = revise_account_review_account_ids
        this.revise_account_reviewed_account_ids = revise_account_reviewed_account_ids
        this.revise_record_name = revise_record_name
        this.revise_info_now_level = revise_info_now_level
        this.leaveId = leaveId
        //如果是当前申请人
        if (subAccountId == accountId && needCx) {
            findViewById<LinearLayout>(R.id.layoutRoot).visibility = LinearLayout.VISIBLE
            findViewById<LinearLayout>(R.id.layoutOperatePerson).visibility = LinearLayout.GONE
            // Applicant branch: state 2 shows Revoke, and state 3 shows leave cancel only when
            // isLeave is true. For example, state 3 with isLeave false keeps the root visible but
            // hides both panels.
            val status2 = revise_info_state == 2
            val status5With3 = revise_info_state == 3 && isLeave
            AppLog.e("status = $revise_info_state")
            if (status2 || status5With3) {
                findViewById<LinearLayout>(R.id.layoutApplyPerson).visibility = LinearLayout.VISIBLE
                if (status2) {
                    AppLog.e("显示撤销")
                    findViewById<TextView>(R.id.btnApprovalCancel).visibility = LinearLayout.GONE
                    findViewById<TextView>(R.id.btnRevoke).visibility = LinearLayout.VISIBLE
                } else {
                    findViewById<TextView>(R.id.btnApprovalCancel).visibility = LinearLayout.VISIBLE
                    findViewById<TextView>(R.id.btnRevoke).visibility = LinearLayout.GONE
                }
            } else {
                findViewById<LinearLayout>(R.id.layoutApplyPerson).visibility = LinearLayout.GONE
            }
        } else if (revise_account_review_account_ids.split(Regex("\\D+")).contains(accountId.toString()) && revise_info_state == 2) {
            //如果当前用户需要审批
            findViewById<LinearLayout>(R.id.layoutRoot).visibility = LinearLayout.VISIBLE
            // Reached when the user is not the applicant, or needCx is false, and the record is in
            // state 2. The pending-reviewer string is split on runs of non-digits, so "12,34,5"
            // becomes 12, 34 and 5. The match is exact, so user 3 does not match 34.
            findViewById<LinearLayout>(R.id.layoutApplyPerson).visibility = LinearLayout.GONE
            findViewById<LinearLayout>(R.id.layoutOperatePerson).visibility = LinearLayout.VISIBLE
        } else {
            //判断当前用户能否执行操作
            findViewById<LinearLayout>(R.id.layoutRoot).visibility = LinearLayout.GONE
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btnApproval -> { //同意拒绝
                // The ?. call means that if the extras chain yields null, no navigation happens
                // and the click is silently ignored.
                NavigateUtil.newIntent("/oam/OamApprovalActivity")
                        .putExtra("revise_record_process_id_union", revise_record_process_id_union)
                        .putExtra("processId", revise_info_id)
                        .putExtra("isDifficult", isDifficult)
                        .putExtra("difficultId", difficultId)
                        .putExtra("revise_account_review_account_ids", revise_account_review_account_ids)
                        .putExtra("processTitle", processTitle)
                        .putExtra("processType", processType)
                        .putExtra("eventBusTag", eventBusTag)
                        .putExtra("eventBusValue", eventBusValue)
                        .putExtra("revise_record_name", revise_record_name)
                        .putExtra("revise_info_now_level", revise_info_now_level)
                        ?.navigation(getContext())
            }
            R.id.btnEnsure -> {//确认
                // Confirm and forward open the same screen and differ only by the type extra, 1
                // here and 2 below.
                NavigateUtil.newIntent("/oam/OamEntrustActivity")
                        .putExtra("type", 1)
                        .putExtra("eventBusTag", eventBusTag)
                        .putExtra("eventBusValue", eventBusValue)
                        .putExtra("processTitle", processTitle)
                        .putExtra("processType", processType)
                        .putExtra("processId", revise_info_id)
                        ?.navigation(getContext())
            }
            R.id.btnCopy -> { //转发
                NavigateUtil.newIntent("/oam/OamEntrustActivity")
                        .putExtra("type", 2)
                        .putExtra("processTitle", processTitle)
                        .putExtra("processType", processType)
                        .putExtra("eventBusTag", eventBusTag)
                        .putExtra("eventBusValue", eventBusValue)
                        .putExtra("processId", revise_info_id)
                        ?.navigation(getContext())
            }
            R.id.btnRevoke -> { //撤销
                // Revoke stays inside this view as a dialog instead of opening a screen.
                showCancelDialog(revise_info_id)
            }
            R.id.btnApprovalCancel -> { //假条注销
                // Only this route receives leaveId, which setProcessId defaults to 0 when not
                // given.
                NavigateUtil.newIntent("/attend/LeaveOff")
                        .putExtra("eventBusTag", eventBusTag)
                        .putExtra("eventBusValue", eventBusValue)
                        .putExtra("processId", revise_info_id)
                        .putExtra("revise_record_process_id_union", revise_record_process_id_union)
                        .putExtra("leaveId", leaveId)
                        ?.navigation(getContext())
            }
        }
    }

    //撤销弹窗
    private fun showCancelDialog(id: Int) {
        // The dialog is attached to the foreground activity from AppManager, not to this view's
        // context. The !! throws if no activity is current.
        val appManager = AppManager.getAppManager() // 当前正在展示的 Activity
        val currentActivity = appManager.currentActivity!!
        AnyLayer.dialog(currentActivity)
                .contentView(R.layout.oa_dialog_cancel)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
                .onVisibleChangeListener(object : Layer.OnVisibleChangeListener {
                    // Binds the dialog's soft-input handling to the reason field while the dialog
                    // is shown; onDismiss undoes it.
                    override fun onShow(layer: Layer?) {
                        (layer as DialogLayer?)?.compatSoftInput(layer?.getView<EditText>(R.id.tvReason))
                    }

                    override fun onDismiss(layer: Layer?) {
                        (layer as DialogLayer?)?.removeSoftInput()
                    }
                })
                .onClickToDismiss(object : Layer.OnClickListener {
                    // The listener is registered for both btnEnsure and btnCancel, but only
                    // btnEnsure has a branch here.
                    override fun onClick(layer: Layer, v: View) {
                        when (v.id) {
                            R.id.btnEnsure -> {//确定
                                // An empty reason stops here with a toast, so no request is sent.
                                val reason = (layer.getView(R.id.tvReason) as EditText).text.toString()
                                if (TextUtils.isEmpty(reason)) {
                                    ToastUtil.show(getContext(), "请输入撤销原因")
                                    return
                                }
                                // The same reason text fills two fields of the request, and the
                                // last field comes from the "sing_name" shared preference.
                                CommonRequestUtils.unDoApproval(getContext()!!, view, RUndoApproval(id, reason, reason,
                                        DataHelper.getStringSF(getContext(), "sing_name")),
                                        {
                                            ToastUtil.show(getContext(), "撤销成功！")
                                            AppLog.e("发送消息$eventBusTag")
                                            // Posting eventBusValue under eventBusTag lets
                                            // whichever subscriber registered that tag react to
                                            // the revoke.
                                            EventBus.getDefault().post(eventBusValue, eventBusTag)
                                        })
                            }
                        }
                    }
                }, R.id.btnEnsure, R.id.btnCancel)
                .show()
    }
}
