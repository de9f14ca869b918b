package com.zenvevel.common.view.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One node of the project build tree (op QueryProjectInfoProjectBuildTree), shaped like OrgEntity:
 * the build node in node, its children in leaves. Item type 1 is a leaf row, 0 a parent row, as
 * AdapterPartial registers them.
 */
data class PartialE(
        val leaves: List<PartialE>?,
        val node: PartialNode
) : AbstractExpandableItem<PartialE>(), MultiItemEntity {

    /**
     * Depth in the tree, 0 for top-level nodes. Renamed on the JVM so it does not clash with
     * IExpandable.getLevel, which returns it.
     */
    @get:JvmName("getTreeLevel")
    @set:JvmName("setTreeLevel")
    var level: Int = 0

    override fun getLevel(): Int = level

    override fun getSubItems(): List<PartialE>? = leaves

    override fun getItemType(): Int = if (leaves.isNullOrEmpty()) 1 else 0
}
