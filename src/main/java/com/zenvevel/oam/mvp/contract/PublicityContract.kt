/*
 * Declares a list view and a model for one query whose Entity.NoticeE results, wrapped in
 * NetListExt, have the same type that the view's updateData takes.
 */
package com.zenvevel.oam.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oam.Entity
import com.zenvevel.oam.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PublicityContract {

    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.NoticeE>)

    }

    interface Model : IModel {
        fun queryOAManageOAList(r: Request.RNotice): Observable<NetResponse<NetListExt<Entity.NoticeE>>>
    }
}
