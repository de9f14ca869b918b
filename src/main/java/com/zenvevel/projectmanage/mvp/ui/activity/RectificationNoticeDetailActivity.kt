/*
 * Shows one rectification notice, either as the notice itself or as its reply and review, loaded
 * by notice id through the presenter. initData reads the id and a display type from the intent,
 * wires two file lists and requests the detail. The presenter answers through updateDetail, which
 * may switch the type to 2 and then fills and shows the matching views. Tapping a file either
 * opens a stored copy or starts a download, and the row to refresh is kept in clickItem or
 * clickItemReview until the change_file_status event uses it. The other two events reload the
 * whole detail.
 */
package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.R
import com.zenvevel.projectmanage.di.component.DaggerRectificationNoticeDetailComponent
import com.zenvevel.projectmanage.di.module.RectificationNoticeDetailModule
import com.zenvevel.projectmanage.mvp.contract.RectificationNoticeDetailContract
import com.zenvevel.projectmanage.mvp.presenter.RectificationNoticeDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.pm_activity_rectification_notice_detail.*

import org.simple.eventbus.Subscriber

class RectificationNoticeDetailActivity : IBaseActivity<RectificationNoticeDetailPresenter>(), RectificationNoticeDetailContract.View {

    /**
     * Holds the reply files when type is 2 and the notice files otherwise; its click position goes
     * to clickItem.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList
    /**
     * Holds only the review result's files, which are filled when the review state is 1 or 2.
     */
    @Inject
    lateinit var adapterFileListReview: AdapterFileList
    //判断点击的是哪个列表的文件
    private var clickItem: Int = -1
    /**
     * Unlike clickItem it has no unset value, so 0 is both the default and the first row.
     */
    private var clickItemReview: Int = 0

