/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.IExpandable),
 * written for this project.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item with sub items that BaseQuickAdapter.expand / collapse insert into and remove from the
 * adapter's data right after it.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    /** The sub items, or null if there are none. */
    List<T> getSubItems();

    /** Depth in the tree, 0 for top-level items. */
    int getLevel();
}
