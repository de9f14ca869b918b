/*
 * RxJava mapper that unwraps a NetListExt to its first result, throwing a NO_SERVER
 * ServerException when the list is null or empty.
 */
package com.zenvevel.common.base

import io.reactivex.functions.Function

class NetAnyFunc<T> : Function<NetListExt<T>, T> {
    override fun apply(t: NetListExt<T>): T {
        if (t.result.isNullOrEmpty()) {
            throw ServerException(ServerStatus.NO_SERVER, "没有数据")
        }
        return t.result[0]
    }
}
