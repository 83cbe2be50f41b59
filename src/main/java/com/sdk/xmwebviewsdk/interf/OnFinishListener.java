/*
 * Single callback fired when a popup closes with nothing selected.
 */
package com.sdk.xmwebviewsdk.interf;

/**
 * 弹窗未选择任何一项就关闭时回调
 */
public interface OnFinishListener {
    void onFinish();
}
