/*
 * Contract for the video monitoring screen. The model lists cameras, lists the organizations that
 * have cameras, reorders cameras and queries captures, and the view shows each result.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CaptureE
import com.zenvevel.safe.entity.MonitorE
import com.zenvevel.safe.entity.VideoOrgE
import com.zenvevel.safe.request.RCapture
import com.zenvevel.safe.request.RVideo
import com.zenvevel.safe.request.RVideoOrg
import com.zenvevel.safe.request.RVideoTop
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 视频监控
 */
interface VideoMonitorContract {

    interface View : BaseListView {
        /**
         * Receives a page of cameras for the list.
         */
        fun updateData(data: NetListExt<MonitorE>)
        /**
         * Takes organization names as plain strings, so the presenter must turn each VideoOrgE
         * into a string first.
         */
        fun updateOrg(org: ArrayList<String>)
        /**
         * Tells the view which list position was affected after updateYsyVideoOrder succeeds.
         */
        fun updateTop(position: Int)
        /**
         * Gives a count for the view to display; the model does not say what source the number
         * comes from.
         */
        fun updateCount(count: Int)
    }

    interface Model : IModel {
        fun querySafeSmartCapture(r: RCapture): Observable<NetResponse<NetListExt<CaptureE>>>
        /**
         * The body is typed as Any because only success or failure matters for a reorder.
         */
        fun updateYsyVideoOrder(r: RVideoTop): Observable<NetResponse<Any>>
        fun queryYsyVideoOrgan(r: RVideoOrg): Observable<NetResponse<NetListExt<VideoOrgE>>>
        fun queryYsyVideo(r: RVideo): Observable<NetResponse<NetListExt<MonitorE>>>
    }
}
