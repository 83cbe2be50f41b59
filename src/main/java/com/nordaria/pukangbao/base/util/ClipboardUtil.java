/*
 * Reads the first item of the system clipboard's primary clip as text through the application
 * context from CoreUtil, returning null whenever no text is there.
 */
package com.nordaria.pukangbao.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.Nullable;

import com.nordaria.utils.CoreUtil;

public class ClipboardUtil {
    /**
     * 获取剪切板内容
     */
    @Nullable
    public static String getClipboardContent() {
        try {
            ClipboardManager cmb = (ClipboardManager) CoreUtil.getApp().getSystemService(Context.CLIPBOARD_SERVICE);

            // With no primary clip there is nothing to read, so null is returned at once.
            if (cmb != null && !cmb.hasPrimaryClip()) {
                return null;
            }

            ClipData clipData = cmb.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // Only item 0 is read; any further items are ignored.
                ClipData.Item item = clipData.getItemAt(0);

                // Items carrying no text, such as URI- or intent-only clips, give null.
                if (item.getText() != null) {
                    return item.getText().toString();
                }
            }
        } catch (Exception e) {
            // Any exception is printed and ends in the same null, so callers only handle null.
            e.printStackTrace();
        }
        return null;
    }
}
