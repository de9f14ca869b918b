/*
 * Turns a list of video references into a list of paths and emits it once through an RxJava
 * ObservableOnSubscribe. Entries starting with http pass through unchanged. Local entries are
 * resolved to a file path and compressed with SiliCompressor. The output keeps the input order.
 */
package com.zenvevel.common.util

import android.content.Context
import android.media.MediaMetadataRetriever

import com.iceteck.silicompressorr.SiliCompressor

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class VideoCompressionSubscribe(
    private val videos: List<String>,
    private val context: Context
) : ObservableOnSubscribe<
        List<String>
        > {
    override fun subscribe(emitter: ObservableEmitter<List<String>>) {
        val list = ArrayList<String>()
        videos.forEach {
            if (it.startsWith("http")) list.add(it)
            else {
                val oldFilePath = PicSelUtil.getRealFilePath(context, it)
                // An entry whose resolved path is blank is left out of the output.
                if (!oldFilePath.isNullOrBlank()) {
                    val retriever = MediaMetadataRetriever()
                    val width: String?
                    val height: String?
                    try {
                        retriever.setDataSource(oldFilePath)
                        width =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        height =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    } finally {
                        // release runs even when setDataSource throws, and that exception then
                        // propagates out of subscribe.
                        retriever.release()
                    }
                    // Without both dimensions, the uncompressed file is passed on as it is.
                    if (width == null || height == null) {
                        list.add(oldFilePath)
                        return@forEach
                    }
                    // Compress to half the original resolution
                    val path: String = SiliCompressor.with(context)
                        .compressVideo(
                            oldFilePath,
                            RxUtils.getCompressVideoFile(context),
                            width.toInt() / 2,
                            height.toInt() / 2,
                            0
                        )
                    // The dimensions were halved by integer division, so 1920x1080 becomes 960x540
                    // and an odd 721 becomes 360.
                    list.add(path)
                }
            }
        }
        // A single onNext carries the whole list, and onComplete follows.
        emitter.onNext(list)
        emitter.onComplete()
    }
}
