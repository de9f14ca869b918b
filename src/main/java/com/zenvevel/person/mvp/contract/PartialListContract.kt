/*
 * The Model fetches the build items under one build node, and the list View gets them through
 * updatePartial after PartialListPresenter has stripped the NetResponse and NetListExt wrappers.
 */
package com.zenvevel.person.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.PartialChildE
import com.zenvevel.person.request.RPartialChild
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PartialListContract {
    interface View : BaseListView {
        fun updatePartial(data: List<PartialChildE>)
    }

    interface Model : IModel {
        fun queryProjectInfoProjectItem(r: RPartialChild): Observable<NetResponse<NetListExt<PartialChildE>>>
    }
}
