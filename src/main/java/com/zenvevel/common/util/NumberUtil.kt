package com.zenvevel.common.util

import java.math.BigDecimal

class NumberUtil {
    companion object {
        fun getFormatDouble(number: Double, scale: Int): Double {
            return BigDecimal.valueOf(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
        }

        fun getFormatFloat(number: Double, scale: Int): Float {
            return BigDecimal.valueOf(number).setScale(scale, BigDecimal.ROUND_HALF_UP).toFloat()
        }

        /**
         * Going through toString means rounding starts from the Float's short text, e.g. 0.1f
         * becomes "0.1" rather than its wider binary value.
         */
        fun getFormatDouble(number: Float, scale: Int): Double {
            return getFormatDouble(number.toString(), scale)
        }

        fun getFormatDouble(number: String, scale: Int): Double {
            return getFormatDouble(number.toDouble(), scale)
        }

        fun getFormatFloat(number: Float, scale: Int): Float {
            return getFormatFloat(number.toString(), scale)
        }

        fun getFormatFloat(number: String, scale: Int): Float {
            return getFormatFloat(number.toDouble(), scale)
        }

        fun setDecimalScale(num: Double, scale: Int): BigDecimal {
            val bigDecimal = BigDecimal.valueOf(num)
            return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        /**
         * This only changes the string when a dot sits after the first character, so "12.500"
         * becomes "12.5" and "3.000" becomes "3." and then "3", while "500" is left alone.
         */
        fun setNoZero(s: String): String {
            var num: String = s
            if (s.indexOf(".") > 0) {
                //正则表达
                num = s.replace("0+?$".toRegex(), "")
                //如最后一位是. 则把.也去掉
                num = num.replace("[.]$".toRegex(), "")
            }
            return num
        }

        /**
         * For example, 2.5 at scale 3 gives "2.500", which trims to "2.5".
         */
        fun setDecimalNoZero(num: Double, scale: Int): String {
            val bigDecimal = setDecimalScale(num, scale)
            return setNoZero(bigDecimal.toString())
        }

        fun decimalMultiply(big1: BigDecimal, big2: BigDecimal, scale: Int): BigDecimal {
            return big1.multiply(big2).setScale(scale, BigDecimal.ROUND_HALF_UP)
        }

        fun decimalDivide(big1: BigDecimal, big2: BigDecimal, scale: Int): BigDecimal {
            return big1.divide(big2, scale, BigDecimal.ROUND_HALF_UP)
        }

        /**
         * Returns the lower bound of the first sorted bracket [cols[i], cols[i+1]] that holds the
         * number, paired with that bound's index in the unsorted list. For col [30,10,20] and 15
         * this gives (10.0, 1). A value of exactly 20 also gives (10.0, 1), because the upper
         * bound is inclusive. Values above every bound get the largest one. An empty list throws
         * on cols[0].
         */
        fun getWarnLevel(number: Double, col: List<Double>): Pair<Double, Int> {
            val cols = col.sorted()
            var index = 0
            val value = cols[0]
            if (number < value) return Pair(number, -1)

            val map = HashMap<Double, Int>()
            // With duplicate values, the last index of the value is kept.
            col.forEachIndexed { index, fl ->  map[fl] = index }
            for (value in cols) {
                if (index < cols.size - 1 && number >= value && number <= cols[index + 1]) {
                    return Pair(value, map[value]?:-1)
                } else {
                    index++
                }
            }

            return Pair(cols[cols.size - 1], map[cols[cols.size - 1]]?:-1)
        }

        /*
       字符串转换为浮点型，空或空白返回0
        */
        fun strToFloat(str: String?): Float {
            // Text that is not blank but is not a number makes BigDecimal throw
            // NumberFormatException.
            if (str == null || str.isBlank()) return 0f
            return BigDecimal(str).toFloat()
        }

        /*
       字符串转换为浮点型并保留指定小数位，空串返回0
        */
        fun strToFloat(str: String, scale: Int): Float {
            if (str.isEmpty()) return 0f
            return this.getFormatFloat(str, scale)
        }

        fun getValueFormString(str: String): Float {
            if (str.isEmpty()) return 0f
            // "2+350" gives 2*1000+350 = 2350. Input with no plus throws when sts[1] is read.
            val sts: Array<String> = str.split("+").toTypedArray()
            return BigDecimal(sts[0]).multiply(BigDecimal(1000)).add(BigDecimal(sts[1])).toFloat()
        }

        fun getValueAddLength(str: String, length: String): String {
            if (str.isEmpty() || length.isEmpty()) return ""
            val len = BigDecimal(length)
            val sts: Array<String> = str.split("+").toTypedArray()
            // "2+950" with length "100" gives 3050, then [3, 50], then "3+50". The remainder is
            // not padded to three digits.
            val quotient =
                BigDecimal(sts[0]).multiply(BigDecimal(1000)).add(BigDecimal(sts[1])).add(len)
                    .divideAndRemainder(
                        BigDecimal(1000)
                    )
            return quotient[0].toInt().toString() + "+" + quotient[1]
        }

        fun getValueLessLength(str: String, length: String): String {
            if (str.isEmpty() || length.isEmpty()) return ""
            val len = BigDecimal(length)
            val sts: Array<String> = str.split("+").toTypedArray()
            // The remainder takes the sign of the dividend, so "0+100" less "300" gives "0+-200".
            val quotient =
                BigDecimal(sts[0]).multiply(BigDecimal(1000)).add(BigDecimal(sts[1])).subtract(len)
                    .divideAndRemainder(
                        BigDecimal(1000)
                    )
            return quotient[0].toInt().toString() + "+" + quotient[1]
        }

        fun getStakeNumber(str: String): BigDecimal {
            if (str.isEmpty()) return BigDecimal(0)
            val sts: Array<String> = str.split("+").toTypedArray()
            return BigDecimal(sts[0]).multiply(BigDecimal(1000)).add(BigDecimal(sts[1]))
        }

        fun getStringDivideValue(value1: String, value2: String, scale: Int): Float {
            if (value1.isEmpty() || value2.isEmpty()) return 0f
            // A zero divisor makes BigDecimal.divide throw ArithmeticException.
            return decimalDivide(BigDecimal(value1), BigDecimal(value2), scale).toFloat()
        }

        fun getStringMultiplyValue(value1: String, value2: String, scale: Int): Float {
            if (value1.isEmpty() || value2.isEmpty()) return 0f
            return decimalMultiply(BigDecimal(value1), BigDecimal(value2), scale).toFloat()
        }

        /**
         * src:原始值，st:起始值，end：结束值
         * @return [src]是否在[st]~[end]范围
         */
        fun atScope(src: Float, st: Float, end: Float): Boolean {
            // The bounds may be given in either order and are inclusive, so atScope(5f, 10f, 0f)
            // is true.
            return if (st <= end) src in st..end else src >= end && src <= st
        }

    }
}
