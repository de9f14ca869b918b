/*
 * Contract for the pre-shift education list. The model fetches paged records, and the view shows
 * them along with an organization list for filtering.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.PreEducationE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.RSafePreEducation
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 班前教育
 */
interface PreEducationContract {

    interface View : BaseListView {
        /**
         * Takes the whole NetListExt so the view can use the paging information as well as the
         * items.
         */
        fun setListData(listExt: NetListExt<PreEducationE>)
        /**
         * The model here has no organization query, so this list is supplied from somewhere else.
         */
        fun setOrganList(list: List<OrganE>)
    }

    interface Model : IModel {
        fun querySafeEducation(r: RSafePreEducation): Observable<NetResponse<NetListExt<PreEducationE>>>
    }
}
