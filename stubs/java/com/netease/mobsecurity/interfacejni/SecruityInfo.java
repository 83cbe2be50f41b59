// Stand-in for the unserved NetEase mobile security SDK (white-box crypto over JNI, handed out by
// the vendor as a download). The vendor's keys can't be had, so the stand-in passes text through:
// the server's replies are taken as plain text and requests go out as they are.
package com.netease.mobsecurity.interfacejni;

import android.content.Context;

public class SecruityInfo {

    public SecruityInfo(Context context) {
    }

    public String decryptStringFromServer(String text) {
        return text;
    }

    public String encryptStringToServer(String text) {
        return text;
    }
}
