package com.zenvevel.common.view.layer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.common.R
import com.zenvevel.common.config.Constans
import com.zenvevel.common.view.mvp.ui.activity.SysWebViewActivity
import per.goweii.anylayer.Layer

/**
 * 用户协议和隐私政策弹窗：协议文本中第8个字符之后为可点击的协议链接，
 * 点击不同意（btnCancel）关闭弹窗并回调 onDisAgree
 */
class AgreementDataBinder(private val context: Context, private val onDisAgree: () -> Unit) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        val tvContent = layer.getView<TextView>(R.id.tvContent)
        tvContent.text = getStr(context.getString(R.string.dialog_agreement_link))
        // LinkMovementMethod makes the span clickable. The transparent highlight avoids a colored
        // block behind the link after it is tapped.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = Color.TRANSPARENT

        layer.getView<View>(R.id.btnCancel).setOnClickListener {
            layer.dismiss()
            onDisAgree.invoke()
        }
    }

    /**
     * Same as DialogUtil.getStr: the text from index 8 to the end is the protocol link.
     */
    private fun getStr(str: String): SpannableString {
        val strs = SpannableString(str)
        if (str.length > LINK_START) {
            strs.setSpan(ClickSpan(context), LINK_START, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return strs
    }

    companion object {
        private const val LINK_START = 8
    }
}

/**
 * 协议链接：点击后打开 SysWebViewActivity 显示用户协议（Constans.REGISTER_PROTOCOL）
 */
class ClickSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(context, SysWebViewActivity::class.java)
            .putExtra("title", context.getString(R.string.dialog_agreement_title))
            .putExtra("url", Constans.REGISTER_PROTOCOL)
        // Starting from a non-Activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.color_theme)
        ds.isUnderlineText = false
    }
}
