package com.zenvevel.common.view.entity

import java.io.Serializable

/**
 * One build node (分部工程) of the project build tree. selected marks the chosen row of the left
 * list.
 */
data class PartialNode(
        val project_build_id: Int,
        val project_build_name: String,
        val project_build_type: Int,
        var selected: Boolean = false
) : Serializable
