package com.galmenix.android.sdk.uikit.adapter;

/**
 * Multi item of RecyclerView
 */
public interface MultiItem {
    /**
     * Key looked up in the adapter's addItemType registry to pick a layout.
     */
    int getItemType();
}
