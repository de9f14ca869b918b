/*
 * Request body carrying only the account_id of the person to delete.
 */
package com.zenvevel.person.request

data class RPersonDel(val account_id: Int)
