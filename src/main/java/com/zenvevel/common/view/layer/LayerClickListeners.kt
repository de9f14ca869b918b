/*
 * Each listener switches on the clicked view's id and routes the click to a callback given at
 * construction. Ids that are not handled are ignored. DetermineClickListener is the only one here
 * that dismisses the layer itself, and only after its input passes the check.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.view.View
import android.widget.EditText
import com.zenvevel.common.R
import com.zenvevel.common.util.ToastUtil
import per.goweii.anylayer.Layer

/**
 * 询问弹窗按键：btnEnsure 回调确定，btnCancel 回调取消（可为空）。弹窗由 onClickToDismiss 关闭
 */
class ConfirmClickListener(private val confirmListener: DialogUtil.ConfirmListener,
                           private val cancelListener: DialogUtil.ConfirmListener?) : Layer.OnClickListener {

    override fun onClick(layer: Layer, v: View) {
        when (v.id) {
            R.id.btnEnsure -> confirmListener.onConfirm()
            // cancelListener may be null. In that case a btnCancel click does nothing here.
            R.id.btnCancel -> cancelListener?.onConfirm()
        }
    }
}

/**
 * 版本更新按键：btnEnsure 和 btnForce 回调立即更新，btnCancel 只关闭弹窗
 */
class SureClickListener(private val onSure: () -> Unit) : Layer.OnClickListener {

    override fun onClick(layer: Layer, v: View) {
        when (v.id) {
            R.id.btnEnsure, R.id.btnForce -> onSure.invoke()
        }
    }
}

/**
 * 协议弹窗同意按键：btnEnsure 回调同意
 */
class AgreeClickListener(private val onAgree: () -> Unit) : Layer.OnClickListener {

    override fun onClick(layer: Layer, v: View) {
        if (v.id == R.id.btnEnsure) onAgree.invoke()
    }
}

/**
 * 原因弹窗确定按键：原因为空时提示，不为空时关闭弹窗并回调输入的原因
 */
class DetermineClickListener(private val context: Context,
                             private val listener: DialogUtil.OnDetermineListener) : Layer.OnClickListener {

    override fun onClick(layer: Layer, v: View) {
        // Trimming makes whitespace-only input count as empty. For example, "   " becomes "",
        // which shows the toast and keeps the dialog open.
        val content = layer.getView<EditText>(R.id.etReason).text.toString().trim()
        if (content.isEmpty()) {
            ToastUtil.show(context, context.getString(R.string.dialog_please_input_reason))
            return
        }
        // The callback receives the trimmed text, so " late " arrives as "late".
        layer.dismiss()
        listener.onDetermine(content)
    }
}
