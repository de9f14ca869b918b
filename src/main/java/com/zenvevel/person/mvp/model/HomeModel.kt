/*
 * Serves the home screen's data by passing each contract call straight to the PersonApi Retrofit
 * service that the repository manager supplies. Nothing is mapped, cached or scheduled here, so
 * the presenter receives the raw NetResponse streams and does all unwrapping itself.
 */
package com.zenvevel.person.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.view.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.zenvevel.person.request.RTryEncode
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.HomeContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeContract.Model {
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mGson: Gson

    /**
     * Each call fetches the service anew and returns its Observable unsubscribed, so no request
     * leaves until a subscriber attaches.
     */
    override fun queryOrganAccountCountTree(r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryOrganAccountCountTree(r)
    }


    /**
     * A new RTryEncode built from its defaults is sent on every call, which is why this method
     * takes no parameter.
     */
    override fun tryEncode(): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).tryEncode(RTryEncode())
    }


    /**
     * The same PersonApi call that PersonModel.queryAccount makes, so equal RPerson values ask the
     * server the same question from either screen.
     */
    override fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryAccount(r)
    }
}
