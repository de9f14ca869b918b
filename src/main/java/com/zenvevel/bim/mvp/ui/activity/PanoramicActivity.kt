/*
 * Shows a web page, taken from the intent's "url" extra, in a WebView and lets the user switch
 * between temporary buildings of an area. initData reads the title and the building list from the
 * intent. It copies each building name into area in list order, so a picker index maps straight
 * back to allBuilds. Picking a name in btnClick changes the title and loads that building's url.
 * initData must run before btnClick, because it fills both lists.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.zenvevel.bim.R
import com.zenvevel.bim.di.component.DaggerPanoramicComponent
import com.zenvevel.bim.di.module.PanoramicModule
import com.zenvevel.bim.mvp.contract.PanoramicContract
import com.zenvevel.bim.mvp.presenter.PanoramicPresenter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.layer.DialogUtil
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.bim_activity_panoramic.*

class PanoramicActivity : IBaseActivity<PanoramicPresenter>(), PanoramicContract.View {

    // Set once in initData from the intent; its order defines the indices the picker reports.
    private var allBuilds: List<TunnelUnitProjectE>? = null
    // Building names in the same order as allBuilds, one per building, shown by the single-pick
    // dialog.
    private val area = ArrayList<String>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPanoramicComponent
                .builder()
                .appComponent(appComponent)
                .panoramicModule(PanoramicModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.bim_activity_panoramic

    override fun initData(savedInstanceState: Bundle?) {
        allBuilds = intent.getSerializableExtra("tempBuildingList") as List<TunnelUnitProjectE>
        tvTitle.text = intent.getStringExtra("areaName")

        // The arrow shows only when at least one building exists; with a null or empty list, area
        // stays empty and the picker has nothing to offer.
        allBuilds?.apply {
            if (isNotEmpty())
                toolbarArrow.visibility = View.VISIBLE

            forEach {
                area.add(it.temp_building_name)
            }
        }

        // The WebView is configured before loadUrl so the settings already apply to the first
        // page.
        initWebView()
        webView.loadUrl(intent.getStringExtra("url"))
    }


    // Turns off scrollbars and overscroll, enables JavaScript, DOM storage and a wide viewport,
    // and disables zoom.
    private fun initWebView() {
        //隐藏滚动条
        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false
        //关闭弹簧效果
        webView.overScrollMode = View.OVER_SCROLL_NEVER

        //WebSettings
        val settings = webView.settings
        settings.loadsImagesAutomatically = true//自动加载图片
        settings.useWideViewPort = true    // 使用宽视口布局
        settings.javaScriptEnabled = true//让WebView能够执行javaScript
        settings.javaScriptCanOpenWindowsAutomatically = true//让JavaScript可以自动打开windows
        settings.defaultTextEncodingName = "UTF-8"//设置字符编码
        settings.allowUniversalAccessFromFileURLs = true//设置允许js访问文件数据
        settings.setSupportZoom(false)//设置可以支持缩放,false为不支持缩放
        settings.blockNetworkImage = false
        settings.domStorageEnabled = true    // 启用DOM storage API

        // 允许加载混合内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // With a WebViewClient set, links the page follows load inside this WebView rather than in
        // an external browser.
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebViewClient()
    }

    fun btnClick(view: View) {
        // Only the llArea id is handled; clicks on other views do nothing.
        when (view.id) {
            R.id.llArea -> {
                DialogUtil.showSinglePickDialog(this, "", area, object : DialogUtil.OnItemSelectedListener {
                    override fun onItemSelected(selStr: String, position: Int) {

                        tvTitle.text = selStr

                        var finalUrl = ""

                        // The loop keeps the url whose index equals the picked position. Because
                        // area was built from allBuilds in the same order, picking position 2
                        // loads allBuilds[2].url.
                        allBuilds!!.apply {
                            for (i in 0 until size) {
                                if (position == i) {
                                    finalUrl = get(i).url
                                }
                            }
                        }

                        webView.loadUrl(finalUrl)

                    }
                })
            }
        }

    }
}
