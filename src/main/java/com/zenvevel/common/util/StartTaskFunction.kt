/*
 * Turns a download body into a Flowable that copies the bytes into file in 8 KB chunks and emits a
 * DownEntity after every chunk, completing at the end of the stream; if a read or write fails, the
 * partial file is deleted and the error is emitted.
 */
package com.zenvevel.common.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import org.reactivestreams.Publisher
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a download into the file, telling the progress (whole percents) as it goes.
 */
class StartTaskFunction(private val file: File) : Function<ResponseBody, Publisher<FileDownUtil.DownEntity>> {

    override fun apply(body: ResponseBody): Publisher<FileDownUtil.DownEntity> = Flowable.create({ emitter ->
        val allSize = body.contentLength()
        var curSize = 0L
        val input = body.byteStream()
        val output = try {
            FileOutputStream(file)
        } catch (e: Exception) {
            FileDownUtil.closeQuietly(input)
            throw e
        }
        try {
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                output.write(buffer, 0, n)
                curSize += n
                // Integer division comes before the float conversion, so 150 of 400 bytes gives
                // 37.0. An unknown length (contentLength -1) or a zero length keeps progress at 0.
                val progress = if (allSize > 0) (curSize * 100 / allSize).toFloat() else 0f
                emitter.onNext(FileDownUtil.DownEntity(allSize, curSize, progress))
            }
            output.flush()
            emitter.onComplete()
        } catch (e: Exception) {
            file.delete()
            emitter.onError(e)
        } finally {
            FileDownUtil.closeQuietly(input)
            FileDownUtil.closeQuietly(output)
        }
    }, BackpressureStrategy.BUFFER)
}
