/*
 * Holds person-query filters and paging; page has no default, so every caller must pass it.
 */
package com.zenvevel.person.request

data class RPerson(
	val organ_node: Int = 0, val organ_id: Int = 0, val page: Int, val account_id: Int = 0,
	val account_search: String = "", val account: String = "", val account_ids: String = "", val account_status: Int = 0,
	val page_size: Int = 20, val staff_status: Int = 1
)
