package com.zenvevel.common.view.entity

/**
 * One uploaded file: id is the stored file name sent back in later requests, url its address.
 */
data class UploadFileE(
        val id: String,
        val url: String
)
