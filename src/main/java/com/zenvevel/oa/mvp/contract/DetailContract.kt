/*
 * MVP contract for the detail screen: the Model queries OA entries with an ROa request, and the
 * View shows a single entry.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Entity
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface DetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView {
        fun updateDetail(detail: Entity.OaE)
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * Returns a list wrapper, so one OaE must be taken from it before updateDetail.
         */
        fun queryOAManageOAList(r: Request.ROa): Observable<NetResponse<NetListExt<Entity.OaE>>>
    }
}
