/*
 * Declares four distinct string tags that name event bus messages about material updates.
 */
package com.zenvevel.material.config

object EventBusTags{
    const val UPDATE_STOCK = "update_stock"
    const val UPDATE_INTO = "update_into"
    const val UPDATE_OUT_STOCK = "update_out_stock"
    const val UPDATE_CONSUME = "update_consume"
}
