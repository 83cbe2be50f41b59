/*
 * Single callback that receives the position of the chosen list item.
 */
package com.sdk.xmwebviewsdk.interf;

/**
 * 列表弹窗选中某一项时回调
 */
public interface OnItemSelectListener {
    void onItemClick(int position);
}
