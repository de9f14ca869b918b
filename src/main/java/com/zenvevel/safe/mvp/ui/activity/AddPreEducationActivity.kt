/*
 * Shows today's date and a theme field. On submit it checks that the theme isn't blank, then sends
 * the stored organisation id, the theme and the shown date through the safety API. On success it
 * shows a toast, returns RESULT_OK to the caller and closes. initData must run first, because it
 * sets both the date text and the click listener.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.safe.R
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.request.RUploadPreEducation
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.safe_activity_add_pre_education.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Records a pre-shift education (theme, today's date) for the chosen organisation: UploadSafeEducation.
 */
class AddPreEducationActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_add_pre_education

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_pre_education)
        // The date sent is read back from this view at submit time, so the record carries whatever
        // TimeUtil.getToday returned here.
        tvDate.text = TimeUtil.getToday()
        btnSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // A blank or whitespace-only theme stops here with a toast, and no request is made.
        if (etTheme.text.isNullOrBlank()) {
            ToastUtil.show(this, R.string.please_input_full_info)
            return
        }
        // permission_node_id is read from saved preferences at submit time, not when the screen
        // opens. Failures reach the RxErrorHandler's subscriber instead of onNext, so onNext runs
        // only on success.
        CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(SafeApi::class.java)
                .uploadSafeEducation(RUploadPreEducation(DataHelper.getIntergerSF(this, "permission_node_id"),
                        etTheme.text.toString(), tvDate.text.toString()))
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(this)) {
                    override fun onNext(t: Any) {
                        ToastUtil.show(this@AddPreEducationActivity, R.string.submit_successful)
                        // RESULT_OK tells the screen that opened this one that a record was added.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                })
    }
}
