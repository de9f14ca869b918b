package com.zenvevel.projectmanage.mvp.ui.activity

import android.content.Context
import android.widget.TextView
import com.zenvevel.common.view.layer.DialogUtil

/** The pickers the plan screens open: the plan type (its index times 100 is the type sent). */
object SelectDialogUtil {
    fun showPlanProcessType(context: Context, textView: TextView, callback: (String, Int) -> Unit) {
        DialogUtil.showSinglePickDialog(context, "请选择计划类型", listOf("全部", "年度计划", "季度计划", "月度计划"), callback)
    }
}
