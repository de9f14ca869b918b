/*
 * Declares the pre-job education submission screen: the Model uploads an RUploadPreEducation and
 * looks up organ entries by ROrgan, and the View declares only a success callback.
 */
package com.zenvevel.safe.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.safe.entity.OrganE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.safe.request.RUploadPreEducation
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AddPreEducationContract {
    interface View : BaseView {
        /**
         * 提交成功
         */
        fun uploadSuccessful()
    }

    interface Model : IModel {
        /**
         * The payload type is Any, so nothing typed comes back beyond the NetResponse wrapper.
         */
        fun uploadSafeEducation(r: RUploadPreEducation): Observable<NetResponse<Any>>
        /** 班组名*/
        fun queryOrgan(r: ROrgan): Observable<NetResponse<NetListExt<OrganE>>>
    }
}
