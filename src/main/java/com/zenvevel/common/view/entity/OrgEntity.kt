package com.zenvevel.common.view.entity

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One organ of the organ tree (ops QueryOrganTree, QueryOrganAccountCountTree): the organ itself
 * in node and its child organs in leaves, which are also the sub items expand() inserts.
 * Item type 1 is a leaf row, 0 a parent row, as AdapterOrg registers them.
 * level and the expanded flag are UI state outside the constructor, so equals/hashCode (used by
 * indexOf on chosen organs) cover leaves, node and parent only.
 */
data class OrgEntity(
        val leaves: List<OrgEntity>?,
        val node: Node,
        val parent: Node? = null
) : AbstractExpandableItem<OrgEntity>(), MultiItemEntity, Serializable {

    /**
     * Depth in the tree, 0 for top-level organs. Renamed on the JVM so it does not clash with
     * IExpandable.getLevel, which returns it.
     */
    @get:JvmName("getTreeLevel")
    @set:JvmName("setTreeLevel")
    var level: Int = 0

    /**
     * The same flag as isExpanded, under the name the presenters set.
     */
    var isExpand: Boolean
        get() = isExpanded
        set(value) {
            isExpanded = value
        }

    override fun getLevel(): Int = level

    override fun getSubItems(): List<OrgEntity>? = leaves

    override fun getItemType(): Int = if (leaves.isNullOrEmpty()) 1 else 0
}
