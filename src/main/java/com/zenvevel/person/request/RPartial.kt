package com.zenvevel.person.request

/**
 * The build tree of a project: partialPid is the project's organ id.
 */
data class RPartial(val partialPid: Int, val page: Int = -1, val page_size: Int = 20)
