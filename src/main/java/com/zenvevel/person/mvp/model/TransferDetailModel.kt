/*
 * Reads staff transfer records for the transfer detail activity by passing an RQueryTransfer to
 * the PersonApi Retrofit service and returning its Observable. TransferModel makes the identical
 * call for a fragment, while this instance is activity-scoped instead.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.PersonApi
import com.zenvevel.person.Transfer
import com.zenvevel.person.mvp.contract.TransferDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class TransferDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferDetailContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The response is a list wrapper even for a detail view, so a caller that needs one record
     * still unwraps NetListExt first.
     */
    override fun queryStaffMobilize(r: Transfer.RQueryTransfer): Observable<NetResponse<NetListExt<Transfer.ETransfer>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryStaffMobilize(r)
    }
}
