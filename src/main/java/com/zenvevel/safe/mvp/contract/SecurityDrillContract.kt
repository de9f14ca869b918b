/*
 * Contract for the safety drill list screen. querySafeDrillList returns an Observable of a
 * response that wraps NetListExt<YlE>, which is exactly the type View.updateData accepts. This
 * View extends BaseListView rather than BaseView.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.Entity
import com.zenvevel.safe.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * @Describe 安全演练
 */
interface SecurityDrillContract {
    interface View : BaseListView{
        fun updateData(data:NetListExt<Entity.YlE>)
    }

    interface Model : IModel{
        fun querySafeDrillList(r:Request.Ryl):Observable<NetResponse<NetListExt<Entity.YlE>>>
    }
}
