package com.zenvevel.common.base

import io.reactivex.functions.Function

class NetResponseFunc<T> : Function<NetResponse<T>, T> {
    /**
     * Unwraps the envelope: SUCCESS gives data, any other code throws ServerException with the
     * server's msg. A successful answer without data throws too, since Rx carries no null.
     */
    override fun apply(t: NetResponse<T>): T {
        val status = matchServerState(t)
        if (status != ServerStatus.SUCCESS) {
            throw if (t.msg.isNullOrBlank()) ServerException(status) else ServerException(status, t.msg)
        }
        return t.data ?: throw ServerException(ServerStatus.NO_SERVER, "没有数据")
    }
}
