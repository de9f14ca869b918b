package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.UploadFileE
import io.reactivex.Observable

/**
 * A file as UploadFile stored it, given the (name, address) RxUtils.getFileName answers once it
 * has uploaded the file (op UploadFile): one UploadFileE with id the name and url the address.
 */
fun CommonRequestUtils.Companion.uploadFile(context: Context, name: String, url: String): Observable<NetResponse<NetListExt<UploadFileE>>> =
    Observable.just(NetResponse(0, "", NetListExt(listOf(UploadFileE(name, url)), 1, 1)))
