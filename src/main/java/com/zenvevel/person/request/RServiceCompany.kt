/*
 * Paging request; page defaults to -1 and page_size to 20.
 */
package com.zenvevel.person.request

data class RServiceCompany(val page: Int = -1, val page_size: Int = 20)
