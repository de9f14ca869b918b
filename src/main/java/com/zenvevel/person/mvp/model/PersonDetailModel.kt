/*
 * Serves the person detail screen with the person's account record and credentials, and also
 * deletes a credential. Each method passes its request object to the PersonApi Retrofit service
 * and returns the Observable without subscribing. queryAccount calls the same endpoint with the
 * same types as PersonAddModel's, so both screens read a person in one shape.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.PersonApi
import com.zenvevel.person.entity.CardE
import com.zenvevel.person.mvp.contract.PersonDetailContract
import com.zenvevel.person.request.RCard
import com.zenvevel.person.request.RDelCard
import com.zenvevel.person.request.RPerson
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PersonDetailModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PersonDetailContract.Model {
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryAccount(r)
    }

    override fun queryWorkerCredentials(r: RCard): Observable<NetResponse<NetListExt<CardE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryWorkerCredentials(r)
    }

    /**
     * Deletion answers with NetResponse<Any>, which carries no credential list, so showing the
     * updated list needs another queryWorkerCredentials call.
     */
    override fun delWorkerCredentials(r: RDelCard): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).delWorkerCredentials(r)
    }

}
