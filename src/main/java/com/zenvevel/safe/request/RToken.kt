/*
 * Request carrying only a page number, which defaults to -1.
 */
package com.zenvevel.safe.request

data class RToken(
    val page: Int = -1
)
