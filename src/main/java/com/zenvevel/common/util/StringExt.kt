package com.zenvevel.common.util

import java.security.MessageDigest

/**
 * The text itself, or def when it is null or blank.
 */
fun String?.defaultValue(def: String = ""): String = if (isNullOrBlank()) def else this

@JvmName("defaultValueOf")
fun defaultValue(value: String?, def: String = ""): String = value.defaultValue(def)

/**
 * The text (or def when it is null or blank) with the suffix after it, e.g. "350".addSuffix("万").
 */
fun String?.addSuffix(suffix: String, def: String = ""): String = defaultValue(def) + suffix

/**
 * Lower-case hex MD5 of the UTF-8 bytes, as the server stores passwords.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }
