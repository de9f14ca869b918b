/*
 * Downloads a URL into a file under the app's files directory and reports progress through an
 * optional DownListener. startTask skips URLs already downloading or already saved, records the
 * URL, creates the target file, then subscribes to a Retrofit download stream that
 * StartTaskFunction turns into DownEntity items. Completion and errors both clear the URL so it
 * can be started again. Each listener call is wrapped so that an exception thrown by the listener
 * cannot skip this cleanup.
 */
package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.base.CommonApi
import com.jess.arms.utils.ArmsUtils
import io.reactivex.Flowable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.ResponseBody
import java.io.Closeable
import java.io.File

class FileDownUtil {

    /**
     * One progress sample: total bytes, bytes received so far, and the progress value passed on to
     * downProgress.
     */
    data class DownEntity(val allSize: Long, val curSize: Long, val progress: Float)

    interface DownListener {
        fun downComplete(file: File)//下载完成
        fun downError()//下载失败
        fun downStartPre(){}//开始下载前
        fun downProgress(progress: Float, curSize: Long, allSize: Long){}//下载执行中
    }

    companion object {
        /**
         * URLs with a download in progress. Shared by every call through the companion object; an
         * entry is removed only in onError or onComplete.
         */
        private val task = ArrayList<String>()
        private fun addTask(url: String) {
            if (url.isNotBlank() && !task.contains(url)) {
                task.add(url)
            }
        }

        private fun removeTask(url: String) {
            task.remove(url)
        }
        private fun hasTask(url: String) = task.contains(url)

        private fun createService(context: Context, url: String): Flowable<ResponseBody> = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(CommonApi::class.java).downFile(url)
        private fun getErrorHandler(context: Context): RxErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()

        fun startTask(context: Context, url: String, callback: DownListener? = null) {
            if (url.isBlank())
                return
            // A second call for a URL already downloading returns silently, and its callback is
            // never invoked.
            if (hasTask(url))
                return
            val file = FileUtil.getFileFromUrl(context, url)
            // A file already saved under the URL's name counts as done, so downComplete fires at
            // once with no network request.
            if (FileUtil.hasFile(file)) {
                try {
                    callback?.downComplete(file)
                } catch (e: Exception) {
                }
                return
            }
            // The URL is recorded before the request starts, so an overlapping call for the same
            // URL is rejected by hasTask.
            addTask(url)
            try {
                callback?.downStartPre()
            } catch (e: Exception) {
            }
            // The empty target file exists before the stream starts writing; it is deleted again
            // if the download fails.
            FileUtil.createFile(file)
            createService(context, url)
                    .flatMap(StartTaskFunction(file))
                    .toObservable()
                    .distinct()
                    .compose(RxUtils.io_main())
                    .subscribe(object : ErrorHandleSubscriber<DownEntity>(getErrorHandler(context)) {
                        override fun onNext(t: DownEntity) {
                            try {
                                callback?.downProgress(t.progress, t.curSize, t.allSize)
                            } catch (e: Exception) {
                            }
                        }

                        override fun onError(t: Throwable) {
                            super.onError(t)
                            // Removes the partly written file so that hasFile does not later
                            // mistake it for a finished download.
                            file.delete()
                            removeTask(url)
                            try {
                                callback?.downError()
                            } catch (e: Exception) {
                            }
                        }

                        override fun onComplete() {
                            super.onComplete()
                            removeTask(url)
                            try {
                                callback?.downComplete(file)
                            } catch (e: Exception) {
                            }
                        }
                    })
        }

        /**
         * Exceptions from close() are swallowed, except RuntimeExceptions, which are rethrown to
         * the caller.
         */
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignored: RuntimeException) {
                throw ignored
            } catch (ignored: Exception) {
            }
        }
    }
}
