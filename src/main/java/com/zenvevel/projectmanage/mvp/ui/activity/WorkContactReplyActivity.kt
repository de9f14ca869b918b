/*
 * Shows a reply form for one work contact record and submits it through the presenter. initData
 * takes the record id and receiver name from the launching intent, prefills the handler label from
 * saved preferences and calls getLastRecord on the presenter. updateRecord fills the content box
 * from a record. A handler chosen in the person picker comes back through onActivityResult and
 * sets personId, and photo results are passed to pictureList. After a successful submit a dialog
 * shows, a list refresh event is posted, and the screen closes two seconds later.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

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
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.Request
import com.zenvevel.projectmanage.di.component.DaggerWorkContactReplyComponent
import com.zenvevel.projectmanage.di.module.WorkContactReplyModule
import com.zenvevel.projectmanage.mvp.contract.WorkContactReplyContract
import com.zenvevel.projectmanage.mvp.presenter.WorkContactReplyPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.pm_activity_work_contact_reply.*
import org.simple.eventbus.EventBus

class WorkContactReplyActivity : IBaseActivity<WorkContactReplyPresenter>(), WorkContactReplyContract.View {

    /**
     * Stays 0 unless a person comes back from the 2001 picker result, and is sent as the handler
     * id in the reply request.
     */
    private var personId = 0
    /**
     * Taken from the "id" intent extra, or 0 if the extra is absent.
     */
    private var workContactId = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkContactReplyComponent
            .builder()
            .appComponent(appComponent)
            .workContactReplyModule(WorkContactReplyModule(this))
            .build()
            .inject(this)
    }

    override fun submitSuccessful() {
        val dialog = DialogUtil.showSuccess(this, null, R.string.submit_successful)
        dialog.show()
        // Subscribers registered under this tag receive the value 1 and can reload their list.
        EventBus.getDefault().post(1, "update_list_work_contract_dan")
        // Dismisses the dialog and finishes the activity 2000 ms after success.
        timer = RxTimer().apply {
            timer(2000L, object : RxTimer.IRxNext {
                override fun doNext(time: Long) {
                    dialog.dismiss()
                    finish()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.pm_activity_work_contact_reply

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so a backed-out picker leaves the current handler in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                2001 -> {
                    // Null data or a missing "data" extra leaves personId and the label unchanged.
                    data?.getParcelableExtra<PersonE>("data")?.let {
                        personId = it.account_id
                        tvHandler.text = it.account_name.defaultValue()
                    }
                }
                // Both picture request codes are handed to the pictureList widget to handle.
                2013, 1013 -> pictureList.onActivityResult(requestCode, resultCode, data)

            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "工作联系单回复"

        workContactId = intent.getIntExtra("id", 0)
        tvReceiver.text = intent.getStringExtra("sub_account_name").defaultValue("")
        tvHandler.text = DataHelper.getStringSF(baseContext, "userName").defaultValue("")
        mPresenter?.getLastRecord()
    }

    override fun updateRecord(record: Entity.WorkContactE) {
        tvContent.setText(record.work_contact_reply_content.defaultValue(""))
    }

    fun btnClick(view: View) {
        when (view.id) {
            // Opens the picker with request code 2001, which must match the branch in
            // onActivityResult; nothing opens if newIntent returns null.
            R.id.tvHandler -> NavigateUtil.newIntent("/personnel/PersonChoose")?.navigation(this, 2001)
            R.id.btnSure -> {
                // Whitespace-only content counts as blank and stops the submit with a toast.
                if (tvContent.text.isBlank()) {
                    ToastUtil.show(baseContext, "请输入处理内容")
                    return
                }
                // The request has a constant 2 first and empty strings in the unused slots; the
                // remark falls back to empty, and attachments come from pictureList.data2.
                mPresenter?.submit(
                    Request.RAddWorkContactReply(
                        2, workContactId, personId,
                        tvContent.text.toString(),
                        "", "",
                        tvRemark.text.toString().defaultValue(""),
                        ""
                    ),
                    pictureList.data2
                )
            }
        }

    }

    override fun keyboardEnable(): Boolean = true

}
