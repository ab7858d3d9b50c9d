// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: a working replacement; the item's
// type picks its layout in BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
