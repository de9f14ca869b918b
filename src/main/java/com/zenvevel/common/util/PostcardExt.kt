package com.zenvevel.common.util

import com.alibaba.android.arouter.facade.Postcard

/**
 * Extras on a route from NavigateUtil.newIntent, which is null for a screen not built yet; the
 * chain then stays null.
 */
fun Postcard?.putExtra(key: String, value: String?): Postcard? = this?.withString(key, value)

fun Postcard?.putExtra(key: String, value: Int): Postcard? = this?.withInt(key, value)
