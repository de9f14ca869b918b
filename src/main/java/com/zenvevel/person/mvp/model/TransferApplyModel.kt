/*
 * Submits a staff transfer request for an activity by forwarding Transfer.RAddTransfer to the
 * PersonApi Retrofit service and returning the Observable unchanged. Nothing goes over the network
 * until a caller subscribes.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.PersonApi
import com.zenvevel.person.Transfer
import com.zenvevel.person.mvp.contract.TransferApplyContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TransferApplyModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferApplyContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The reply body is typed Any, so callers get no typed result back.
     */
    override fun uploadStaffMobilize(r: Transfer.RAddTransfer): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).uploadStaffMobilize(r)
    }
}
