/*
 * Base activity that embeds a UnityPlayer and forwards lifecycle, focus, configuration, memory and
 * input events to it. Outgoing messages are "command#@params" strings sent through sendMsgToUnity
 * to RootManager.ExecuteCommand. Incoming ones arrive at _ExecuteCommand, which splits them on the
 * same separator and dispatches them. Subclasses react by overriding unityInitSuccessful and
 * handleCommand. Destroying the activity quits the player and then kills the whole process.
 */
package com.zenvevel.bim.mvp.ui.activity

import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window

import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.unity3d.player.UnityPlayer

import org.json.JSONException

abstract class UnityPlayerActivity<P : IPresenter> : IBaseActivity<P>() {

    //游戏显示界面
    //game show window
    protected var mUnityPlayer: UnityPlayer? = null


    protected open fun sendMsgToUnity(command: String, params: String?) {
        var msg = StringBuilder()
        msg.append(command)
        if (params.isNullOrEmpty().not()) {
            msg.append("#@").append(params)
        }

        AppLog.e("unity:sendMsg=$msg")
        UnityPlayer.UnitySendMessage("RootManager", "ExecuteCommand", msg.toString())
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        // The window feature must be requested before any content is set, so it comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFormat(PixelFormat.RGBX_8888)

        AppManager.getAppManager().addActivity(this)
        // mUnityPlayer is non-null from here on, already before super.onCreate runs.
        mUnityPlayer = UnityPlayer(this)
        super.onCreate(savedInstanceState)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The newest intent is stored so later getIntent calls return it instead of the launching
        // one.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        mUnityPlayer?.resume()
    }

    override fun onPause() {
        super.onPause()
        mUnityPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // A failing quit is ignored so the process kill below still runs.
        try {
            mUnityPlayer?.quit()
        } catch (ex: Exception) {
        }
        //结束当前进程
        Process.killProcess(Process.myPid())
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer?.lowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the critical running level is forwarded; milder trim levels are not passed to
        // Unity.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer?.lowMemory()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer?.configurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer?.windowFocusChanged(hasFocus)
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Here only ACTION_MULTIPLE events go to Unity; other key events follow the normal
        // dispatch into onKeyDown and onKeyUp.
        if (event != null && event.action == KeyEvent.ACTION_MULTIPLE)
            mUnityPlayer?.let { return it.injectEvent(event) }
        return super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Without a player, the default handling applies.
        return mUnityPlayer?.injectEvent(event) ?: super.onTouchEvent(event)
    }

    override fun onGenericMotionEvent(event: MotionEvent?): Boolean {
        return mUnityPlayer?.injectEvent(event) ?: super.onGenericMotionEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return mUnityPlayer?.injectEvent(event) ?: super.onKeyUp(keyCode, event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed here and never reaches Unity; this path and onBackPressed both end in
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return mUnityPlayer?.injectEvent(event) ?: super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        back()
    }


    //region   ---- 业务处理函数 ----

    private fun back() {
        finish()
    }

    /**
     * unity初始化完成，调用unity，在其初始化结束后再调用的
     * */
    @Throws(JSONException::class)
    protected open fun unityInitSuccessful() {

    }

    @Throws(JSONException::class)
    fun _ExecuteCommand(msg: String) {
        AppLog.e("unity: $msg")
        // Only the first two segments count: "a#@b#@c" gives command "a" and params "b". Commands
        // 1002, 1004 and 2004, like every unlisted command, end in handleCommand.
        val list = msg.split("#@")
        var params: String? = list.getOrNull(1)
        when (list[0]) {
            "0" -> {
                // Command "0" is answered with command "0" and a fixed URL.
                sendMsgToUnity("0", "https://build.example/CR18G")
                return
            }
            "1" -> {
                unityInitSuccessful()
                return
            }
            "1002" -> {
                handleCommand("1002", params)
                return
            }
            "1004" -> {
                handleCommand("1004", params)
                return
            }
            "2004" -> {
                handleCommand("2004", params)
                return
            }
            "6001" -> {
                back()
                return
            }
            "10000" -> {
                // Missing params become a generic error text, which is then shown as a toast.
                params = params ?: "Unity出错"
                try {
                    // For "10000#@5" the params are "5", so toLogin runs and then "5" is toasted.
                    // Parse errors are swallowed, and finally always shows the toast.
                    if (TextUtils.isDigitsOnly(params) && params.toInt() == 5) {//需要重新登录
                        toLogin()
                    }
                } catch (ex: Exception) {

                } finally {
                    ToastUtil.show(baseContext, params)
                }
                return
            }
        }

        handleCommand(list[0], params)
    }

    protected open fun handleCommand(command: String, params: String?) {

    }

    open fun handleMsg(command: String, params: String?) {

    }


    private fun toLogin() {
        // The stored user and password are removed before LoginActivity opens, and exceptions from
        // showing the tip or starting it are swallowed.
        DataHelper.removeSF(baseContext, "user")
        DataHelper.removeSF(baseContext, "password")
        try {
            ToastUtil.show(baseContext, R.string.login_tip)
            ArmsUtils.startActivity(LoginActivity::class.java)
            finish()
        } catch (e: Exception) {

        }
    }

//endregion
}
