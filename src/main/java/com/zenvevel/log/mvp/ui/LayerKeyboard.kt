/*
 * A bottom dialog keypad collects a stake value in two fields, a stake part and a metre part. The
 * system soft keyboard is turned off for both, so only the dialog's own keys type into them. Each
 * key press edits whichever field last reported a focus change; that field is tracked in
 * focusEdit. Confirming joins the two parts as "stake+metre" and passes the result to the
 * CallBack. Closing clears both fields.
 */
package com.zenvevel.log.mvp.ui

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvevel.common.util.StakeInputFilter
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.log.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * 键盘
 * aty: Activity
 * mCallBack: 回调,完整桩号数据
 * prefix: 路线缩写
 * scopeStart: 桩号开始
 * scopeEnd: 桩号结束
 * */
class LayerKeyboard(
    val aty: FragmentActivity,
    private val mCallBack: CallBack,
    private var prefix: String = "DILL",
    private var scopeStart: String = "0",
    private var scopeEnd: String = "000",
    backgroundDimAmount: Float = 0.5f
) {
    /**
     * These view fields stay null until bindData runs, so setPrefix and setScope only change
     * stored values before then; bindData later reads those values when it fills the text.
     */
    private var etStake: EditText? = null
    private var etMileage: EditText? = null
    private var tvScope: TextView? = null
    private var tvPrefix: TextView? = null
    private var keyPoint: TextView? = null
    /**
     * This is the field that inputValue and delete edit. The focus listeners set it, first through
     * requestFocus on etStake, and both methods dereference it with !!.
     */
    private var focusEdit: EditText? = null

    private val layer: Layer = AnyLayer.dialog(aty)
        .contentView(R.layout.log_dialog_report_keyboard)
        .backgroundDimAmount(backgroundDimAmount)
        .cancelableOnTouchOutside(true)
        .cancelableOnClickKeyBack(true)
        .gravity(Gravity.BOTTOM)
        .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
        .bindData { layer ->
            tvScope = layer.getView(R.id.tvPileRange) as TextView?
            tvPrefix = layer.getView(R.id.tvPrefix) as TextView?
            keyPoint = layer.getView(R.id.key_point) as TextView?
            etStake = layer.getView(R.id.etStake) as EditText?
            etMileage = layer.getView(R.id.etMileage) as EditText?

            tvScope?.text = prefix + scopeStart + "--" + prefix + scopeEnd
            tvPrefix?.text = prefix
            // The point key is hidden while the stake part is the target, so the stake part can
            // only get digit keys.
            etStake?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> //输入桩范围
                keyPoint?.visibility = View.INVISIBLE
                focusEdit = etStake
            }
            etMileage?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> //输入米范围
                keyPoint?.visibility = View.VISIBLE
                focusEdit = etMileage
            }

            // Focusing the stake field first also sets focusEdit, so keys work as soon as the
            // dialog opens.
            etStake?.requestFocus()
            etStake?.setShowSoftInputOnFocus(false)      //关闭系统键盘
            etMileage?.setShowSoftInputOnFocus(false)      //关闭系统键盘
            // StakeInputFilter applies to the metre field only; the stake field has no filter.
            etMileage?.filters = arrayOf<InputFilter>(StakeInputFilter())
        }
        .onClick({ layer, v ->
            when (v.id) {
                // Each digit key and the point key append their own label text to the target
                // field.
                R.id.key_point ,
                R.id.key_1,
                R.id.key_2,
                R.id.key_3,
                R.id.key_4,
                R.id.key_5,
                R.id.key_6,
                R.id.key_7,
                R.id.key_8,
                R.id.key_9,
                R.id.key_0 -> inputValue((v as TextView).text.toString())      //点击数字键盘
                R.id.key_del -> delete()                                       //键盘删除,退格
                R.id.btnDetermine-> determine()                                 //确认输出值,关闭键盘
            }
        }, R.id.btnDetermine,
            R.id.key_del, R.id.key_point, R.id.key_1, R.id.key_2, R.id.key_3,
            R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_0)

    //输出确定值
    private fun determine() {
        val etStake1 = etStake?.text.toString()
        val etMileage1 = etMileage?.text.toString()
        // Both parts must be non-empty. For example, "10" and "250" give "10+250", while "10" and
        // an empty metre field only show the toast.
        if (etStake1.isNotEmpty() && etMileage1.isNotEmpty()) {
            mCallBack.onDetermine(
                etStake1
                        + "+"
                        + etMileage1
            )
            // hideLayer also clears both fields, so the next showLayer starts empty.
            hideLayer()
        } else {        //防止10+,即未输入完整数据
            ToastUtil.show(aty, "请输入完整数据")
        }
    }

    //键盘删除,退格
    private fun delete() {
        // This removes the last character only. For example, "125" has length 3, so delete(2, 3)
        // leaves "12"; an empty field is left as is.
        if (focusEdit!!.editableText.isNotEmpty()) {
            val size = focusEdit!!.editableText.length
            focusEdit!!.editableText.delete(size - 1, size)
        }
    }

    //根据焦点显示数字
    private fun inputValue(str: String) {
        // Text is always appended at the end, whatever the cursor position.
        focusEdit!!.editableText.append(str)
    }

    /**
     * 初始化内容
     */
    private fun resetValue() {
        try {
            etStake?.setText("")
            etMileage?.setText("")
        } catch (ex: Exception) {
        }
    }

    //输入参数设置
    fun setPrefix(prefix: String = "DILL") {
        // Only the prefix label is updated here; the range text keeps the old prefix until
        // setScope runs again.
        this.prefix = prefix
        tvPrefix?.text = prefix
    }

    //输入参数设置
    fun setScope(start: String, end: String) {
        scopeStart = start
        scopeEnd = end
        // With the defaults, the range text reads "DILL0--DILL000".
        tvScope?.text = prefix + scopeStart + "--" + prefix + scopeEnd
    }

    //展示键盘
    fun showLayer() {
        layer.show()
    }

    //隐藏键盘
    fun hideLayer() {
        resetValue()
        // The dismiss call is guarded so the method can run when the dialog is not showing, and
        // the fields are still cleared.
        if (layer.isShow) {
            layer.dismiss()
        }
    }

    //监听返回结果
    interface CallBack {
        /**
         * Receives the joined "stake+metre" string.
         */
        fun onDetermine(stakeValue: String)
    }
}
