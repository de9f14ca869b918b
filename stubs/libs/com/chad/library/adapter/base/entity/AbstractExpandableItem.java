/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity.AbstractExpandableItem),
 * written for this project.
 */
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/** Base for expandable items: keeps the expanded flag and the sub item list. getLevel is left to subclasses. */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void setSubItems(List<T> subItems) {
        mSubItems = subItems;
    }

    public boolean hasSubItem() {
        return mSubItems != null && !mSubItems.isEmpty();
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
