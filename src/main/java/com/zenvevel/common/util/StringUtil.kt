package com.zenvevel.common.util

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
}
