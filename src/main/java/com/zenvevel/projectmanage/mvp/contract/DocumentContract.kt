/*
 * MVP contract for a paged document list: the model fetches DocumentE items with RDocument, and
 * the list view takes that NetListExt.
 */
package com.zenvevel.projectmanage.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity.DocumentE
import com.zenvevel.projectmanage.Request.RDocument
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DocumentContract {

    interface Model : IModel {
        /**
         * RDocument also serves the detail query in DocumentDetailContract.
         */
        fun querySafeDocumentList(r: RDocument): Observable<NetResponse<NetListExt<DocumentE>>>//安全文档列表
    }

    interface View : BaseListView {
        /**
         * Receives the whole NetListExt wrapper rather than a bare list of documents.
         */
        fun updateData(data: NetListExt<DocumentE>)
    }

}
