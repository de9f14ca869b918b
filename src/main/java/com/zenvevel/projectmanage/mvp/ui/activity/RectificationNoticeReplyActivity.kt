/*
 * Lets the signed-in user review a rectification notice and submit the review. initData reads the
 * notice id from the intent, shows the stored user name as reviewer, wires the submit button and
 * asks the presenter for the last record. The presenter calls updateRecord to prefill the text
 * box. submit validates the text and hands the request and pictures to the presenter. On success,
 * submitSuccessful shows a dialog, posts a list-refresh event and closes the screen two seconds
 * later.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxViewUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerRectificationNoticeReplyComponent
import com.zenvevel.projectmanage.di.module.RectificationNoticeReplyModule
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeReplyContract
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeReplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlin.text.isBlank
import kotlinx.android.synthetic.main.pm_activity_rectification_notice_reply.*
import org.simple.eventbus.EventBus

class RectificationNoticeReplyActivity : IBaseActivity<RectificationNoticeReplyPresenter>(), RectificationNoticeReplyContract.View {
    /**
     * Stays 0 when the intent has no "id" extra, and is sent as-is in submit.
     */
    private var noticeId: Int = 0
    /**
     * Builds the Dagger component with this activity passed to the module, then injects into this
     * activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeReplyComponent.builder()
                .appComponent(appComponent)
                .rectificationNoticeReplyModule(RectificationNoticeReplyModule(this))
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.pm_activity_rectification_notice_reply
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.pm_rectification_notice_recheck_reply))
        noticeId = intent.getIntExtra("id", 0)
        // Reads the "userName" value kept in shared preferences through DataHelper.
        tvReviewer.text = DataHelper.getStringSF(baseContext, "userName")

        RxViewUtil.click(btnSubmit) { submit() }

        // Asks for the earlier record, which updateRecord uses to prefill the review text.
        mPresenter?.getLastRecord()
    }

    override fun updateRecord(detail: Entity.RectificationNotifyE) {
        // Replaces anything already typed, so the user edits the earlier review rather than
        // starting empty.
        etHappening.setText(detail.rectify_notice_review_content.defaultValue())

    }

    private fun submit() {
        // isBlank rejects whitespace-only input, so "   " shows the toast and nothing is sent.
        if (etHappening.text.isBlank()) {
            ToastUtil.show(baseContext, "请输入整改结果确认意见")
            return
        }

        // Result state is 1 when rbAgree is checked and 2 otherwise. Review state is always 2. The
        // pictures in pictureList.data2 go with the request.
        mPresenter?.submit(Request.RRectificationReview(
                noticeId,
                etHappening.text.toString(),
                rectify_notice_review_result_state = if (rbAgree.isChecked) 1 else 2,
                rectify_notice_review_state = 2
        ), pictureList.data2)
    }

    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        dialog.show()
        // Value 1 is posted under the "update_list_rectification_reply" tag so that subscribers to
        // that tag can refresh.
        EventBus.getDefault().post(1, "update_list_rectification_reply")
        // After 2000 ms the callback dismisses the dialog and then finishes, so the success
        // message stays visible before the screen closes.
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                dialog.dismiss()
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1013 / 2013: photo picker request codes
        if (resultCode == Activity.RESULT_OK && (requestCode == 1013 || requestCode == 2013)) {
            // Only successful results are forwarded, so a cancelled pick leaves the picture list
            // unchanged.
            pictureList.onActivityResult(requestCode, resultCode, data)
        }
    }
}
