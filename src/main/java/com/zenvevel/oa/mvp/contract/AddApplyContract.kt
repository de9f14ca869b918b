/*
 * MVP contract for the add-apply screen: the Model sends an ROaAdd request and returns the
 * server's untyped response as an Observable, and the View offers submitSuccessful to report a
 * finished submit.
 */
package com.zenvevel.oa.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.oa.Request
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AddApplyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseView {
        fun submitSuccessful()
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun uploadOAManageOA(r: Request.ROaAdd): Observable<NetResponse<Any>>
    }
}
