/*
 * Contract for the safety briefing list. The model fetches paged briefing records, and the view
 * shows them with an organization filter.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.CommunicationE
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.safe.request.RSafeCommunication
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * 安全交底
 */
interface SafeCommunicationContract {

    interface View : BaseListView {
        /**
         * Takes the full NetListExt so paging information is kept with the records.
         */
        fun setListData(listExt: NetListExt<CommunicationE>)
        fun setOrganList(list: List<OrganE>)
    }

    interface Model : IModel {
        /**
         * Returns the server wrapper unchanged, and the presenter unwraps NetResponse before
         * calling setListData.
         */
        fun querySafeCommunicate(r: RSafeCommunication): Observable<NetResponse<NetListExt<CommunicationE>>>
    }
}
