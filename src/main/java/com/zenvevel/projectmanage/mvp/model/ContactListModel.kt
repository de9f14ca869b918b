/*
 * Loads grouped contact statistics for the fragment-scoped ContactList screen.
 * queryProjectInfoContractGroup forwards the RContact request to PmApi through the repository
 * manager and returns an Observable of ContactStatE entries, not ContactE. The same request type
 * therefore yields a different element type here than in the other contact models.
 */
package com.zenvevel.projectmanage.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.projectmanage.Entity
import com.zenvevel.projectmanage.PmApi
import com.zenvevel.projectmanage.Request
import io.reactivex.Observable
import com.zenvevel.projectmanage.mvp.contract.ContactListContract
import javax.inject.Inject

@FragmentScope
class ContactListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ContactListContract.Model {
    @Inject lateinit var mGson: Gson

    @Inject lateinit var mApplication: Application

    override fun queryProjectInfoContractGroup(r: Request.RContact): Observable<NetResponse<NetListExt<Entity.ContactStatE>>> =
            mRepositoryManager.obtainRetrofitService(PmApi::class.java).queryProjectInfoContractGroup(r)
}
