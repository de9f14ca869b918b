package com.zenvevel.common.base

import io.reactivex.functions.Function

class NetListExtFunc<T> : Function<NetListExt<T>, List<T>> {
    /**
     * Keeps the page's rows; a missing list gives an empty one.
     */
    override fun apply(t: NetListExt<T>): List<T> {
        return t.result ?: emptyList()
    }
}
