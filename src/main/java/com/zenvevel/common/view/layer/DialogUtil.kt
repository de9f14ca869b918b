/*
 * Builds and shows the app's pop-up layers on top of AnyLayer: tip, confirm, loading, success,
 * failure, version-update, share, agreement and approval dialogs, popups anchored to a view, list
 * and wheel pickers, and an hour-minute-second range picker. Most helpers in the companion object
 * follow one path: create a dialog or popup layer, set its content layout, background, cancel
 * rules, gravity and animator, attach a data binder that fills and wires the views, register the
 * view ids whose click closes it, then call show(). Results go back through lambdas or the small
 * listener interfaces declared here. The pickers keep the current selection in local variables
 * captured by the binder's click handlers, so each call starts with nothing selected. The two date
 * pickers hand their arguments to DatePickerDialog and DatePickerDialog2 builders instead of
 * AnyLayer.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.SignActivity
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.DatePickerDialog2
import com.zenvevel.common.widget.loopview.LoopView
import com.zenvevel.common.widget.singlepickview.AdapterSinglePick
import com.zenvevel.common.widget.singlepickview.SinglePickE
import com.umeng.socialize.ShareAction
import java.text.SimpleDateFormat
import java.util.Locale
import per.goweii.anylayer.Align
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * 弹窗工具类，基于AnyLayer弹窗框架封装，主要有弹窗显示、列表选择等
 */

class DialogUtil {

    /**
     * Callback with no arguments; showDialog uses the same type for both its confirm and its
     * optional cancel action.
     */
    interface ConfirmListener {
        fun onConfirm()
    }

    /**
     * Passed to showSuccess, where it is wrapped in a SuccessDismissListener and attached as the
     * layer's dismiss listener.
     */
    interface DismissListener {
        fun onDismissed()
    }


