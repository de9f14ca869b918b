/*
 * Lets the user reply to a rectification notice. initData sets the title, reads the notice id,
 * fills the reply time with the current time and starts two presenter loads. updateRecord fills
 * the content and suggestion boxes from the earlier record. updateDetail fills the receiver,
 * principal, check time and question text. btnClick handles the clicked view by id: it opens
 * date-time pickers for the two time fields, or validates and submits the reply with the chosen
 * pictures. submitSuccessful posts a refresh event and closes the screen two seconds after the
 * success dialog.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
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
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerRectificatuionNoticeReplyComponent
import com.zenvevel.projectmanage.di.module.RectificatuionNoticeReplyModule
import com.zenvevel.projectmanage.mvp.contract.RectificatuionNoticeReplyContract
import com.zenvevel.projectmanage.mvp.presenter.RectificatuionNoticeReplyPresenter
import com.jess.arms.di.component.AppComponent
import kotlin.text.isBlank
import kotlinx.android.synthetic.main.pm_activity_rectificatuion_notice_reply.*
import org.simple.eventbus.EventBus

class RectificatuionNoticeReplyActivity : IBaseActivity<RectificatuionNoticeReplyPresenter>(), RectificatuionNoticeReplyContract.View {
    /**
     * Defaults to 0 when the "id" extra is missing. It is used for both the detail load and the
     * submitted reply.
     */
    private var noticeId: Int = 0
    override fun keyboardEnable(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificatuionNoticeReplyComponent.builder()
                .appComponent(appComponent)
                .rectificatuionNoticeReplyModule(RectificatuionNoticeReplyModule(this))
                .build().inject(this)
    }

    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        dialog.show()
        // Uses its own tag, "update_list_rectification_dan", so only subscribers to that tag
        // refresh.
        EventBus.getDefault().post(1, "update_list_rectification_dan")
        timer = RxTimer()
        // The 2000 ms delay keeps the success dialog on screen before finish closes the activity.
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_rectificatuion_notice_reply
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.pm_rectification_notice_r_reply)
        noticeId = intent.getIntExtra("id", 0)

        // Gives a reply time even if the user never opens the picker. btnSure sends this text
        // unchanged.
        tvReplyTime.text = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")

        // getLastRecord takes no id, while getDetail is scoped to this notice.
        mPresenter?.getLastRecord()
        mPresenter?.getDetail(noticeId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1013 / 2013: photo picker request codes
        if (resultCode == Activity.RESULT_OK && (requestCode == 1013 || requestCode == 2013)) {
            pictureList.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Prefilling both boxes means btnSure validation can pass without typing, if the earlier
     * record had text.
     */
    override fun updateRecord(detail: Entity.RectificationNotifyE) {

        tvContent.setText(detail.rectify_notice_reply_content.defaultValue(""))
        tvSuggest.setText(detail.rectify_notice_reply_confirm.defaultValue(""))
    }

    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        // Each detail field is shown through defaultValue(""), so an absent value leaves the label
        // empty instead of failing.
        tvReceiver.text = detail.sub_account_name.defaultValue("")
        tvPrincipal.text = detail.principal_account_name.defaultValue("")
        tvCheckTime.text = detail.rectify_notice_check_time.defaultValue("")
        // A null rectify_notice_sub_time is shown as empty text.
        tvQuestion.text = "被通知整改的内容，详见" + detail.rectify_notice_sub_time.defaultValue("") + "隧道公司安全监督部下发的《安全隐患整改通知单》所列内容"
    }

    fun btnClick(v: View) {
        when (v.id) {
            // The reply time can be picked again, overwriting the initial current time.
            R.id.tvReplyTime -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(values: IntArray, displayValues: Array<String>, selectedTime: String) {
                        // The picker hides seconds, so ":00" keeps the reply time in full form.
                        tvReplyTime.text = selectedTime + ":00"
                    }
                }, needTime = true)
            }
            // The check time shown from the detail can be replaced by a picked value the same way.
            R.id.tvCheckTime -> {
                DialogUtil.showDatePickerDialog(this, object : DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(values: IntArray, displayValues: Array<String>, selectedTime: String) {
                        tvCheckTime.text = selectedTime + ":00"
                    }
                }, needTime = true)
            }
            R.id.btnSure -> {

                // Content is checked before the suggestion, so when both are blank only the first
                // toast appears.
                if (tvContent.text.isBlank()) {
                    ToastUtil.show(baseContext, "请输入整改完成情况")
                    return
                }
                if (tvSuggest.text.isBlank()) {
                    ToastUtil.show(baseContext, "请输入整改结果确认意见")
                    return
                }
                // Argument order is notice id, then suggestion, then content. The remark falls
                // back to "" and the reply state is fixed at 2. The reply time is whatever
                // tvReplyTime shows: the current time or the last picked value.
                val r = Request.RRectificationNoticeReply(noticeId, tvSuggest.text.toString(),
                        tvContent.text.toString(),
                        rectify_notice_reply_remark = tvRemark.text.toString().defaultValue(""),
                        rectify_notice_reply_state = 2,
                        rectify_notice_reply_time = tvReplyTime.text.toString())
                // The pictures selected through the photo picker are sent alongside the reply
                // request.
                mPresenter?.submit(r, pictureList.data2)
            }
        }
    }
}
