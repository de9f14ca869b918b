package com.zenvevel.common.base

/**
 * The paged list payload: one page of result, and the page and row counts of the whole query;
 * is_warn marks a message list that holds unread messages.
 */
class NetListExt<T>(val result: List<T>, val total_pages: Int, val total_count: Int, val is_warn: Boolean = false)
