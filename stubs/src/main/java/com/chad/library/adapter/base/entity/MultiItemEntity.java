// Stands in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which the Maven registry does not serve.
package com.chad.library.adapter.base.entity;

/** An item whose type picks its layout in a BaseMultiItemQuickAdapter. */
public interface MultiItemEntity {
    int getItemType();
}
