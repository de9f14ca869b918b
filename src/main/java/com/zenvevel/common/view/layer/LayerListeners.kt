/*
 * Adapters between dialog callbacks and caller code: a dismiss hook that forwards the fully closed
 * event, a visibility hook that manages the soft keyboard for the reason input, and a wrapper that
 * turns a Kotlin lambda into an OnItemSelectedListener.
 */
package com.zenvevel.common.view.layer

import android.widget.EditText
import com.zenvevel.common.R
import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

/**
 * 成功弹窗关闭监听：弹窗完全关闭后回调（监听可为空）
 */
class SuccessDismissListener(private val dismissListener: DialogUtil.DismissListener?) : Layer.OnDismissListener {

    /**
     * Nothing happens while the exit animation runs. The caller is told only once onDismissed
     * fires.
     */
    override fun onDismissing(layer: Layer) {
    }

    override fun onDismissed(layer: Layer) {
        dismissListener?.onDismissed()
    }
}

/**
 * 原因弹窗显示监听：显示时让输入框随软键盘上移，关闭时收起软键盘
 */
class VisibleChangeListener : Layer.OnVisibleChangeListener {

    override fun onShow(layer: Layer) {
        val etReason = layer.getView<EditText>(R.id.etReason)
        (layer as? DialogLayer)?.compatSoftInput(etReason)
        etReason.requestFocus()
    }

    override fun onDismiss(layer: Layer) {
        (layer as? DialogLayer)?.removeSoftInput()
    }
}

/**
 * 把（选择的文本，位置下标）回调函数适配为 OnItemSelectedListener
 */
class CallbackItemSelectedListener(private val callback: (String, Int) -> Unit) : DialogUtil.OnItemSelectedListener {

    override fun onItemSelected(selStr: String, position: Int) {
        callback.invoke(selStr, position)
    }
}
