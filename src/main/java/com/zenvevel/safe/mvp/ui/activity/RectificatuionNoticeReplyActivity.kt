/*
 * Reply form for a safety hazard rectification notice. initData reads the notice id, stamps the
 * current time as the reply time and requests both the last record and the notice detail.
 * updateRecord prefills the completion and confirmation fields, while updateDetail fills the
 * notice fields, so the two callbacks never write the same view. btnClick dispatches taps by view
 * id, either to date-time pickers or to validation and submission. submitSuccessful confirms,
 * posts a list refresh event and finishes once the timer fires, and onActivityResult forwards
 * picture results to pictureList.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerRectificatuionNoticeReplyComponent
import com.zenvevel.safe.di.module.RectificatuionNoticeReplyModule
import com.zenvevel.safe.mvp.contract.RectificatuionNoticeReplyContract
import com.zenvevel.safe.mvp.presenter.RectificatuionNoticeReplyPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.safe_activity_rectificatuion_notice_reply.*
import org.simple.eventbus.EventBus

/**
 * descrip:安全隐患整改通知回复
 */
class RectificatuionNoticeReplyActivity : IBaseActivity<RectificatuionNoticeReplyPresenter>(),
        RectificatuionNoticeReplyContract.View {

    /**
     * Notice id from the "id" intent extra, or 0 when it is absent. It is used both to load the
     * detail and as the first argument of the reply request.
     */
    private var noticeId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificatuionNoticeReplyComponent.builder()
            .appComponent(appComponent)
            .rectificatuionNoticeReplyModule(RectificatuionNoticeReplyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_rectificatuion_notice_reply
    }

    override fun submitSuccessful() {
        DialogUtil.showSuccess(this@RectificatuionNoticeReplyActivity, null, R.string.submit_successful)
                .apply {
                    show()
                    // This tag differs from the one used by the review screen, so only listeners
                    // on "update_list_rectification_dan" refresh.
                    EventBus.getDefault().post(1, "update_list_rectification_dan")
                    timer = RxTimer().apply {
                        timer(2000, object : RxTimer.IRxNext {
                            override fun doNext(number: Long) {
                                dismiss()
                                finish()
                            }
                        })
                    }
                }
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_rectification_notice_r_reply)
        noticeId = intent.getIntExtra("id", 0)
        // The default reply time is now, in yyyy-MM-dd HH:mm:ss. A picked value has the same shape
        // once ":00" is appended, so the submitted string has one format either way.
        tvReplyTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
        mPresenter?.getLastRecord()
        mPresenter?.getDetail(noticeId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1013: capture, 2013: picture selection
        if (resultCode == RESULT_OK && (requestCode == 1013 || requestCode == 2013)) {
            pictureList.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun updateRecord(detail: Entity.RectificationNotifyE) {
        tvContent.setText(detail.rectify_notice_reply_content.defaultValue(""))
        tvSuggest.setText(detail.rectify_notice_reply_confirm.defaultValue(""))
    }

    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        tvReceiver.text = detail.sub_account_name.defaultValue("")
        tvPrincipal.text = detail.principal_account_name.defaultValue("")
        tvCheckTime.text = detail.rectify_notice_check_time.defaultValue("")
        // The notice submit time is interpolated into a fixed sentence, and defaultValue("")
        // supplies the value when that field is empty.
        tvQuestion.text = "被通知整改的内容，详见${detail.rectify_notice_sub_time.defaultValue("")}隧道公司安全监督部下发的《安全隐患整改通知单》所列内容"
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvReplyTime -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(dateParts: IntArray?, dateStrs: Array<String>?, date: String?) {
                        // The picker hides seconds, so ":00" keeps the reply time in full form.
                        tvReplyTime.text = "$date:00"
                    }

                }, needTime = true)
            }
            R.id.tvCheckTime -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(dateParts: IntArray?, dateStrs: Array<String>?, date: String?) {
                        tvCheckTime.text = "$date:00"
                    }

                }, needTime = true)
            }
            // Content is checked before the suggestion, so when both are blank only the
            // completion-status toast appears. Either blank field stops the submission.
            R.id.btnSure -> {
                val content = tvContent.text
                if (content.isBlank()) {
                    ToastUtil.show(baseContext, "请输入整改完成情况")
                    return
                }
                val suggest = tvSuggest.text
                if (suggest.isBlank()){
                    ToastUtil.show(baseContext, "请输入整改结果确认意见")
                    return
                }
                // The arguments after noticeId are positional: the confirmation text comes first,
                // then the completion content. The remark is optional and falls back through
                // defaultValue(""), and the reply state is fixed at 2. The reply time is whatever
                // tvReplyTime shows, so a picked "... 14:30" is sent as "... 14:30:00".
                val reply = Request.RRectificationNoticeReply(noticeId,
                        tvSuggest.text.toString(),
                        tvContent.text.toString(),
                        rectify_notice_reply_remark = tvRemark.text.toString().defaultValue(""),
                        rectify_notice_reply_state = 2,
                        rectify_notice_reply_time = tvReplyTime.text.toString())
                mPresenter?.submit(reply, pictureList.getData2())
            }
        }
    }
}
