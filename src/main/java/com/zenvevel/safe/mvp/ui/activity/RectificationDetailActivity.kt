/*
 * Loads a rectification's content and status, and its reply list, in two independent requests. Two
 * actions share send: a reply to the rectification, or a rejection of the first listed reply, both
 * taking the same text field. After either succeeds, the field is cleared and load runs again,
 * refreshing both parts. rectifyId must be read from the intent before the listeners or load use
 * it.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.safe.R
import com.zenvevel.safe.SafeApi
import com.zenvevel.safe.entity.RectificationDetailE
import com.zenvevel.safe.entity.RectificationE
import com.zenvevel.safe.mvp.ui.adapter.AdapterRectificationDetail
import com.zenvevel.safe.request.RRectification
import com.zenvevel.safe.request.RRectificationDetailList
import com.zenvevel.safe.request.RRectificationReject
import com.zenvevel.safe.request.RRectificationReply
import com.jess.arms.mvp.IPresenter
import io.reactivex.Observable
import kotlinx.android.synthetic.main.safe_activity_rectification_detail.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * A rectification (extra id) with its replies and their rejections: QuerySafeRectify,
 * QuerySafeRectifyReply (newest first); reply (UploadSafeRectifyReply) or reject the newest reply (DenySafeRectifyReply).
 */
class RectificationDetailActivity : IBaseActivity<IPresenter>() {

    private val adapter = AdapterRectificationDetail()
    private var rectifyId = 0

    /**
     * This is a getter, so each use fetches the Retrofit service again from the repository manager
     * rather than holding one instance.
     */
    private val api get() = CommonRequestUtils.getRepositoryManager(this).obtainRetrofitService(SafeApi::class.java)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.safe_activity_rectification_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_rectification)
        // A missing id extra becomes 0, and every request on this screen is then sent for id 0.
        rectifyId = intent.getIntExtra("id", 0)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        btnReply.setOnClickListener {
            // The request Observable is built here, but send subscribes only once the text is
            // non-blank. A blank reply therefore sends nothing.
            send(api.uploadSafeRectifyReply(RRectificationReply(rectifyId, etReply.text.toString())))
        }
        btnDeny.setOnClickListener {
            // The newest reply sits first in the adapter, so that is the one rejected. With an
            // empty list a no-data toast is shown and nothing is sent.
            val last = adapter.data.firstOrNull()
            if (last == null) ToastUtil.show(this, R.string.default_no_data)
            else send(api.denySafeRectifyReply(RRectificationReject(last.rectify_reply_id, etReply.text.toString())))
        }
        load()
    }

    private fun load() {
        // The two requests run in parallel and fill different views, so either may finish first.
        // An error in one does not stop the other.
        api.querySafeRectify(RRectification(rectify_id = rectifyId))
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<RectificationE>(CommonRequestUtils.getRxErrorHandler(this)) {
                    override fun onNext(t: RectificationE) {
                        tvContent.text = t.rectify_content.defaultValue()
                        // Status 2 shows as rectified; any other value, including 0, shows as
                        // under rectification.
                        tvState.setText(if (t.rectify_status == 2) R.string.status_rectified else R.string.status_rectification)
                    }
                })
        api.querySafeRectifyReply(RRectificationDetailList(rectifyId))
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<RectificationDetailE>>(CommonRequestUtils.getRxErrorHandler(this)) {
                    override fun onNext(t: List<RectificationDetailE>) {
                        // Replaces the whole list, so after a send the deny button targets
                        // whatever reply comes first in the new list.
                        adapter.setNewData(t.toMutableList())
                    }
                })
    }

    private fun send(request: Observable<com.zenvevel.common.base.NetResponse<Any>>) {
        if (etReply.text.isNullOrBlank()) {
            ToastUtil.show(this, R.string.please_input_full_info)
            return
        }
        request.compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(this)) {
                    override fun onNext(t: Any) {
                        ToastUtil.show(this@RectificationDetailActivity, R.string.submit_successful)
                        // The field is cleared before load, so it starts empty for the next reply,
                        // while load refreshes both the header and the list.
                        etReply.setText("")
                        load()
                    }
                })
    }
}
