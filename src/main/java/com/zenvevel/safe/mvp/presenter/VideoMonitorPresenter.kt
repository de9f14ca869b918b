/*
 * Presenter for a video monitoring screen that loads pages of monitors, the organisation filter
 * list, a capture count and a pin-to-top action. Each request calls the model, wraps the stream
 * with RxUtils.load and passes results to the view through an ErrorHandleSubscriber, which sends
 * failures to mErrorHandler. Organisations are kept in two parallel fields: org holds the entities
 * and orgStr holds picker labels with one extra leading "all" label, so label i belongs to org[i -
 * 1]. getOrg and getOrgStr return null until queryOrg has received a non-empty list.
 */
package com.zenvevel.safe.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.safe.R
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.mvp.contract.VideoMonitorContract
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class VideoMonitorPresenter
@Inject
constructor(model: VideoMonitorContract.Model, rootView: VideoMonitorContract.View) :
    BasePresenter<VideoMonitorContract.Model, VideoMonitorContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // Stays null until queryOrg gets a non-empty response, and until then getOrg returns null for
    // every index.
    private var org: List<VideoOrgE>? = null
    // Once filled, queryOrg reuses these labels and makes no further request, even when it is
    // called with a different id.
    private var orgStr = ArrayList<String>()

    // An orgId of 0 is used when no organisation filter is given, and the whole NetListExt page
    // goes to the view.
    fun queryVideo(page: Int, orgId: Int = 0) {
        mModel.queryYsyVideo(RVideo(page, orgId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<MonitorE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<MonitorE>) {
                        mRootView.updateData(t)
                    }
                })
    }

    fun queryOrg(id: Int) {
        // The cached labels short-circuit the request, so the organisation list is fetched at most
        // once per presenter.
        if(orgStr.isNotEmpty()) {
            mRootView.updateOrg(orgStr)
            return
        }
        mModel.queryYsyVideoOrgan(RVideoOrg(id))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<VideoOrgE>>(mErrorHandler) {
                    override fun onNext(t: List<VideoOrgE>) {
                        // An empty list leaves both caches and the view untouched, so the next
                        // queryOrg call requests again.
                        if (t.isEmpty()) return
                        org = t
                        // Clearing first stops a refill from appending a second copy of every
                        // label.
                        orgStr.clear()
                        orgStr.add(mApplication.resources.getString(R.string.safe_all_video))
                        t.forEach {
                            orgStr.add(it.organ)
                        }
                        mRootView.updateOrg(orgStr)
                    }
                })
    }

    // Index 0 is the "all" entry, so organisations start at index 1.
    fun getOrg(index: Int): VideoOrgE? {
        val count = org?.size ?: 0
        // With 3 organisations, indexes 1 to 3 map to org[0] to org[2], while index 0 (the "all"
        // label) or index 4 returns null.
        if (index !in 1..count) return null
        return org?.get(index - 1)
    }

    fun getOrgStr(index: Int): String? {
        val count = orgStr.size
        // Index 0 returns the "all" label, and any index outside the list returns null instead of
        // throwing.
        if (index !in 0 until count) return null
        return orgStr[index]
    }

    // Only videoId is sent to the server; position is handed back to the view unchanged once the
    // update succeeds.
    fun top(position: Int, videoId: Int) {
        mModel.updateYsyVideoOrder(RVideoTop(videoId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.updateTop(position)
                    }
                })
    }

    fun getViolateCount(organId: Int) {
        mModel.querySafeSmartCapture(RCapture(organId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CaptureE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CaptureE>) {
                        // Only total_count is used; the list items in the response are ignored.
                        mRootView.updateCount(t.total_count)
                    }
                })

    }
}
