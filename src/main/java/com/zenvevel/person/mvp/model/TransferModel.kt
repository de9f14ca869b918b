/*
 * Lists staff transfers for a fragment by sending RQueryTransfer to the PersonApi Retrofit service
 * and returning the Observable as-is. It makes the same call with the same types as
 * TransferDetailModel, so a change to that endpoint's signature touches both classes.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.person.PersonApi
import com.zenvevel.person.Transfer
import com.zenvevel.person.mvp.contract.TransferContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class TransferModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), TransferContract.Model {
    @Inject lateinit var mGson: Gson
    @Inject lateinit var mApplication: Application

    /**
     * Overrides only to call the BaseModel teardown, so any cleanup here comes from the base
     * class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryStaffMobilize(r: Transfer.RQueryTransfer): Observable<NetResponse<NetListExt<Transfer.ETransfer>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryStaffMobilize(r)
    }
}
