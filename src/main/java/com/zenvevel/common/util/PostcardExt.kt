package com.zenvevel.common.util

import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import java.io.Serializable

/**
 * Extras on a route from NavigateUtil.newIntent, which is null for a screen not built yet; the
 * chain then stays null.
 */
fun Postcard?.putExtra(key: String, value: String?): Postcard? = this?.withString(key, value)

fun Postcard?.putExtra(key: String, value: Int): Postcard? = this?.withInt(key, value)

fun Postcard?.putExtra(key: String, value: Boolean): Postcard? = this?.withBoolean(key, value)

fun Postcard?.putExtra(key: String, value: ArrayList<out Parcelable>): Postcard? = this?.withParcelableArrayList(key, value)

fun Postcard?.putExtra(key: String, value: Serializable?): Postcard? = this?.withSerializable(key, value)
