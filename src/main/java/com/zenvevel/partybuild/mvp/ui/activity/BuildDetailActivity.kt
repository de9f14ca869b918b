/*
 * Shows one detail record, loaded by id, as HTML in a WebView with optional video, picture and
 * file attachment sections. initData reads the id and title from the intent, wires the file list
 * click handler, sets up the WebView and asks the presenter for the record; the presenter answers
 * through updateDetail. Tapping a file that is not stored locally records its row in clickItem and
 * opens DownloadFileActivity. A later event bus post tagged change_file_status redraws that row.
 */
package com.zenvevel.partybuild.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.AdapterFileList
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.partybuild.Entity
import com.zenvevel.partybuild.R
import com.zenvevel.partybuild.di.component.DaggerBuildDetailComponent
import com.zenvevel.partybuild.di.module.BuildDetailModule
import com.zenvevel.partybuild.mvp.contract.BuildDetailContract
import com.zenvevel.partybuild.mvp.presenter.BuildDetailPresenter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.party_activity_build_detail.*

import org.simple.eventbus.Subscriber

class BuildDetailActivity : IBaseActivity<BuildDetailPresenter>(), BuildDetailContract.View {

    @Inject
    lateinit var adapterVideo: AdapterVideo

    @Inject
    lateinit var adapterFileList: AdapterFileList

    /**
     * Position of the file row last sent to download, read by changeFileStatus so only that row is
     * redrawn. It starts at 0, so an event before any click refreshes the first row.
     */
    private var clickItem = 0

    /**
     * Delivered only because useEventBus returns true; the payload is ignored and only the stored
     * row is refreshed.
     */
    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: Any) {
        adapterFileList.notifyItemChanged(clickItem)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds this screen's Dagger graph and fills the @Inject adapters; those lateinit fields
        // must not be touched before this runs.
        DaggerBuildDetailComponent
            .builder()
            .appComponent(appComponent)
            .buildDetailModule(BuildDetailModule(this))
            .build()
            .inject(this)
    }

    override fun useEventBus(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.party_activity_build_detail

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which is still passed to getDetail.
        val id = intent.getIntExtra("id", 0)
        // A null title extra falls back to the fixed default string through defaultValue.
        title = intent.getStringExtra("title").defaultValue("详情")
        adapterFileList.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            (adapterFileList.data[position] as FileE).let {
                // Files already on disk open directly; if the path lookup returns null the tap
                // does nothing.
                if (FileUtil.hasFile(baseContext, it.url)) {
                    FileUtil.getFilePathByUrl(baseContext, it.url)?.let { path ->
                        FileUtil.openFile(baseContext, path)
                    }
                } else {
                    // Stored before launching the download screen so the later status event knows
                    // which row to redraw.
                    clickItem = position
                    Intent(this, DownloadFileActivity::class.java).apply {
                        putExtra("fileInfo", it)
                        launchActivity(this)
                    }
                }
            }
        }
        fileList.layoutManager = LinearLayoutManager(this)
        fileList.adapter = adapterFileList
        // The list scrolls with its enclosing layout instead of on its own.
        fileList.isNestedScrollingEnabled = false
        // Configured before the request so the WebView is ready when updateDetail loads content
        // into it.
        initWebView()
        mPresenter?.getDetail(id)
    }

    override fun updateDetail(detail: Entity.PartyBuildE) {
        //加载到webView
        webView.loadDataWithBaseURL("about:blank", detail.faction_manage_content.defaultValue(""), "text/html", "utf-8", null)
        // Only each entry's url is kept; a null video_list or pic_list leaves its list empty.
        val listVideo = ArrayList<String>()
        val listPic = ArrayList<String>()
        detail.video_list?.forEach {
            listVideo.add(it.url)
        }
        detail.pic_list?.forEach {
            listPic.add(it.url)
        }
        // The whole attachment block hides only when both lists are empty; otherwise each part and
        // its label hide separately, e.g. 0 videos and 3 pictures shows just the picture part.
        if (listVideo.isEmpty() && listPic.isEmpty()) {
            layoutFj.visibility = View.GONE
        } else {
            layoutFj.visibility = View.VISIBLE
            //附件
            if (listVideo.isEmpty()) {
                videoList.visibility = View.GONE
                videoTv.visibility = View.GONE
            } else {
                // The adapter gets the urls before it is handed to videoList.
                adapterVideo.notifyData(listVideo)
                videoList.setData(adapterVideo)
            }
            if (listPic.isEmpty()) {
                pictureList.visibility = View.GONE
                picTv.visibility = View.GONE
            } else {
                pictureList.addItem(listPic)
            }
        }
        //文件
        if (detail.file_list.isNullOrEmpty()) {
            // Null or empty file_list hides the file block; otherwise setNewData replaces the rows
            // that the click listener reads by position.
            layoutFile.visibility = View.GONE
        } else {
            layoutFile.visibility = View.VISIBLE
            adapterFileList.setNewData(detail.file_list)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView.isHorizontalScrollBarEnabled = false//水平滚动条不显示
        webView.isVerticalScrollBarEnabled = false //垂直不显示滚动条
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.settings.apply {
            //加载网页图片
            loadsImagesAutomatically = true
            //将图片调整到适合WebView的大小
            useWideViewPort = true
            //支持js
            javaScriptEnabled = true
            // Lets scripts in the loaded HTML open windows without a user gesture.
            javaScriptCanOpenWindowsAutomatically = true
            //设置编码格式
            defaultTextEncodingName = "UTF-8"
            //不允许file域下的JavaScript跨域访问
            allowUniversalAccessFromFileURLs = false
            allowFileAccessFromFileURLs = false
            setSupportZoom(false)
        }
        // Plain default clients keep link navigation inside this WebView and allow basic page
        // features such as script dialogs.
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
    }
}
