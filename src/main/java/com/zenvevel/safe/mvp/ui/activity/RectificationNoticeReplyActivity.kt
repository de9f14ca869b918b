/*
 * Screen for confirming the outcome of a safety hazard rectification notice. initData reads the
 * notice id, shows the stored user name as reviewer, binds the submit button and asks the
 * presenter for the last record, which updateRecord uses to prefill the opinion field. submit
 * validates that field and sends the review together with the attached pictures. submitSuccessful
 * then confirms, posts a list refresh event and closes the screen. Picture capture and selection
 * results reach the pictureList view through onActivityResult.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerRectificationNoticeReplyComponent
import com.zenvevel.safe.di.module.RectificationNoticeReplyModule
import com.zenvevel.safe.mvp.contract.RectificationNoticeReplyContract
import com.zenvevel.safe.mvp.presenter.RectificationNoticeReplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_rectification_notice_reply.*
import org.simple.eventbus.EventBus

/**
 * descrip:安全隐患整改通知回复
 */
class RectificationNoticeReplyActivity : IBaseActivity<RectificationNoticeReplyPresenter>(),
        RectificationNoticeReplyContract.View {

    /**
     * Id of the notice being reviewed. It stays 0 when the launching intent carries no "id" extra,
     * and it is sent as-is in the review request.
     */
    private var noticeId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeReplyComponent.builder()
            .appComponent(appComponent)
            .rectificationNoticeReplyModule(RectificationNoticeReplyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_rectification_notice_reply
    }

    override fun submitSuccessful() {
        DialogUtil.showSuccess(this@RectificationNoticeReplyActivity, null, R.string.submit_successful)
                .apply {
                    show()
                    // This is posted before the timer starts, so lists listening on this tag can
                    // refresh while the success dialog is still showing.
                    EventBus.getDefault().post(1, "update_list_rectification_reply")
                    timer = RxTimer().apply {
                        timer(2000, object : RxTimer.IRxNext {
                            override fun doNext(number: Long) {
                                // The dialog is dismissed before finish() so it does not outlive
                                // its activity.
                                dismiss()
                                finish()
                            }
                        })
                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1013: capture, 2013: picture selection
        if (resultCode == RESULT_OK && (requestCode == 1013 || requestCode == 2013)) {
            pictureList.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.safe_rectification_notice_recheck_reply)
        noticeId = intent.getIntExtra("id", 0)

        tvReviewer.text = DataHelper.getStringSF(baseContext, "userName")

        RxViewUtil.click(btnSubmit) {
            submit()
        }

        mPresenter?.getLastRecord()
    }

    override fun updateRecord(detail: Entity.RectificationNotifyE) {
        etHappening.setText(detail.rectify_notice_review_content.defaultValue())
    }

    private fun submit() {
        val remark = etHappening.text
        // isBlank treats whitespace-only input as empty, so "   " shows the toast and nothing is
        // sent.
        if (remark.isBlank()) {
            ToastUtil.show(baseContext, "请输入整改结果确认意见")
            return
        }

        // The result state is 1 when rbAgree is checked and 2 otherwise, so leaving it unchecked
        // still sends 2. The review state is always 2, and the pictures come from
        // pictureList.getData2().
        mPresenter?.submit(Request.RRectificationReview(noticeId,etHappening.text.toString(),rectify_notice_review_result_state = if (rbAgree.isChecked) 1 else 2, rectify_notice_review_state = 2), pictureList.getData2())
    }
}
