package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.SignView
import com.jess.arms.utils.DataHelper
import java.io.File

/**
 * 签名保存后：记下签名图片（sign_url 路径、sing_name 文件名），把 signPath 交回调用页面并关闭签名页
 */
class SignCallback(private val activity: Activity) : SignView.SaveCallback {

    override fun onSaved(path: String) {
        DataHelper.setStringSF(activity, "sign_url", path)
        DataHelper.setStringSF(activity, "sing_name", File(path).name)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("signPath", path))
        activity.finish()
    }

    override fun onEmpty() {
        ToastUtil.show(activity, "请签名")
    }
}
