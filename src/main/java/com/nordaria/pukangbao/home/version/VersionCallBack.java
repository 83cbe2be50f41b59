/*
 * Turns a fetched version response into an update dialog when the response calls for one.
 */
package com.nordaria.pukangbao.home.version;

import android.content.Context;

import com.nordaria.pukangbao.model.VersionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;

public class VersionCallBack extends PKSubscriber<VersionInfo> {

    private final Context context;

    public VersionCallBack(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onNext(VersionInfo versionInfo) {
        // The dialog is built only if the response and its versions entry are both non-null and
        // needShowDialog returns true.
        super.onNext(versionInfo);
        if (versionInfo != null && versionInfo.getVersions() != null && versionInfo.getVersions().needShowDialog()) {
            VersionUpdateDialog dialog = new VersionUpdateDialog(context, versionInfo.getVersions());
            dialog.show();
        }
    }

}
