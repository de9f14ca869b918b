package com.zenvevel.bim.entity

import com.zenvevel.common.view.Entity.ProgressE

/**
 * The progress summary: its groups, each with the progress entries the Unity page flattens.
 */
data class ProgressParentE(
    val result: List<ProgressGroupE>
) {
    data class ProgressGroupE(
        val progress: List<ProgressE>
    )
}
