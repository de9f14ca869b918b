package com.zenvevel.person.request

/**
 * The build items of a project, narrowed to one build node by name or type and to a keyword.
 */
data class RPartialChild(
        val project_build_pid: Int,
        val project_build_name: String = "",
        val project_build_search: String = "",
        val project_build_type: Int = 0,
        val page: Int = -1,
        val page_size: Int = 20
)
