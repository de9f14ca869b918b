/*
 * Makes a saved signature the account's signature and returns to the caller. onSaved sends the
 * first value of the Pair from RxUtils.getFileName to updateSign with the stored accountId. Only a
 * reply that reaches onNext stores the pair, returns the path and closes the page. onEmpty asks
 * the user to sign.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.Request
import com.zenvevel.common.widget.SignView
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 签名保存后：上传签名图片（UploadFile），设为本人签名（UpdateSign），记下 sign_url（地址）和 sing_name
 * （服务器上的名字），把 signPath 交回调用页面并关闭签名页
 */
class SignCallback(private val activity: Activity) : SignView.SaveCallback {

    override fun onSaved(path: String) {
        // Filled in flatMap before the request goes out, so onNext, which runs only after a reply,
        // finds it set.
        var sign: Pair<String, String>? = null
        RxUtils.getFileName(activity, path)!!
            .flatMap {
                sign = it
                CommonRequestUtils.getRepositoryManager(activity).obtainRetrofitService(CommonRequestUtils.commonApi)
                    .updateSign(Request.SignR(DataHelper.getIntergerSF(activity, "accountId"), it.first))
            }
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(activity)) {
                override fun onNext(t: Any) {
                    DataHelper.setStringSF(activity, "sign_url", sign!!.second)
                    DataHelper.setStringSF(activity, "sing_name", sign!!.first)
                    // After an error onNext never runs, so the page stays open and no path is
                    // returned.
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("signPath", path))
                    activity.finish()
                }
            })
    }

    override fun onEmpty() {
        ToastUtil.show(activity, "请签名")
    }
}
