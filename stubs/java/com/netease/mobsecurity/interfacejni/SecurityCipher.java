// Stand-in for the unserved NetEase mobile security SDK's white-box cipher (JNI, handed out by the
// vendor as a download). The vendor's keys can't be had, so the stand-in passes text through: the
// medical-record pages get their key parameter as plain text.
package com.netease.mobsecurity.interfacejni;

import android.content.Context;

public class SecurityCipher {

    public SecurityCipher(Context context) {
    }

    public String getWBEncryptString(String text) {
        return text;
    }
}