    //隐患ID
    private var noticeId: Int = 0
    /**
     * Assigned from sub_account_name in updateDetail and read by btnClick when type is 2.
     */
    private lateinit var reviewName: String //复查人姓名
    //判断是详情或者是回复
    private var type = 0

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The payload is ignored; only the tag matters.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // A clickItem other than -1 means the download came from the main file list; otherwise the row
        // clickItemReview in the review list is refreshed. clickItem goes back to -1 and clickItemReview to 0 once used.
        if (clickItem != -1) {
            adapterFileList.notifyItemChanged(clickItem)
            clickItem = -1
        }else{
            adapterFileListReview.notifyItemChanged(clickItemReview)
            clickItemReview = 0
        }
    }

    /**
     * Both subscribers ignore their argument and reload the detail, so updateDetail runs again and
     * resets the views from the new data.
     */
    @Subscriber(tag = "update_list_rectification_reply")
    private fun updateCount(type:Int) {
        mPresenter?.getDetail(noticeId)
    }

    @Subscriber(tag = "update_list_rectification_dan")
    private fun updateCount2(type:Int) {
        mPresenter?.getDetail(noticeId)
    }

    /**
     * Passes this activity as the contract View, so the presenter and both adapters are injected
     * before initData uses them.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRectificationNoticeDetailComponent.builder()
                .appComponent(appComponent)
                .rectificationNoticeDetailModule(RectificationNoticeDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.pm_activity_rectification_notice_detail

    override fun initData(savedInstanceState: Bundle?) {
        noticeId = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        // The title is set from the intent type here, and updateDetail may replace it once the
        // reply state is known.
        if(type == 2){
            setTitle(R.string.pm_rectification_notice_reply)
        }else{
            setTitle(R.string.pm_rectification_notice_detail)
        }
        // A file already stored on the device is opened directly. Otherwise the row is remembered
        // and DownloadFileActivity is launched, so the later change_file_status event can redraw
        // that row.
        adapterFileList.setOnItemClickListener({ _, _, position ->
            val fileInfo = adapterFileList.data[position]
            if (FileUtil.hasFile(baseContext, fileInfo.url)) {
                val filePath = FileUtil.getFilePathByUrl(baseContext, fileInfo.url)
                filePath?.let { FileUtil.openFile(baseContext, it) }
            }else {
                clickItem = position
                val intent = Intent(this, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", fileInfo)
                launchActivity(intent)
            }
        })

        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // With nested scrolling off, the list moves with the enclosing layout instead of scrolling
        // by itself.
        fileList.isNestedScrollingEnabled = false

        // Works the same way as the main list, but the row position goes to clickItemReview.
        adapterFileListReview.setOnItemClickListener({ _, _, position ->
            val fileInfo = adapterFileListReview.data[position]
            if (FileUtil.hasFile(baseContext, fileInfo.url)) {
                val filePath = FileUtil.getFilePathByUrl(baseContext, fileInfo.url)
                filePath?.let { FileUtil.openFile(baseContext, it) }
            }else {
                clickItemReview = position
                val intent = Intent(this, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", fileInfo)
                launchActivity(intent)
            }
        })

        fileListReview.layoutManager = LinearLayoutManager(this)
        fileListReview.adapter = adapterFileListReview
        fileListReview.isNestedScrollingEnabled = false

        // The result comes back through updateDetail.
        mPresenter?.getDetail(noticeId)

    }

    /**
     * When type is 2 it opens the reply screen with the id and the reviewer name. Any other type
     * opens RectificatuionNoticeReplyActivity with only the id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnSure -> {
                if(type == 2){
                    var intent = Intent(this,RectificationNoticeReplyActivity::class.java)
                    intent.putExtra("id", noticeId)
                    intent.putExtra("name",reviewName)
                    launchActivity(intent)
                }else{
                    var intent = Intent(this,RectificatuionNoticeReplyActivity::class.java)
                    intent.putExtra("id", noticeId)
                    launchActivity(intent)
                }
            }
        }
    }

    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        // Only type 0 can switch. For example, opened with type 0 and reply state 2, the type
        // becomes 2, layoutReply shows and the toolbar title changes. Type 1 keeps the notice
        // view.
        if (type == 0) {
            //默认回复（回复的状态为已回复）
            if(detail.rectify_notice_reply_state == 2){
                //变换类型
                type = 2
            }
        }
        if (type == 2) {
            layoutReply.visibility = View.VISIBLE
            findViewById<TextView>(R.id.toolbar_title).setText(R.string.pm_rectification_notice_reply)
        }else{
            layoutNotice.visibility = View.VISIBLE
        }

        reviewName = detail.sub_account_name

        // defaultValue with "" shows blank text for missing fields.
        tvProject.text = defaultValue(detail.organ, "")
        tvFileName.text = defaultValue(detail.rectify_notice_file_name, "")
        tvPostUnit.text = defaultValue(detail.send_organ_name, "")
        tvReceiverUnit.text = defaultValue(detail.receive_organ_name, "")
        tvProjectManager.text = defaultValue(detail.principal_account_name, "")
        tvEndDate.text = defaultValue(detail.rectify_notice_end_time, "")
        tvExaminationDate.text = defaultValue(detail.rectify_notice_check_time, "")
        if (type == 2) {
            // The submit time is built into a fixed sentence; tvQuestion gets no separate content
            // field.
            tvQuestion.text = "被通知整改的内容，详见${detail.rectify_notice_sub_time.defaultValue("")}隧道公司安全监督部下发的《安全隐患整改通知单》所列内容"
            tvProcess.text = defaultValue(detail.rectify_notice_reply_content, "")
            tvResult.text = defaultValue(detail.rectify_notice_reply_confirm, "")
            tvRemarks.text = defaultValue(detail.rectify_notice_reply_remark, "")

            // The section is made visible only for a non-empty list, but setNewData also runs on
            // an empty list and clears old pictures.
            detail.reply_pic_list?.let {
                if (it.isNotEmpty()) {
                    layoutPic.visibility = View.VISIBLE
                }
                val pics = ArrayList<String>()
                it.forEach { obj -> pics.add(obj.url) }
                pictureList.setNewData(pics)
            }

            // An absent or empty reply file list hides the whole file section.
            if (detail.reply_file_list != null && detail.reply_file_list.isNotEmpty()) {
                layoutFile.visibility = View.VISIBLE
                adapterFileList.setNewData(detail.reply_file_list)
            }else{
                layoutFile.visibility = View.GONE
            }

            // A state of 1 or 2 means a review result exists, and 2 selects the failed text. Any
            // other value, such as 0, counts as not yet reviewed.
            when(detail.rectify_notice_review_result_state){
                in 1..2 -> {
                    //复查按钮隐藏
                    btnSure.visibility = View.GONE
                    //复查结果view出来
                    layoutReview.visibility = View.VISIBLE
                    if(detail.rectify_notice_review_result_state == 2){
                        tvReviewResult.text = "不通过"
                    }else{
                        tvReviewResult.text ="通过"
                    }
                    tvReviewSuggest.text = defaultValue(detail.rectify_notice_review_content, "")
                    tvReviewPerson.text = defaultValue(detail.sub_account_name, "")

                    detail.review_pic_list?.let {
                        if (it.isNotEmpty()) {
                            layoutPicReview.visibility = View.VISIBLE
                        }
                        val pics = ArrayList<String>()
                        it.forEach { obj -> pics.add(obj.url) }
                        pictureListReview.setNewData(pics)
                    }

                    // layoutFile is shared with the reply files, so review files alone are enough
                    // to make the section visible.
                    if (detail.review_file_list != null && detail.review_file_list.isNotEmpty()) {
                        layoutFile.visibility = View.VISIBLE
                        fileListReview.visibility = View.VISIBLE
                        adapterFileListReview.setNewData(detail.review_file_list)
                    }else{
                        fileListReview.visibility = View.GONE
                    }
                }
                else -> {
                    //当前账号为复查人时显示复查按钮
                    if(detail.sub_account_id == DataHelper.getIntergerSF(baseContext, "accountId")){
                        //复查按钮显示
                        btnSure.visibility = View.VISIBLE
                    }else{
                        //复查按钮隐藏
                        btnSure.visibility = View.GONE
                    }
                    //复查结果view隐藏
                    layoutReview.visibility = View.GONE
                }
            }
        } else {
            // The rectify button shows only if the reply state is not 2, the current account is
            // the principal, and the principal id is positive. So an id of 0 or less never shows
            // it.
            if (detail.rectify_notice_reply_state != 2 && detail.principal_account_id == DataHelper.getIntergerSF(baseContext, "accountId") && detail.principal_account_id>0) {
                btnSure.text = "去整改"
                btnSure.visibility = View.VISIBLE
            }else{
                btnSure.visibility = View.GONE
            }
            tvHappening.text = defaultValue(detail.rectify_notice_content, "")
            tvSuggestions.text = defaultValue(detail.rectify_notice_measures, "")
            tvRecord.text = defaultValue(detail.rectify_notice_record, "")

            // Same handling as the reply pictures, but using the notice's own pic_list.
            detail.pic_list?.let {
                if (it.isNotEmpty()) {
                    layoutPic.visibility = View.VISIBLE
                }
                val pics = ArrayList<String>()
                it.forEach { obj -> pics.add(obj.url) }
                pictureList.setNewData(pics)
            }

            // The notice files go into the same adapter and section that the reply files use in
            // type 2.
            if (detail.file_list != null && detail.file_list.isNotEmpty()) {
                layoutFile.visibility = View.VISIBLE
                adapterFileList.setNewData(detail.file_list)
            }else{
                layoutFile.visibility = View.GONE
            }
        }
    }

}