    /**
     * Static-style entry points, so callers use DialogUtil.showXxx(...) without creating a
     * DialogUtil.
     */
    companion object {
        /**
         * The getter builds a new UnifyAnimatorCreator on every access, so layers never share one
         * animator instance.
         */
        val unifyAnimator: Layer.AnimatorCreator
            get() {
                return UnifyAnimatorCreator()
            }

        /**
         * Same as unifyAnimator but builds a UnifyBottomAnimatorCreator; the sheets shown with
         * Gravity.BOTTOM use this one.
         */
        val unifyAnimatorBottom: Layer.AnimatorCreator
            get() {
                return UnifyBottomAnimatorCreator()
            }
        /**
         * The property getter would already compile to getUnifyAnimatorBottom() on the JVM, so
         * this function gets a different JVM name to avoid a signature clash; Kotlin callers still
         * see it as getUnifyAnimatorBottom().
         */
        @JvmName("unifyAnimatorBottomCreator")
        fun getUnifyAnimatorBottom(): Layer.AnimatorCreator = unifyAnimatorBottom

        /**
         * 审批弹窗显示
         * @param context
         * @param isPass 是否审批通过
         * @param onSignClick 点击签名回调（签名图片控件）
         * @param callback 确定回调（备注内容）
         */
        fun showApprovalDialog(context: Context, isPass: Boolean, onSignClick: (ImageView) -> Unit, callback: (String) -> Unit) {
            // Bottom sheet that cannot be closed by an outside tap but can be by the back key;
            // btnCancel closes it, while btnSign and btnSure go through the click listener below,
            // which closes it itself only on a valid submit.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_approval)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .gravity(Gravity.BOTTOM)
                .contentAnimator(unifyAnimator)
                .bindData(object : Layer.DataBinder {
                    // Only the hint depends on isPass: a rejection asks for the reason, an
                    // approval asks for a remark; the rest of the layout is the same for both.
                    override fun bindData(layer: Layer) {
                        val tvRemark = layer.getView<TextView>(R.id.tvRemark)
                        if (!isPass) {
                            tvRemark.hint = "请输入审批拒绝的原因"
                        } else {
                            tvRemark.hint = "请输入审批通过备注"
                        }
                    }
                })
                .onClickToDismiss(R.id.btnCancel)
                .onClick(object : Layer.OnClickListener {
                    override fun onClick(layer: Layer, v: View) {
                        when (v.id) {
                            R.id.btnSign -> {
                                // The caller receives the signature ImageView before SignActivity
                                // starts, so it can keep the reference and put the returned
                                // signature into it when the activity result arrives.
                                onSignClick.invoke(layer.getView<ImageView>(R.id.signImg))
                                // getActivity may return null, and the safe call then skips the
                                // launch; onSignClick has already run in that case.
                                val activity = DeviceUtil.getActivity(context)
                                // Started for a result with SignActivity.SIGN_REQUESTCODE, so the
                                // result goes to the hosting activity's onActivityResult, not back
                                // into this dialog.
                                activity?.startActivityForResult(Intent(activity, SignActivity::class.java), SignActivity.SIGN_REQUESTCODE)
                            }
                            R.id.btnSure -> {
                                // Read before the signature check; an empty remark is allowed, and
                                // only the signature is required.
                                val remark = layer.getView<EditText>(R.id.tvRemark).text.toString().defaultValue("")
                                // 未签名时不允许提交
                                if (layer.getView<ImageView>(R.id.signImg).drawable == null) {
                                    ToastUtil.show(context, "请签名")
                                    return
                                }
                                // The layer is dismissed before the callback runs, so a callback
                                // that opens another dialog does not stack it under this one.
                                layer.dismiss()
                                callback.invoke(remark)
                            }
                        }
                    }
                }, R.id.btnSign, R.id.btnSure)
                .show()
        }

        /**
         * 弹窗显示
         * @param context
         * @param content
         */
        fun showDialog(context: Context, content: String) {
            // Plain tip: neither an outside tap nor the back key closes it, so btnCancel is the
            // only way out; the text is applied by TipDataBinder.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_tip_layout)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.CENTER)
                .contentAnimator(unifyAnimator)
                .onClickToDismiss(R.id.btnCancel)
                .bindData(TipDataBinder(content))
                .show()
        }

        /**
         * 依附于目标控件的弹窗显示
         * @param targetView 目标控件
         * @param contentViewId 内容布局文件ID
         * @param dataBinder 视图数据绑定
         * @param onClickListener 点击后取消弹窗的回调
         * @param direction 弹窗方向
         * @param horizontal 水平对齐方式
         * @param vertical 垂直对齐方式
         * @param isInside 是否限制在屏幕内
         */
        fun showPopupDialog(targetView: View,
                            contentViewId: Int,
                            dataBinder: Layer.DataBinder,
                            onClickListener: Layer.OnClickListener? = null,
                            direction: Align.Direction = Align.Direction.VERTICAL,
                            horizontal: Align.Horizontal = Align.Horizontal.CENTER,
                            vertical: Align.Vertical = Align.Vertical.BELOW,
                            isInside: Boolean = true) {
            // Popup anchored to targetView instead of a full-screen dialog; the defaults place it
            // below the target, centred horizontally, and kept inside the screen when isInside is
            // true.
            AnyLayer.popup(targetView)
                .direction(direction)
                .horizontal(horizontal)
                .vertical(vertical)
                .inside(isInside)
                .contentView(contentViewId)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnimator(unifyAnimator)
                .onClickToDismiss(onClickListener)
                .bindData(dataBinder)
                .show()
        }

        /**
         * 弹窗显示
         * @param context
         * @param content
         */
        fun showDialog(context: Context, content: String, confirmListener: ConfirmListener, cancelListener: ConfirmListener? = null) {
            // Both btnCancel and btnEnsure close the dialog and are routed through
            // ConfirmClickListener, which gets the confirm listener and the optional cancel
            // listener; back and outside taps are disabled, so one of these buttons must be
            // pressed.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_ask_layout)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.CENTER)
                .contentAnimator(unifyAnimator)
                .onClickToDismiss(ConfirmClickListener(confirmListener, cancelListener), R.id.btnCancel, R.id.btnEnsure)
                .bindData(AskDataBinder(content))
                .show()
        }

        /**
         * 版本更新弹窗显示
         * @param context
         * @param content 更新内容
         * @param force 是否强制更新
         * @param onSure 立即更新回调
         */
        fun showVersionUpdate(context: Context, content: String, force: Boolean, onSure: () -> Unit) {
            // All three buttons (btnCancel, btnEnsure, btnForce) close the dialog through
            // SureClickListener; force and content go only to VersionDataBinder, and back and
            // outside taps cannot close it.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_version_update_layout)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.CENTER)
                .contentAnimator(unifyAnimator)
                .onClickToDismiss(SureClickListener(onSure), R.id.btnCancel, R.id.btnEnsure, R.id.btnForce)
                .bindData(VersionDataBinder(content, force))
                .show()
        }

        /**
         * 加载中弹窗显示
         * @param context
         */
        fun showLoading(context: Context): Layer {
            // No background colour and no content animator are set here, unlike the other dialogs;
            // the back key may still cancel it while an outside tap cannot.
            val loader = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_loading_layout)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(true)
                .gravity(Gravity.CENTER)
                .bindData(LoadingDataBinder(context))
            // The same Layer is returned after show() so the caller can dismiss it when the
            // loading work finishes.
            loader.show()
            return loader
        }

