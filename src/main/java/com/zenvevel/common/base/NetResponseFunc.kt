package com.zenvevel.common.base

import io.reactivex.functions.Function

class NetResponseFunc<T> : Function<NetResponse<T>, T> {
    /**
     * A successful answer without data throws ServerException, since Rx carries no null.
     */
    override fun apply(t: NetResponse<T>): T {
        return matchServerState(t) ?: throw ServerException(ServerStatus.NO_SERVER, "没有数据")
    }
}
