/*
 * Contract for the detail view of one safety drill. querySafeDrill answers with a list wrapper of
 * YlE, so the single entity handed to updateDetail has to be extracted from that list.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SecurityDrillDetailContract {
    interface View : BaseView{
        fun updateDetail(detail: Entity.YlE)
    }

    interface Model :IModel{
        fun querySafeDrill(r:Request.Ryl) : Observable<NetResponse<NetListExt<Entity.YlE>>>
    }

}
