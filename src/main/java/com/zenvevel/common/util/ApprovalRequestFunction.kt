/*
 * Turns a pair of file values into the approval upload: each pair it receives writes its first
 * value into the request's sign-picture field, then sends that request.
 */
package com.zenvevel.common.util

import android.content.Context

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.RAddApproval

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ApprovalRequestFunction(private val r: RAddApproval, private val context: Context) : Function<Pair<String, String>, Observable<NetResponse<Any>>> {
    override fun apply(it: Pair<String, String>): Observable<NetResponse<Any>> {
        // The caller's request object is changed in place, so it keeps this value after the
        // upload.
        r.revise_record_sign_pic = it.first.defaultValue("");
        return CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                .uploadApproveReviseInfo(r)
    }
}
