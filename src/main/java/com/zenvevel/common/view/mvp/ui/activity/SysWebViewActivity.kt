/*
 * Shows a web page in a WebView under a transparent status bar with the navigation bar hidden.
 * onCreate reads the "title" and "url" extras, and only when both are non-blank does it configure
 * the WebView, load the URL and wire the back button. That button steps back through page history
 * before closing the activity. setContentView is overridden so the toolbar sits below the status
 * bar while keeping its other margins.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MarginLayoutParamsCompat

import com.zenvevel.common.R
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.activity_sys_web_view.*

class SysWebViewActivity : AppCompatActivity() {

    private var title: String? = null
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sys_web_view)
        // 沉浸式
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            navigationBarColor(R.color.color_default_background)
            navigationBarDarkIcon(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }.init()

        // Clears the WebView cache, disk files included, on every creation before anything loads,
        // so each visit fetches the page afresh.
        clearCache()

        title = intent.getStringExtra("title")
        url = intent.getStringExtra("url")
        AppLog.e("url=$url")

        setTitle(title)

        // With either extra missing or blank, the screen stays empty and web_back gets no
        // listener.
        if (!title.isNullOrBlank() && !url.isNullOrBlank()) {
            initWebView()
            webView.loadUrl(url)

            web_back.setOnClickListener {
                when {
                    webView.canGoBack() -> webView.goBack()
                    else -> finish()
                }
            }
        }
    }

    private fun clearCache() {
        webView.clearCache(true)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // The toolbar's top margin becomes the status bar height, while start, end and bottom are
        // re-passed from its current layoutParams, or 0 when those are not MarginLayoutParams.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        findViewById<View>(R.id.toolbar)?.run {
            DeviceUtil.setMargins(
                this, when (layoutParams) {
                    is ViewGroup.MarginLayoutParams -> MarginLayoutParamsCompat.getMarginStart(layoutParams as ViewGroup.MarginLayoutParams)
                    else -> 0
                }, statusBarHeight, when (layoutParams) {
                    is ViewGroup.MarginLayoutParams -> MarginLayoutParamsCompat.getMarginEnd(layoutParams as ViewGroup.MarginLayoutParams)
                    else -> 0
                }, when (layoutParams) {
                    is ViewGroup.MarginLayoutParams -> (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                    else -> 0
                }
            )
        }
    }

    private fun initWebView() {
        webView.run {
            // 水平滚动条
            isHorizontalScrollBarEnabled = false
            // 垂直滚动条
            isVerticalScrollBarEnabled = false
            // 关闭越界滚动效果
            overScrollMode = View.OVER_SCROLL_NEVER

            settings.apply {
                loadsImagesAutomatically = true
                //缩放与屏幕边界
                useWideViewPort = true
                // Scripts may run and open windows without a user gesture, and DOM storage is on
                // for pages that rely on it.
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                defaultTextEncodingName = "UTF-8"  //设置网页编码
                setAllowUniversalAccessFromFileURLs(false) // 禁止本地跨域访问
                setSupportZoom(false) // 放大缩小
                blockNetworkImage = false //网络加载图片
                domStorageEnabled = true
                if (Build.VERSION.SDK_INT > 21) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // 禁止混合内容
                }
            }
            // The default WebViewClient keeps link navigation inside this WebView instead of
            // handing it to a browser.
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()

        }
    }
}
