/*
 * DataBinder implementations that each fill one dialog layout when AnyLayer binds it. They set
 * text into tvContent, tvTip or tvTitle, set button visibility for version updates, and wire
 * platform buttons for the share sheet. Each binder keeps only the values given at construction,
 * so the same instance shows the same content every time its layer is bound.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

/**
 * 提示弹窗：显示提示内容
 */
class TipDataBinder(private val content: String) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        layer.getView<TextView>(R.id.tvContent).text = content
    }
}

/**
 * 询问弹窗：显示询问内容，按键由 ConfirmClickListener 处理
 */
class AskDataBinder(private val content: String) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        layer.getView<TextView>(R.id.tvContent).text = content
    }
}

/**
 * 版本更新弹窗：显示更新内容
 * @param force 是否强制更新，强制更新时只显示 btnForce，否则显示 btnCancel 和 btnEnsure
 */
class VersionDataBinder(private val content: String, private val force: Boolean) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        val tvContent = layer.getView<TextView>(R.id.tvContent)
        tvContent.text = content
        // A long change list scrolls inside the text view, whose height is capped by maxLines.
        tvContent.movementMethod = ScrollingMovementMethod()
        // The three visibility lines always leave exactly one button set visible. With force true,
        // btnForce is the only visible button. With force false, cancel and ensure are shown and
        // btnForce is hidden.
        layer.getView<View>(R.id.btnCancel).visibility = if (force) View.GONE else View.VISIBLE
        layer.getView<View>(R.id.btnEnsure).visibility = if (force) View.GONE else View.VISIBLE
        layer.getView<View>(R.id.btnForce).visibility = if (force) View.VISIBLE else View.GONE
    }
}

/**
 * 加载中弹窗：显示加载提示文言
 */
class LoadingDataBinder(private val context: Context) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        // The text is read from resources on each bind, so it follows the context's current
        // locale.
        layer.getView<TextView>(R.id.tvTip).text = context.getString(R.string.dialog_loading)
    }
}

/**
 * 成功弹窗：显示自定义提示文言
 */
class SuccessDataBinder(private val tip: String?) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        // A blank tip keeps the layout's default text.
        if (!tip.isNullOrBlank()) layer.getView<TextView>(R.id.tvTip).text = tip
    }
}

/**
 * 失败弹窗：显示自定义提示文言
 */
class FailedDataBinder(private val tip: String?) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        // As with SuccessDataBinder, a null or blank tip keeps the layout's default failure text.
        if (!tip.isNullOrBlank()) layer.getView<TextView>(R.id.tvTip).text = tip
    }
}

/**
 * 标题弹窗：显示标题文本
 */
class TitleDataBinder(private val title: String) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        layer.getView<TextView>(R.id.tvTitle).text = title
    }
}

/**
 * 分享弹窗：点击分享平台后以对应平台分享，并关闭弹窗
 */
class ShareDataBinder(private val shareAction: ShareAction) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        // All three platform buttons go through share(). They differ only in the SHARE_MEDIA value
        // they pass.
        layer.getView<View>(R.id.shareWechat).setOnClickListener { share(layer, SHARE_MEDIA.WEIXIN) }
        layer.getView<View>(R.id.shareWechatCircle).setOnClickListener { share(layer, SHARE_MEDIA.WEIXIN_CIRCLE) }
        layer.getView<View>(R.id.shareQQ).setOnClickListener { share(layer, SHARE_MEDIA.QQ) }
    }

    private fun share(layer: Layer, platform: SHARE_MEDIA) {
        // The sheet closes first, so the share screen is not covered by it.
        layer.dismiss()
        // The ShareAction given at construction is reused for every tap. Only its platform is
        // changed before each share().
        shareAction.setPlatform(platform).share()
    }
}
