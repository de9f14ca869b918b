/*
 * Shows one rectification notice in either notice mode or reply mode, and lets the right user go
 * on to reply to it. initData reads the notice id and mode from the intent, wires two file lists
 * and asks the presenter for the detail. The presenter returns the result through updateDetail,
 * which picks the mode, fills the fields and decides who sees the action button. Event-bus
 * subscribers re-fetch the detail after related lists change and refresh a file row once a
 * download finishes. btnClick relies on reviewName, which only a loaded detail sets.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.safe.Entity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerRectificationNoticeDetailComponent
import com.zenvevel.safe.di.module.RectificationNoticeDetailModule
import com.zenvevel.safe.mvp.contract.RectificationNoticeDetailContract
import com.zenvevel.safe.mvp.presenter.RectificationNoticeDetailPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.safe_activity_rectification_notice_detail.*

import org.simple.eventbus.Subscriber

class RectificationNoticeDetailActivity : IBaseActivity<RectificationNoticeDetailPresenter>(), RectificationNoticeDetailContract.View {

    /**
     * Two adapters are used: the first holds reply files in reply mode and notice files otherwise,
     * and the second holds only review files.
     */
    @Inject
    lateinit var adapterFileList: AdapterFileList

    @Inject
    lateinit var adapterFileListReview: AdapterFileList

    /**
     * Both positions are written by the click listeners in initData just before
     * DownloadFileActivity starts, and are read back by changeFileStatus.
     */
    private var clickItem: Int = -1
    private var clickItemReview: Int = 0

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        // A clickItem other than -1 means the main list started the download; otherwise the review
        // list's stored position is refreshed. clickItem resets to -1 and clickItemReview to 0 after use.
        if (clickItem != -1)
            // Inside also, the position is passed to notifyItemChanged before it is reset, so the
            // stored row is the one refreshed.
            adapterFileList.notifyItemChanged(clickItem).also { clickItem = -1 }
        else
            adapterFileListReview.notifyItemChanged(clickItemReview).also { clickItemReview = 0 }
    }

    /**
     * Both subscribers run the same fetch for the current noticeId, so updateDetail repaints the
     * whole screen with fresh data.
     */
    @Subscriber(tag = "update_list_rectification_reply")
    private fun updateCount(type: Int) {
        mPresenter?.getDetail(noticeId)
    }

    @Subscriber(tag = "update_list_rectification_dan")
    private fun updateCount2(type: Int) {
        mPresenter?.getDetail(noticeId)
    }

    override fun useEventBus(): Boolean = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module is built with this activity as the view, and inject fills the lateinit
        // adapters and the presenter, which initData then uses.
        DaggerRectificationNoticeDetailComponent.builder().appComponent(appComponent).rectificationNoticeDetailModule(RectificationNoticeDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_rectification_notice_detail

    private var noticeId: Int = 0
    private lateinit var reviewName: String
    private var type = 0
    override fun initData(savedInstanceState: Bundle?) {
        // Missing extras fall back to 0. A type of 2 opens reply mode, while any other value opens
        // notice mode, which updateDetail may still switch to 2.
        noticeId = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        if (type == 2)
            setTitle(R.string.safe_rectification_notice_reply)
        else
            setTitle(R.string.safe_rectification_notice_detail)
        // A file already on the device opens straight away. Otherwise the row position is kept and
        // the download screen starts, and its change_file_status event later redraws that row.
        adapterFileList.setOnItemClickListener { adapter, view, i ->
            val fileE = adapterFileList.data.get(i) as FileE
            if (FileUtil.hasFile(baseContext,fileE.url))
                // If no local path is found for the url, nothing opens and no download starts.
                FileUtil.getFilePathByUrl(baseContext,fileE.url)?.let { FileUtil.openFile(baseContext, it) }
            else {
                clickItem=i
                val intent = Intent(this@RectificationNoticeDetailActivity, DownloadFileActivity::class.java)
                // The cast picks the Parcelable overload of putExtra for the download screen.
                intent.putExtra("fileInfo", fileE as Parcelable)
                launchActivity(intent)
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        fileList.isNestedScrollingEnabled = false

        adapterFileListReview.setOnItemClickListener { adapter, view, i ->
            val fileE = adapterFileListReview.data.get(i) as FileE
            if (FileUtil.hasFile(baseContext,fileE.url))
                FileUtil.getFilePathByUrl(baseContext,fileE.url)?.let { FileUtil.openFile(baseContext, it) }
            else {
                clickItemReview=i
                val intent = Intent(this@RectificationNoticeDetailActivity, DownloadFileActivity::class.java)
                intent.putExtra("fileInfo", fileE as Parcelable)
                launchActivity(intent)
            }
        }
        fileListReview.layoutManager = LinearLayoutManager(this)
        fileListReview.adapter = adapterFileListReview
        fileListReview.isNestedScrollingEnabled = false
        // This is the first fetch; its result arrives in updateDetail.
        mPresenter?.getDetail(noticeId)
    }

    /**
     * Only btnSure is handled. In reply mode it opens RectificationNoticeReplyActivity with the id
     * and reviewName, and in notice mode RectificatuionNoticeReplyActivity with the id only.
     */
    fun btnClick(view: View) {

        if (view.id == R.id.btnSure) {
            if (type == 2) {
                val intent = Intent(this@RectificationNoticeDetailActivity, RectificationNoticeReplyActivity::class.java)
                intent.putExtra("id", noticeId)
                intent.putExtra("name", reviewName)
                launchActivity(intent)
            } else {
                val intent = Intent(this@RectificationNoticeDetailActivity, RectificatuionNoticeReplyActivity::class.java)
                intent.putExtra("id", noticeId)
                launchActivity(intent)
            }
        }
    }

    /**
     * The shared header fields are filled first, then the mode-specific fields, pictures, files
     * and button.
     */
    override fun updateDetail(detail: Entity.RectificationNotifyE) {
        // A notice with reply state 2 is shown in reply mode
        if (type == 0 && detail.rectify_notice_reply_state == 2) {
            // Once switched, type stays 2, so later refreshes from the subscribers also render
            // reply mode.
            type = 2
        }

        if (type == 2) {
            layoutReply.visibility = View.VISIBLE
            // The title is reset here because initData set it before the reply state was known.
            toolbar_title.setText(R.string.safe_rectification_notice_reply)
        } else {

            layoutNotice.visibility = View.VISIBLE
        }

        // This name is stored for btnClick, which passes it on in reply mode.
        reviewName = detail.sub_account_name

        tvProject.text = detail.organ.defaultValue("")
        tvFileName.text = detail.rectify_notice_file_name.defaultValue("")
        tvPostUnit.text = detail.send_organ_name.defaultValue("")
        tvReceiverUnit.text = detail.receive_organ_name.defaultValue("")
        tvProjectManager.text = detail.principal_account_name.defaultValue("")
        tvEndDate.text = detail.rectify_notice_end_time.defaultValue("")
        tvExaminationDate.text = detail.rectify_notice_check_time.defaultValue("")

        if (type == 2) {
            // The question text is a fixed sentence built around the notice's submission time.
            tvQuestion.text = "被通知整改的内容，详见" + detail.rectify_notice_sub_time.defaultValue("") + "隧道公司安全监督部下发的《安全隐患整改通知单》所列内容"
            tvProcess.text = detail.rectify_notice_reply_content.defaultValue("")
            tvResult.text = detail.rectify_notice_reply_confirm.defaultValue("")
            tvRemarks.text = detail.rectify_notice_reply_remark.defaultValue("")


            // Picture urls are gathered into a new list, and setNewData replaces whatever the grid
            // showed before. The panel is only made visible when the list has entries.
            detail.reply_pic_list?.let {
                if (it.isNotEmpty())
                    layoutPic.visibility = View.VISIBLE
                val imgs = mutableListOf<String>()
                it.forEach { t ->
                    imgs.add(t.url)
                }
                pictureList.setNewData(imgs)
            }

            // In reply mode the reply files go into the first adapter, so the same RecyclerView
            // serves both modes.
            if (detail.reply_file_list == null || detail.reply_file_list.isEmpty())
                layoutFile.visibility = View.GONE
            else {
                layoutFile.visibility = View.VISIBLE
                adapterFileList.setNewData(detail.reply_file_list)
            }

            // A review state of 1 shows a pass and 2 a fail; once reviewed, the reply can no
            // longer be acted on, so the button hides.
            if (detail.rectify_notice_review_result_state == 1 || detail.rectify_notice_review_result_state == 2) {
                btnSure.visibility = View.GONE
                layoutReview.visibility = View.VISIBLE

                if (detail.rectify_notice_review_result_state == 2)
                    tvReviewResult.text = "不通过"
                else
                    tvReviewResult.text = "通过"
                tvReviewSuggest.text = detail.rectify_notice_review_content.defaultValue("")
                tvReviewPerson.text = detail.sub_account_name.defaultValue("")
                detail.review_pic_list?.let {
                    if (it.isNotEmpty())
                        layoutPicReview.visibility = View.VISIBLE
                    val imgs = mutableListOf<String>()
                    it.forEach { t ->
                        imgs.add(t.url)
                    }
                    pictureListReview.setNewData(imgs)
                }

                // This uses fileListReview, the review file list, so the reply files' container
                // keeps its own visibility.
                if (detail.review_file_list == null || detail.review_file_list.isEmpty())
                    fileListReview.visibility = View.GONE
                else {
                    layoutFile.visibility = View.VISIBLE
                    fileListReview.visibility = View.VISIBLE
                    adapterFileListReview.setNewData(detail.review_file_list)
                }
            } else {
                // With no review yet, the button is shown only when the notice's sub account id
                // equals the accountId stored in shared preferences.
                if (detail.sub_account_id == DataHelper.getIntergerSF(baseContext, "accountId"))
                    btnSure.visibility = View.VISIBLE
                else
                    btnSure.visibility = View.GONE
                layoutReview.visibility = View.GONE
            }

        } else {
            // Rectifying needs three things: the reply is not yet in state 2, the logged-in
            // account is the principal, and the principal id is positive. A principal id of 0 or
            // less never shows the button. For example, a principal id of 7 with a stored
            // accountId of 7 and reply state 1 shows it.
            if (detail.rectify_notice_reply_state != 2 && detail.principal_account_id == DataHelper.getIntergerSF(baseContext, "accountId") && detail.principal_account_id > 0) {
                // The label reads as a prompt to go and rectify.
                btnSure.text = "去整改"
                btnSure.visibility = View.VISIBLE
            } else {
                btnSure.visibility = View.GONE
            }

            tvHappening.text = detail.rectify_notice_content.defaultValue("")
            tvSuggestions.text = detail.rectify_notice_measures.defaultValue("")
            tvRecord.text = detail.rectify_notice_record.defaultValue("")

            detail.pic_list?.let {
                if (it.isNotEmpty())
                    layoutPic.visibility = View.VISIBLE
                val imgs = mutableListOf<String>()
                it.forEach { t ->
                    imgs.add(t.url)
                }
                pictureList.setNewData(imgs)
            }

            // Notice attachments use the same first adapter that holds reply files in reply mode.
            if (detail.file_list == null || detail.file_list?.isEmpty()!!)
                layoutFile.visibility = View.GONE
            else {
                layoutFile.visibility = View.VISIBLE
                adapterFileList.setNewData(detail.file_list)
            }
        }
    }
}
