/*
 * Shows the problem text from the content extra. On submit it sends the inspection id and the
 * typed rectification through the safety API. On success it shows a toast, posts the
 * update_inspection_list event so lists that subscribe to it refresh, and closes.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.request.RRectificationAdd
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.safe_activity_rectification_add.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

/**
 * Issues a rectification for an inspection's problem (extras daily_inspection_id, content):
 * UploadSafeRectify.
 */
class RectificationAddActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_rectification_add

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_rectification)
        // A missing content extra shows an empty line instead of null.
        tvContent.text = intent.getStringExtra("content") ?: ""
        btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // Blank input stops here with a toast, and no request is made.
        if (etContent.text.isNullOrBlank()) {
            ToastUtil.show(this, R.string.please_input_full_info)
            return
        }
        // daily_inspection_id becomes 0 when the extra is absent. rectify_id and rectify_status
        // keep their default of 0.
        CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(SafeApi::class.java)
                .uploadSafeRectify(RRectificationAdd(intent.getIntExtra("daily_inspection_id", 0), etContent.text.toString()))
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(this)) {
                    override fun onNext(t: Any) {
                        ToastUtil.show(this@RectificationAddActivity, R.string.submit_successful)
                        // Posts the value 1 under the tag update_inspection_list; subscribers are
                        // matched by that tag.
                        EventBus.getDefault().post(1, "update_inspection_list")
                        finish()
                    }
                })
    }
}
