/*
 * Maps an approval state code to a background drawable and a text colour, and uploads a signature
 * file. States 3, 4 and 5 each get their own look, and any other value falls back to yellow. The
 * upload resolves the file, uploads it and switches threads. It can also show loading tied to a
 * view's lifecycle. Finally it unwraps the response in two mapping steps and passes the id and URL
 * to onNext.
 */
package com.zenvevel.common.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.zenvevel.common.R
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.view.entity.UploadFileE
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

object ApprovalUtil {
    fun getApprovalBac(revise_info_state: Int): Int {
        return when (revise_info_state) {
            3 -> R.drawable.approval_bac_theme_tv
            4 -> R.drawable.approval_bac_red_tv
            5 -> R.drawable.approval_bac_gray_tv
            else -> R.drawable.approval_bac_yellow_tv
        }
    }

    fun getApprovalColor(context: Context, revise_info_state: Int): Int {
        return when (revise_info_state) {
            3 -> ContextCompat.getColor(context, R.color.color_theme)
            4 -> ContextCompat.getColor(context, R.color.color_tv_mark_red)
            5 -> ContextCompat.getColor(context, R.color.color_tv_list_desc)
            else -> ContextCompat.getColor(context, R.color.color_tv_mark_yellow)
        }
    }

    fun updateSign(context: Context, view: IView? = null, singPath: String?, onNext: (id: String, url: String) -> Unit) {
        // A null or blank path returns without calling onNext or showing loading.
        if (singPath.isNullOrBlank()) return
        // If getFileName returns null, nothing is subscribed and the callback never runs. The
        // pair's first and second values go to uploadFile.
        var request = RxUtils.getFileName(context, singPath)?.flatMap {
            CommonRequestUtils.uploadFile(context, it.first, it.second)
        }?.compose(RxUtils.io_main())
        // Loading hooks and lifecycle binding are added only when a view is given. Without one,
        // the request is not bound to any lifecycle.
        if (view != null && request != null) {
            request = request.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
        }
        request?.map(NetResponseFunc())
                ?.map(NetAnyFunc())
                ?.subscribe(object : ErrorHandleSubscriber<UploadFileE>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: UploadFileE) {
                        onNext(t.id, t.url)
                    }
                })

    }
}
