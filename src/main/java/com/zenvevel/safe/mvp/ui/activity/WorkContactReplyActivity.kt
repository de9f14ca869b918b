/*
 * Lets the user reply to a work contact item. initData reads the item id and receiver name from
 * the launching intent, shows the name saved under "userName" as the handler, and asks the
 * presenter for the last record, which comes back through updateRecord to prefill the content.
 * Tapping the handler opens a person chooser, and the chooser's result replaces personId and the
 * handler label. Submitting non-blank content sends a reply request together with
 * pictureList.data2 to the presenter, and on success submitSuccessful confirms, broadcasts a
 * refresh and closes the screen.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.Request
import com.zenvevel.safe.di.component.DaggerWorkContactReplyComponent
import com.zenvevel.safe.di.module.WorkContactReplyModule
import com.zenvevel.safe.mvp.contract.WorkContactReplyContract
import com.zenvevel.safe.mvp.presenter.WorkContactReplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_work_contact_reply.*
import org.simple.eventbus.EventBus

class WorkContactReplyActivity : IBaseActivity<WorkContactReplyPresenter>(), WorkContactReplyContract.View {

    /**
     * Read from the intent extra "id" in initData, falling back to 0 when the extra is absent;
     * sent with every submit.
     */
    private var workContactId = 0
    /**
     * Only set by a 2001 result, so until a person is picked the submit sends 0 while tvHandler
     * shows the saved user name.
     */
    private var personId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactReplyComponent
                .builder()
                .appComponent(appComponent)
                .workContactReplyModule(WorkContactReplyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_work_contact_reply
    }

    /**
     * Called by the presenter after a submit succeeds; the dialog is kept in a local so the timer
     * callback can dismiss it.
     */
    override fun submitSuccessful() {
        val layer = DialogUtil.showSuccess(this, tip = R.string.submit_successful)
        layer.show()

        // Posts 1 under the tag "update_list_work_contract_dan" so subscribers on that tag can
        // refresh their lists before this screen closes.
        EventBus.getDefault().post(1, "update_list_work_contract_dan")

        // After 2000 ms the success dialog is dismissed and the activity finishes, which leaves
        // the tip on screen for about two seconds.
        timer = RxTimer()
        timer?.timer(2000, object : RxTimer.IRxNext {
            override fun doNext(time: Long) {
                layer.dismiss()
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so backing out of a picker leaves the current picture
        // list and handler unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Picture request codes are forwarded to the pictureList view, which handles its
                // own picks.
                1013, 2013 -> {
                    pictureList.onActivityResult(requestCode, resultCode, data)
                }
                // 2001 is the request code btnClick uses when it opens the person chooser.
                2001 -> {
                    // The chooser returns a PersonE under "data"; a null intent or a missing extra
                    // skips the update.
                    val person = data?.getParcelableExtra<PersonE?>("data")
                    person?.run {
                        personId = this.account_id
                        tvHandler.text = this.account_name.defaultValue()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("工作联系单回复")
        workContactId = intent.getIntExtra("id", 0)
        tvReceiver.text = intent.getStringExtra("sub_account_name").defaultValue("")
        tvHandler.text = DataHelper.getStringSF(baseContext, "userName").defaultValue("")
        // The result arrives asynchronously through updateRecord.
        mPresenter?.getLastRecord()
    }

    override fun updateRecord(record: Entity.WorkContactE) {
        // Prefills the reply content from the last record, using an empty string when it has none.
        tvContent.setText(record.work_contact_reply_content.defaultValue(""))
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvHandler -> {
                NavigateUtil.newIntent("/personnel/PersonChoose")?.navigation(this, 2001)
            }
            R.id.btnSure -> {
                // isBlank also rejects whitespace-only input, and the early return keeps the
                // request from being sent.
                if (tvContent.text.isBlank()) {
                    ToastUtil.show(baseContext, "请输入处理内容")
                    return
                }

                // The remark falls back to an empty string, while the content is already known to
                // be non-blank.
                mPresenter?.submit(Request.RAddWorkContactReply(
                        2, workContactId, personId,
                        work_contact_reply_content = tvContent.text.toString(),
                        work_contact_reply_remark = tvRemark.text.toString().defaultValue("")
                ), pictureList.data2)
            }
        }
    }

    override fun keyboardEnable(): Boolean {
        return true
    }

}
