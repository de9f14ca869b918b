package com.zenvevel.common.view.entity

/**
 * A tuple of four values, covariant like Pair and Triple. fifth is a mutable counter outside the
 * constructor (the unread badge of a home module tile), so it is not part of equals/hashCode.
 */
data class Quadruple<out A, out B, out C, out D>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D
) {
    var fifth: Int = 0
}