        /**
         * 成功弹窗显示
         * @param context
         * @param tip 自定义提示文言资源ID
         */
        fun showSuccess(context: Context, dismissListener: DismissListener? = null, tip: Int? = null): Layer {
            // Resolves the string resource first and delegates to the String overload; a null tip
            // stays null, so no custom text is bound.
            return showSuccess(context, dismissListener, if (tip != null) context.resources.getString(tip) else null)
        }

        /**
         * 成功弹窗显示
         * @param context
         * @param tip 自定义提示文言
         */
        fun showSuccess(context: Context, dismissListener: DismissListener? = null, tip: String? = null): Layer {
            // The dismiss listener is wrapped even when dismissListener is null, so the wrapper
            // always receives a possibly null listener.
            val layer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_success_layout)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.CENTER)
                .onDismissListener(SuccessDismissListener(dismissListener))
            // A null, empty or whitespace-only tip attaches no data binder, so whatever the layout
            // itself holds is what shows.
            if (!tip.isNullOrBlank()) layer.bindData(SuccessDataBinder(tip))
            // The layer is returned without show() being called on it here, so showing it is left
            // to the caller.
            return layer
        }

        /**
         * 失败弹窗显示
         * @param context
         * @param tip 自定义提示文言资源ID
         */
        fun showFailed(context: Context, tip: Int? = null) {
            // Converts the resource id to text and delegates; a null id passes null on.
            showFailed(context, if (tip != null) context.resources.getString(tip) else null)
        }

        /**
         * 失败弹窗显示
         * @param context
         * @param tip 自定义提示文言
         */
        fun showFailed(context: Context, tip: String? = null) {
            // Unlike success, failure can be closed by an outside tap or the back key.
            val layer = AnyLayer.dialog(context)
                .contentView(R.layout.dialog_failed_layout)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .gravity(Gravity.CENTER)
            // A blank tip is skipped the same way as in showSuccess; unlike showSuccess, this
            // overload shows the layer itself and returns nothing.
            if (!tip.isNullOrBlank()) layer.bindData(FailedDataBinder(tip))
            layer.show()
        }


        fun showSinglePickDialog(context: Context, title: String, list: List<String>, callback: (String, Int) -> Unit) {
            // Adapts the lambda to OnItemSelectedListener by wrapping it in
            // CallbackItemSelectedListener, then uses the listener overload below.
            showSinglePickDialog(context, title, list, CallbackItemSelectedListener(callback))
        }

        /**
         * Tap-to-select list in a bottom sheet: a tap only marks an item, and btnDetermine
         * confirms the marked item and closes the sheet.
         */
        fun showSinglePickDialog(context: Context, title: String, list: List<String>, listener: OnItemSelectedListener) {
            val datas = ArrayList<SinglePickE>()
            // An empty list shows a toast and opens no dialog, so the listener is never called for
            // it.
            if (list.isEmpty()) {
                ToastUtil.show(context, context.getString(R.string.default_no_data))
                return
            }
            list.forEach {
                datas.add(SinglePickE(it))
            }
            val pick = AdapterSinglePick()
            // Index of the marked item, captured by both the row click handler and the confirm
            // button; -1 means nothing is marked yet.
            var prePosition = -1

            // Inflated here, not by layout id, so a fixed height can be set before AnyLayer takes
            // the view.
            val root = LayoutInflater.from(context).inflate(R.layout.dialog_single_pick, null, false)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The sheet is 60% of the screen height, e.g. a 2000 px tall screen gives (2000 *
            // 0.6f).toInt() = 1200 px; the width keeps MATCH_PARENT.
            params.height = (DeviceUtil.getScreenHeight(context) * 0.6f).toInt()
            root.layoutParams = params
            AnyLayer.dialog(context)
                .contentView(root) // 设置弹窗内容布局
                .gravity(Gravity.BOTTOM) // 弹窗的重心位置
                .backgroundColorRes(R.color.color_dialog_background) // 背景颜色资源
                .cancelableOnTouchOutside(true) // 点击外部取消
                .cancelableOnClickKeyBack(true) // 点击返回键取消
                .contentAnimator(unifyAnimatorBottom) // 动画
                .bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        val tvSelectTitle = layer.getView<TextView>(R.id.tvSelectTitle)
                        tvSelectTitle.text = title

                        layer.getView<TextView>(R.id.btnDetermine).setOnClickListener {
                            // Pressing confirm before tapping any row only shows a toast, and the
                            // sheet stays open.
                            if (prePosition == -1) {
                                ToastUtil.show(context, context.getString(R.string.please_select_one))
                            } else {
                                // The name is read back from the adapter's data at prePosition,
                                // which is the same list set by setNewData below.
                                listener.onItemSelected(pick.data[prePosition].name, prePosition)
                                layer.dismiss()
                            }
                        }
                        val listView = layer.getView<RecyclerView>(R.id.listView)

                        // Single selection kept by hand: with item 2 marked, tapping item 5 clears
                        // and redraws row 2, marks and redraws row 5, and sets prePosition to 5;
                        // tapping the marked row again changes nothing, so a choice can be
                        // replaced but not cleared.
                        pick.setOnItemClickListener { adapter, view, position ->
                            if (prePosition != position) {
                                if (prePosition != -1) {
                                    pick.data[prePosition].isSelect = false
                                    pick.notifyItemChanged(prePosition)
                                }
                                pick.data[position].isSelect = true
                                pick.notifyItemChanged(position)
                                prePosition = position
                            }
                        }
                        listView.layoutManager = LinearLayoutManager(context)
                        listView.adapter = pick
                        // The data is set after the click listener and layout manager are in
                        // place, so every row is bound with the listener already set.
                        pick.setNewData(datas)
                    }
                })
                .onClickToDismiss(R.id.btnCancel) // 子布局内指定控件ID的点击事件
                .show()
        }

        /**
         * 提交审批原因的弹窗
         * @param context
         */
        fun showEditReasonDialog(context: Context,
                                 title: String = context.getString(R.string.please_input_approval_fail_reason),
                                 listener: OnDetermineListener) {
            // Bottom sheet for entering a reason; the title defaults to the approval-failure
            // prompt string.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_edit_reason)
                .gravity(Gravity.BOTTOM)
                .backgroundColorRes(R.color.color_dialog_background) // 背景颜色资源
                .cancelableOnTouchOutside(true) // 点击外部取消
                .cancelableOnClickKeyBack(true) // 点击返回键取消
                .contentAnimator(unifyAnimatorBottom)
                .onVisibleChangeListener(VisibleChangeListener())
                .bindData(TitleDataBinder(title))
                .onClick(DetermineClickListener(context, listener), R.id.btnDetermine)
                .onClickToDismiss(R.id.btnCancel) // 子布局内指定控件ID的点击事件
                .show()
        }

        /**
         * 选择日期时间的弹窗
         * @param context
         * @param listener 回调接口
         * @param split 年，月，日的分割符 默认是"-"
         * @param preDate  上一次选择的时间
         * @param maxDate  最大允许 时间
         * @param minDate  最小允许 时间
         * @param startYear  开始年
         * @param endYear  结束年
         */
        fun showDatePickerDialog(context: Context,
                                 listener: DatePickerDialog.OnDateSelectedListener,
                                 split: String = "-",
                                 preDate: IntArray? = null,
                                 maxDate: IntArray? = null,
                                 minDate: IntArray? = null,
                                 startYear: Int = 2018,
                                 endYear: Int = 2030,
                                 needTime: Boolean = true) {
            // Hands every argument to the DatePickerDialog builder; with the defaults the year
            // range is 2018 to 2030, there are no max, min or preselected dates, and needTime is
            // true.
            DatePickerDialog.Builder(context)
                .setOnDateSelectedListener(listener)
                .setPreSelectedDate(preDate)
                .setMaxDate(maxDate).setMinDate(minDate)
                .setStartYear(startYear).setEndYear(endYear)
                .setSplit(split)
                .isNeedTime(needTime)
                .create().show()
        }

        /**
         * 选择日期时间的弹窗
         * @param context
         * @param listener 回调接口
         * @param split 年，月，日的分割符 默认是"-"
         * @param preDate  上一次选择的时间
         * @param maxDate  最大允许 时间
         * @param minDate  最小允许 时间
         * @param startYear  开始年
         * @param endYear  结束年
         */
        fun showDatePickerDialog2(context: Context,
                                  listener: DatePickerDialog2.OnDateSelectedListener,
                                  split: String = "-",
                                  preDate: IntArray? = null,
                                  maxDate: IntArray? = null,
                                  minDate: IntArray? = null,
                                  startYear: Int = 2018,
                                  endYear: Int = 2030) {
            // Same as showDatePickerDialog but builds DatePickerDialog2, whose builder takes no
            // needTime option.
            DatePickerDialog2.Builder(context)
                .setOnDateSelectedListener(listener)
                .setPreSelectedDate(preDate)
                .setMaxDate(maxDate).setMinDate(minDate)
                .setStartYear(startYear).setEndYear(endYear)
                .setSplit(split)
                .create().show()
        }

        /**
         * 自定义弹窗显示
         * @param context
         * @param layoutId 内容布局文件ID，用于视图绑定
         * @param dataBinder 视图数据绑定（例如：文本赋值等）
         * @param backgroundColorRes 弹窗背景色
         * @param cancelableOnTouchOutside 点击弹窗外部是否可以取消弹窗
         * @param cancelableOnClickKeyBack 点击返回按键是否可以取消弹窗
         * @param gravity 弹窗位置重心
         * @param contentAnimator 弹窗动画
         * @param dismissIds 点击取消弹窗按键的id，不指定的话默认为弹窗布局的取消按键id
         */
        fun showCustomDialog(context: Context,
                             layoutId: Int,
                             dataBinder: Layer.DataBinder,
                             backgroundColorRes: Int = R.color.color_dialog_background,
                             cancelableOnTouchOutside: Boolean = false,
                             cancelableOnClickKeyBack: Boolean = false,
                             gravity: Int = Gravity.CENTER,
                             contentAnimator: Layer.AnimatorCreator = unifyAnimator,
                             dismissIds: Int = R.id.btnCancel) {
            // Generic dialog: the caller supplies the layout and binder, and only the single
            // dismissIds view closes it unless the cancel flags are turned on.
            AnyLayer.dialog(context)
                .contentView(layoutId)
                .backgroundColorRes(backgroundColorRes)
                .cancelableOnTouchOutside(cancelableOnTouchOutside)
                .cancelableOnClickKeyBack(cancelableOnClickKeyBack)
                .gravity(gravity)
                .contentAnimator(contentAnimator)
                .onClickToDismiss(dismissIds)
                .bindData(dataBinder)
                .show()
        }

        /**
         * 自定义弹窗显示
         * @param context
         * @param layoutId 内容布局文件ID，用于视图绑定
         * @param dataBinder 视图数据绑定（例如：文本赋值等）
         * @param backgroundDimAmount 弹窗背景透明度（范围0-1）
         * @param cancelableOnTouchOutside 点击弹窗外部是否可以取消弹窗
         * @param cancelableOnClickKeyBack 点击返回按键是否可以取消弹窗
         * @param gravity 弹窗位置重心
         * @param contentAnimator 弹窗动画
         * @param dismissIds 点击取消弹窗按键的id，不指定的话默认为弹窗布局的取消按键id
         */
        fun showCustomDialog1(context: Context,
                              layoutId: Int,
                              dataBinder: Layer.DataBinder,
                              backgroundDimAmount: Float = 0.5f,
                              cancelableOnTouchOutside: Boolean = false,
                              cancelableOnClickKeyBack: Boolean = false,
                              gravity: Int = Gravity.CENTER,
                              contentAnimator: Layer.AnimatorCreator? = unifyAnimator,
                              dismissIds: Int = R.id.btnCancel,
                              onCancelListener: Layer.OnClickListener? = null) {
            // Differs from showCustomDialog in three ways: it dims the background by an amount
            // instead of a colour resource, accepts a null animator, and passes onCancelListener
            // together with the dismiss id.
            AnyLayer.dialog(context)
                .contentView(layoutId)
                .backgroundDimAmount(backgroundDimAmount)
                .cancelableOnTouchOutside(cancelableOnTouchOutside)
                .cancelableOnClickKeyBack(cancelableOnClickKeyBack)
                .gravity(gravity)
                .contentAnimator(contentAnimator)
                .onClickToDismiss(onCancelListener, dismissIds)
                .bindData(dataBinder)
                .show()
        }

        /**
         * 自定义弹窗显示
         * @param context
         * @param layoutId 内容布局文件ID，用于视图绑定
         * @param dataBinder 视图数据绑定（例如：文本赋值等）
         * @param backgroundDimAmount 弹窗背景透明度（范围0-1）
         * @param withProportion 弹窗相对屏幕宽度占比（范围0-1）
         * @param heightProportion 弹窗相对屏幕高度占比（范围0-1）
         * @param cancelableOnTouchOutside 点击弹窗外部是否可以取消弹窗
         * @param cancelableOnClickKeyBack 点击返回按键是否可以取消弹窗
         * @param gravity 弹窗位置重心
         * @param contentAnimator 弹窗动画
         * @param dismissIds 点击取消弹窗按键的id，不指定的话默认为弹窗布局的取消按键id
         */
        fun showCustomDialog2(context: Context,
                              layoutId: Int,
                              dataBinder: Layer.DataBinder,
                              backgroundDimAmount: Float = 0.5f,
                              withProportion: Float = 1f,
                              heightProportion: Float = 1f,
                              cancelableOnTouchOutside: Boolean = false,
                              cancelableOnClickKeyBack: Boolean = false,
                              gravity: Int = Gravity.CENTER,
                              contentAnimator: Layer.AnimatorCreator = unifyAnimator,
                              dismissIds: Int = R.id.btnCancel,
                              onCancelListener: Layer.OnClickListener? = null) {
            // Inflated up front so the content can be sized from the screen before it is handed to
            // AnyLayer.
            val root = LayoutInflater.from(context).inflate(layoutId, null, false)
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The size is a fraction of the screen in pixels, e.g. a 1080 px wide screen with
            // withProportion 0.8 gives 864 px; the defaults of 1f make the content as large as the
            // screen, replacing the MATCH_PARENT values set just above.
            params.width = (DeviceUtil.getScreenWidth(context) * withProportion).toInt()
            params.height = (DeviceUtil.getScreenHeight(context) * heightProportion).toInt()
            root.layoutParams = params
            AnyLayer.dialog(context)
                .contentView(root)
                .backgroundDimAmount(backgroundDimAmount)
                .cancelableOnTouchOutside(cancelableOnTouchOutside)
                .cancelableOnClickKeyBack(cancelableOnClickKeyBack)
                .gravity(gravity)
                .contentAnimator(contentAnimator)
                .onClickToDismiss(onCancelListener, dismissIds)
                .bindData(dataBinder)
                .show()
        }

        /**
         * 展示分享的弹窗
         * @param context
         */
        fun showShareDialog(context: Context, shareAction: ShareAction) {
            // Bottom share sheet; ShareDataBinder receives the prepared ShareAction, and only the
            // cancelTv view is registered here to close it.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_share) // 设置弹窗内容布局
                .gravity(Gravity.BOTTOM) // 弹窗的重心位置
                .backgroundColorRes(R.color.color_dialog_background) // 背景颜色资源
                .cancelableOnTouchOutside(true) // 点击外部取消
                .cancelableOnClickKeyBack(true) // 点击返回键取消
                .contentAnimator(unifyAnimatorBottom) // 动画
                .bindData(ShareDataBinder(shareAction))
                .onClickToDismiss(R.id.cancelTv) // 子布局内指定控件ID的点击事件
                .show()
        }

        /**
         * 展示用户协议和隐私政策弹窗
         * @param context
         * @param onAgree 同意回调
         * @param onDisAgree 不同意回调
         */
        fun showAgreementDialog(context: Context, onAgree: () -> Unit, onDisAgree: () -> Unit) {
            // Cannot be closed by an outside tap or the back key; only btnEnsure closes it, and
            // its click goes to AgreeClickListener with onAgree.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_agreement)
                .backgroundColorRes(R.color.color_dialog_background)
                .cancelableOnTouchOutside(false)
                .cancelableOnClickKeyBack(false)
                .gravity(Gravity.CENTER)
                .contentAnimator(unifyAnimator)
                .bindData(AgreementDataBinder(context, onDisAgree))
                .onClickToDismiss(AgreeClickListener(onAgree), R.id.btnEnsure)
                .show()
        }

        private fun getStr(context: Context, str: String): SpannableString {
            val strs = SpannableString(str)
            strs.setSpan(ClickSpan(context), 8, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return strs
        }


        /**
         * 多选列表选择弹窗
         * @param context
         * @param title 选择弹窗的标题文本
         * @param list 选择列表
         * @param callback 回调（选择的结果，选择的结果对应的位置下标）
         */
        fun showMultiChoose(context: Context, title: String, list: List<String>, callback: (String, List<Int>) -> Unit) {
            // The empty check comes after the list is created, so an empty list costs only a toast
            // and opens no sheet.
            val datas = ArrayList<SinglePickE>()
            if (list.isEmpty()) {
                ToastUtil.show(context, context.getString(R.string.default_no_data))
                return
            }
            list.forEach {
                datas.add(SinglePickE(it))
            }
            // A new adapter per call, so the choices from one sheet never carry over to the next.
            val adapter = AdapterMultiChoose()

            AnyLayer.dialog(context)
                .contentView(R.layout.person_layer_select_role) // 设置弹窗内容布局
                .gravity(Gravity.BOTTOM) // 弹窗的重心位置
                .backgroundColorRes(R.color.color_dialog_background) // 背景颜色资源
                .cancelableOnTouchOutside(true) // 点击外部取消
                .cancelableOnClickKeyBack(true) // 点击返回键取消
                .contentAnimator(unifyAnimatorBottom) // 动画
                .bindData(MultiChooseDataBinder(title, datas, callback, context, adapter))
                .onClickToDismiss(R.id.tvCancel) // 子布局内指定控件ID的点击事件
                .show()
        }


        /**
         * 单选滚轮选择弹窗
         * @param context
         * @param title 标题
         * @param list 选择列表
         */
        fun showSingleLoopDialog(context: Context,
                                 title: String = "",
                                 list: List<String>,
                                 textRight: String = context.getString(R.string.determine),
                                 textRightColor: Int = R.color.color_theme,
                                 showIvRight: Boolean = false,
                                 onNext: (String, Int) -> Unit) {
            // Adapts the onNext lambda to OnItemSelectedListener and forwards every argument, so
            // the two wheel pickers behave the same.
            showSinglePickerDialog(context, title, list, object : OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    onNext.invoke(selStr, position)
                }
            }, textRight, textRightColor, showIvRight)
        }

        /**
         * 单选滚轮选择弹窗
         * @param context
         * @param title 选择弹窗的标题文本
         * @param list 选择列表
         * @param listener 回调接口（选择的结果，选择的结果对应的位置下标）
         */
        fun showSinglePickerDialog(context: Context,
                                   title: String = "",
                                   list: List<String>,
                                   listener: OnItemSelectedListener,
                                   textRight: String = context.getString(R.string.determine),
                                   textRightColor: Int = R.color.color_theme,
                                   showIvRight: Boolean = false) {
            // datas is built only on the non-empty path; the wheel itself is filled straight from
            // list below.
            val datas = ArrayList<SinglePickE>()
            // An empty list shows the no-data toast and returns before any dialog exists.
            if (list.isEmpty()) {
                ToastUtil.show(context, context.getString(R.string.default_no_data))
                return
            }
            list.forEach {
                datas.add(SinglePickE(it))
            }
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_single_picker)
                .gravity(Gravity.BOTTOM)
                .backgroundDimAmount(0.5f)
                .cancelableOnTouchOutside(true) // 点击外部取消
                .cancelableOnClickKeyBack(true) // 点击返回键取消
                .contentAnimator(unifyAnimatorBottom) // 动画
                .bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        val loopView = layer.getView<LoopView>(R.id.loopView)
                        val tvDetermine = layer.getView<TextView>(R.id.tvDetermine)
                        // The wheel always starts on the first entry, and setNotLoop stops it from
                        // wrapping from the last entry back to the first.
                        loopView.arrayList = list
                        loopView.currentItem = 0
                        loopView.setNotLoop()
                        // ivRight is made visible only when asked; otherwise it keeps the
                        // visibility the layout gives it.
                        if (showIvRight) {
                            layer.getView<ImageView>(R.id.ivRight).visibility = View.VISIBLE
                        }

                        layer.getView<TextView>(R.id.tvTitle).let {
                            it.text = title
                        }
                        tvDetermine.let {
                            it.text = textRight
                            // textRightColor is a colour resource id, resolved through
                            // ContextCompat against this context.
                            it.setTextColor(ContextCompat.getColor(context, textRightColor))
                        }
                        //确定按钮
                        layer.getView<LinearLayout>(R.id.btnDetermine).setOnClickListener {
                            // Confirm reports the entry under the wheel at that moment; with no
                            // scrolling that is list[0] at position 0.
                            val selStr = loopView.currentItemValue
                            listener.onItemSelected(selStr, loopView.currentItem)
                            layer.dismiss()
                        }
                    }
                })
                .onClickToDismiss(R.id.btnCancel)
                .show()
        }

        /**
         * 时间范围选择弹窗（时分秒）
         * @param context
         * @param title 标题
         * @param needSecond 是否需要秒的选择
         * @param onNext (startTime, endTime)
         */
        fun showTimeRangePick(context: Context,
                              title: String = "",
                              needSecond: Boolean = false,
                              onNext: (String, String) -> Unit) {
            // Start and end times come from two rows of wheels: h1/m1/s1 for the start and
            // h2/m2/s2 for the end.
            AnyLayer.dialog(context)
                .contentView(R.layout.dialog_time_range_picker)
                .gravity(Gravity.BOTTOM)
                .backgroundDimAmount(0.5f)
                .cancelableOnTouchOutside(true) // 点击外部取消
                .cancelableOnClickKeyBack(true) // 点击返回键取消
                .contentAnimator(unifyAnimatorBottom) // 动画
                .bindData(object : Layer.DataBinder {
                    override fun bindData(layer: Layer) {
                        layer.getView<TextView>(R.id.tvTitle).let {
                            it.text = title
                        }
                        val h = ArrayList<String>()//小时
                        val m = ArrayList<String>()//分
                        val s = ArrayList<String>()//秒
                        // Hours 00 to 23 and minutes and seconds 00 to 59, zero-padded to two
                        // digits so the values always fit the HH:mm:ss pattern used below.
                        for (i in 0..23) {
                            h.add(String.format("%02d", i))
                        }
                        for (i in 0..59) {
                            m.add(String.format("%02d", i))
                            s.add(String.format("%02d", i))
                        }
                        val h1 = layer.getView<LoopView>(R.id.h1)
                        val h2 = layer.getView<LoopView>(R.id.h2)
                        val m1 = layer.getView<LoopView>(R.id.m1)
                        val m2 = layer.getView<LoopView>(R.id.m2)
                        val s1 = layer.getView<LoopView>(R.id.s1)
                        val s2 = layer.getView<LoopView>(R.id.s2)
                        val tvS1 = layer.getView<TextView>(R.id.tvS1)
                        val tvS2 = layer.getView<TextView>(R.id.tvS2)
                        // Without needSecond the second wheels and their labels are GONE, and the
                        // confirm handler puts "00" in place of their values.
                        if (needSecond) {
                            s1.visibility = View.VISIBLE
                            s2.visibility = View.VISIBLE
                            tvS1.visibility = View.VISIBLE
                            tvS2.visibility = View.VISIBLE
                        } else {
                            s1.visibility = View.GONE
                            s2.visibility = View.GONE
                            tvS1.visibility = View.GONE
                            tvS2.visibility = View.GONE
                        }
                        // The start and end wheels share one list instance per unit.
                        h1.arrayList = h
                        h2.arrayList = h
                        m1.arrayList = m
                        m2.arrayList = m
                        s1.arrayList = s
                        s2.arrayList = s

                        // Every wheel starts at 00, so confirming at once gives 00:00:00 to
                        // 00:00:00, which the check below refuses.
                        h1.currentItem = 0
                        h2.currentItem = 0
                        m1.currentItem = 0
                        m2.currentItem = 0
                        s1.currentItem = 0
                        s2.currentItem = 0
                        layer.getView<View>(R.id.btnDetermine).setOnClickListener {
                            // For example 08:30 to 09:15 without seconds gives "08:30:00" and
                            // "09:15:00".
                            val startTime = "${h1.currentItemValue}:${m1.currentItemValue}:${if (needSecond) s1.currentItemValue else "00"}"
                            val endTime = "${h2.currentItemValue}:${m2.currentItemValue}:${if (needSecond) s2.currentItemValue else "00"}"

                            // Both strings are parsed on the same day, so only the time of day is
                            // compared; an end time past midnight cannot be expressed.
                            val df = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
                            try {
                                val startDate = df.parse(startTime)
                                val endDate = df.parse(endTime)
                                if (startDate != null && endDate != null) {
                                    // The end must be strictly later: an equal or earlier end
                                    // shows a toast, and the sheet stays open.
                                    if (endDate.time <= startDate.time) {
                                        ToastUtil.show(context, "结束时间需大于开始时间")
                                        return@setOnClickListener
                                    }
                                }
                            } catch (e: Exception) {
                                // A parse failure is only printed, and execution falls through to
                                // onNext with the unchecked strings.
                                e.printStackTrace()
                            }

                            // Called before dismiss, with both strings in HH:mm:ss form.
                            onNext.invoke(startTime, endTime)
                            layer.dismiss()
                        }
                    }
                })
                .onClickToDismiss(R.id.btnCancel)
                .show()
        }
    }

    /**
     * Carries the text entered in the edit-reason sheet.
     */
    interface OnDetermineListener {
        fun onDetermine(content: String)
    }

    /**
     * Reports the chosen text and its index in the list that was passed in.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(selStr: String, position: Int)
    }
}
