/*
 * Request naming one camera by its video_id, which defaults to 0.
 */
package com.zenvevel.safe.request

data class RVideoTop(
    val video_id: Int = 0
)
