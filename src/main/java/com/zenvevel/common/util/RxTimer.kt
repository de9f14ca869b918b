package com.zenvevel.common.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A one-shot delay on the main thread; a new timer call replaces the pending one.
 */
class RxTimer {

    fun interface IRxNext {
        fun doNext(number: Long)
    }

    private var disposable: Disposable? = null

    fun timer(milliseconds: Long, next: IRxNext) {
        cancel()
        disposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next.doNext(it) }
    }

    fun cancel() {
        disposable?.dispose()
        disposable = null
    }
}
