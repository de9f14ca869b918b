/*
 * Turns an error from a network call into one toast or a trip to the login screen. A composite
 * error is reduced to its first inner error. A ServerException whose status means not logged in
 * clears the stored user id and opens login, and a no-server status shows the server's own text.
 * Every other error maps to a string resource by its type and HTTP code.
 */
package com.zenvevel.common.config

import android.content.Context
import android.net.ParseException
import com.zenvevel.common.R
import com.zenvevel.common.base.ServerException
import com.zenvevel.common.base.ServerStatus
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.google.gson.JsonParseException
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import io.reactivex.exceptions.CompositeException
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ResponseErrorListenerImpl : ResponseErrorListener {
    override fun handleResponseError(context: Context?, t: Throwable?) {
        if (t == null) return
        // An empty composite keeps the composite itself, which then falls through to err_unknown
        // or its own message.
        val throwable = if (t is CompositeException && !t.exceptions.isNullOrEmpty()) {
            t.exceptions[0] //这里获取第一个错误
        } else {
            t
        }
        when {
            // Each of these cases returns at once, so none of them reaches the type mapping below.
            throwable is ServerException && throwable.serverStatus == ServerStatus.UNLOGIN -> {
                login(context)
                return
            }
            throwable is ServerException && throwable.serverStatus == ServerStatus.NO_SERVER -> {
                ToastUtil.show(context, throwable.msg)
                return
            }
        }

        val msgId = when (throwable) {
            is UnknownHostException ->
                if (context != null && !DeviceUtils.hasInternet(context))
                    R.string.err_net_host_by_net
                else
                    R.string.err_net_host
            is SocketTimeoutException ->
                R.string.err_timeout
            is HttpException -> {
                // Only these five codes have their own text. For example, 401 or 502 both give
                // err_net_unknown.
                when (throwable.code()) {
                    403 -> R.string.err_net_403
                    404 -> R.string.err_net_404
                    405 -> R.string.err_net_405
                    307 -> R.string.err_net_307 //重定向
                    500 -> R.string.err_net_500
                    else -> R.string.err_net_unknown
                }
            }
            is JsonParseException, is ParseException, is JSONException ->
                R.string.err_parse_data
            else -> R.string.err_unknown

        }
        // Only the generic fallback gives way to the throwable's own text. A null or blank message
        // keeps err_unknown.
        if (msgId == R.string.err_unknown && !throwable.message.isNullOrBlank()) {
            ToastUtil.show(context, throwable.message)
            return
        }
        ToastUtil.show(context, msgId)
    }

    private fun login(context: Context?) {
        // The user id is removed before the toast and the navigation, so it stays cleared even
        // when either of them throws. The empty catch swallows that exception.
        DataHelper.removeSF(context, "UserId")
        try {
            ToastUtil.show(context, R.string.login_tip)
            ArmsUtils.startActivity(LoginActivity::class.java)
        }
        catch (e: Exception) {
        }
    }
}
