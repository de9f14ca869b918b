package com.zenvevel.common.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads a picture (url or file path) into an image view through Glide.
 */
object GlideUtil {

    fun display(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** The placeholder shows while loading and when the picture can't be had. */
    fun display(context: Context, url: String?, imageView: ImageView, placeholder: Int) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
