/*
 * Shared base for the app's activities. On creation it styles the status and navigation bars,
 * setContentView pushes any view with id toolbar below the status bar, and getResources reapplies
 * AutoSize density on each read. A counted loading layer pairs showLoading with hideLoading, and
 * onDestroy clears it and cancels the optional timer. Taps outside the focused EditText hide the
 * keyboard, and subclasses tune all of this through the open flag methods.
 */
package com.zenvevel.common.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.view.MarginLayoutParamsCompat

import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.view.layer.DialogUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DeviceUtils

import me.jessyan.autosize.AutoSizeCompat

import per.goweii.anylayer.Layer

abstract class IBaseActivity<P : IPresenter> : BaseActivity<P>(), BaseView {

    private var loadingView: Layer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bar styling runs only when useTransparentStatusBar is true, and every flag is read once
        // here during super.onCreate.
        if (useTransparentStatusBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(isDarkFont())
                    .navigationBarColor(navigationBarColor())
                    .navigationBarDarkIcon(isDarkIcon()).run {
                        keyboardEnable(keyboardEnable())
                        if (hideNavigationBar()) hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                        init()
                    }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // The status bar height becomes the toolbar's top margin, while its start, end and bottom
        // margins are kept; 0 is used when the layout params hold no margins.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        if (findViewById<View>(R.id.toolbar) != null) {
            val toolbar = findViewById<View>(R.id.toolbar)
            val marginStart = if (toolbar.layoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(toolbar.layoutParams as ViewGroup.MarginLayoutParams) else 0
            val marginEnd = if (toolbar.layoutParams is ViewGroup.MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(toolbar.layoutParams as ViewGroup.MarginLayoutParams) else 0
            val bottomMargin = if (toolbar.layoutParams is ViewGroup.MarginLayoutParams) (toolbar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin else 0
            DeviceUtil.setMargins(toolbar, marginStart, statusBarHeight, marginEnd, bottomMargin)
        }
    }

    override fun getResources(): Resources {
        // Runs on every getResources call, so density is reapplied each time resources are read;
        // landscape uses a fixed design size based on width, and other orientations use the global
        // AutoSize settings.
        if (useAutoSize()) {
            if (super.getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                AutoSizeCompat.autoConvertDensity(super.getResources(), 1334f, true)
            } else {
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            }
        }
        return super.getResources()
    }

    protected var pageCount = 1
    protected var page = 0
    /**
     * Subclasses may assign a timer here; onDestroy cancels it.
     */
    protected var timer: RxTimer? = null
    override fun showLoading() {
        showLoadingCount++
        if (null == loadingView) loadingView = DialogUtil.showLoading(this)
        loadingView?.run {
            if (!isShow) this.show()
        }
    }

    val isLoading: Boolean
        get() = loadingView?.isShow ?: false

    /**
     * Counts pending showLoading calls: two shows then one hide leave it at 1 with the layer
     * visible, and the second hide brings it to 0 and dismisses the layer.
     */
    private var showLoadingCount = 0

    override fun hideLoading() {
        showLoadingCount--
        loadingView?.run {
            // Dismisses only once the last pending request has finished, so overlapping requests
            // share one loading layer.
            if (isShow && showLoadingCount == 0) dismiss()
        }
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun showMessage(msg: Int) {

        this.showMessage(resources.getString(msg))
    }

    fun launchActivity(cls: Class<*>) {
        this.launchActivity(Intent(this, cls))
    }


    override fun killMyself() {
        finish()
    }

    open fun autoEditLossFocus(): Boolean {
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (autoEditLossFocus()) {
            // Only ACTION_DOWN is checked, and the event still goes to super, so taps reach their
            // targets while the keyboard closes.
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val view = currentFocus
                if (isShouldHideInput(view, ev)) {
                    DeviceUtils.hideSoftKeyboard(baseContext, view)
                    view?.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares window coordinates: an EditText at left 100, top 200, sized 300 by 80 spans to
        // 400 and 280, so a tap at x 50 returns true; touches on an edge count as outside, and any
        // other focused view or null gives false.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return event.x <= left || event.x >= right || event.y <= top || event.y >= bottom
        }
        return false
    }

    override fun onDestroy() {
        // Resetting the counter and dismissing here keeps a pending loading layer from outliving
        // the activity.
        showLoadingCount = 0
        loadingView?.run { if (isShow) dismiss() }
        timer?.cancel()
        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun useFragment(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //将结果转发给所有 Fragment
        if (useFragment()) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    open fun useTransparentStatusBar(): Boolean {
        return true
    }

    open fun navigationBarColor(): Int {
        return R.color.color_default_background
    }

    open fun hideNavigationBar(): Boolean {
        return false
    }

    open fun isDarkFont(): Boolean {
        return false
    }

    open fun isDarkIcon(): Boolean {
        return true
    }

    open fun keyboardEnable(): Boolean {
        return false
    }

    open fun useAutoSize(): Boolean {
        return true
    }

}
