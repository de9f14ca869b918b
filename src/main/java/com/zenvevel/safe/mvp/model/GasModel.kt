/*
 * Network model for the gas list screen. It uses two Retrofit services through the repository
 * manager: CommonApi for tunnel unit projects and SafeApi for gas sensor records. Each call
 * returns a cold Observable.
 */
package com.zenvevel.safe.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.TunnelUnitProjectE
import com.zenvevel.common.view.request.RTunnelUnitProject
import com.zenvevel.safe.GasE
import com.zenvevel.safe.RGas
import io.reactivex.Observable
import com.zenvevel.safe.SafeApi
import com.zenvevel.common.base.CommonApi
import com.zenvevel.safe.mvp.contract.GasContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class GasModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), GasContract.Model {
    /**
     * Injected into fields after construction, so these are not available inside the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * Only delegates to BaseModel cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Gets the project list from the shared CommonApi instead of SafeApi, so changes to that
     * interface affect this screen too.
     */
    override fun queryTunnelUnitProj(r: RTunnelUnitProject): Observable<NetResponse<NetListExt<TunnelUnitProjectE>>> = mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryTunnelUnitProj(r)
    /**
     * Fetches gas sensor records for the RGas filter.
     */
    override fun queryGasDetectSensorRecord(r: RGas): Observable<NetResponse<NetListExt<GasE>>> = mRepositoryManager.obtainRetrofitService(SafeApi::class.java).queryGasDetectSensorRecord(r)
}
