package com.zenvevel.common.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object StringUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    fun isTel(tel: String): Boolean = Regex("^1\\d{10}$").matches(tel)

    /**
     * 8 to 20 characters holding letters and digits both.
     */
    fun isStrongPassword(psw: String): Boolean =
        psw.length in 8..20 && psw.any { it.isLetter() } && psw.any { it.isDigit() }

    /**
     * Dotted version names compared part by part as numbers: negative when v1 is lower, 0 when
     * equal, positive when higher ("1.2" equals "1.2.0").
     */
    fun compareVersion(v1: String, v2: String): Int {
        val a = v1.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = v2.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /**
     * A password the account forms accept: 6 to 20 characters, no spaces.
     */
    fun isPassword(psw: String): Boolean = psw.length in 6..20 && psw.none { it.isWhitespace() }

    /**
     * The text with each occurrence of keyword in colour.
     */
    fun matcherKeyword(keyword: String?, text: String, color: Int = Color.parseColor("#1E6FD9")): CharSequence {
        val s = SpannableString(text)
        if (keyword.isNullOrEmpty()) return s
        var at = text.indexOf(keyword)
        while (at >= 0) {
            s.setSpan(ForegroundColorSpan(color), at, at + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            at = text.indexOf(keyword, at + keyword.length)
        }
        return s
    }
}
