/*
 * MVP contract for the list screen: the Model queries and deletes OA entries, and the View
 * receives whole result lists through updateData and a delete notice through delSuccessful.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseListView {
        fun updateData(data: NetListExt<Entity.OaE>)
        fun delSuccessful()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun queryOAManageOAList(r: Request.ROa): Observable<NetResponse<NetListExt<Entity.OaE>>>
        /**
         * Deletion takes the same ROa request type as the query.
         */
        fun delOAManageOA(r: Request.ROa): Observable<NetResponse<Any>>
    }
}
