/*
 * Certificate list query for one account; by default page is -1 and page size is 20.
 */
package com.zenvevel.person.request

data class RCard(val account_id: Int, val page: Int = -1, val page_size: Int = 20)
