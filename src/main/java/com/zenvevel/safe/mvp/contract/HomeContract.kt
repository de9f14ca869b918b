/*
 * Gives the home screen a Model that fetches monitor tokens through queryYsyToken, which takes no
 * request object; the View declares nothing of its own.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.MonitorTokenE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface HomeContract {
    interface Model : IModel {
        fun queryYsyToken(): Observable<NetResponse<NetListExt<MonitorTokenE>>>
    }

    interface View : BaseView {

    }
}
