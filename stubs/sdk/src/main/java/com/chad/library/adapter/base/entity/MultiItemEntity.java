// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH) 2.x: MultiItemEntity.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
