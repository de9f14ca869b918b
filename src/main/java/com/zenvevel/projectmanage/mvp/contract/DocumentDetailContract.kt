/*
 * Contract for a safety document's detail. The Model's querySafeDocument returns the server's list
 * wrapper of DocumentE, while the View is handed a single DocumentE through updateDetail.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity.DocumentE
import com.zenvevel.projectmanage.Request.RDocument
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DocumentDetailContract {
    interface Model : IModel {
        /**
         * 请求安全文档详情
         * */
        fun querySafeDocument(r: RDocument): Observable<NetResponse<NetListExt<DocumentE>>>

    }

    interface View : BaseView {
        fun updateDetail(detail: DocumentE)
    }
}
